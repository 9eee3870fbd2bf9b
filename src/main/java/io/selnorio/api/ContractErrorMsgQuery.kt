/*
 * Describes a GraphQL query without arguments for the Apollo Kotlin runtime that fetches every
 * contract_error_msg row. The runtime sends name(), id() and document(), then reads the reply
 * through rootField() and adapter() into Data. Each row carries an error string and msg and msg_cn
 * texts that may be null.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.adapter.ContractErrorMsgQuery_ResponseAdapter
import io.selnorio.api.selections.ContractErrorMsgQuerySelections
import io.selnorio.api.type.Query_root
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

class ContractErrorMsgQuery(
) : Query<ContractErrorMsgQuery.Data> {

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Query_root.type 
      
    ).selections(ContractErrorMsgQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = ContractErrorMsgQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  /**
   * With no properties to compare, any two instances of exactly this class are equal; a subclass
   * instance is not, since the check compares ::class rather than using is.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (other::class != this::class) return false

    return true
  }
  /**
   * Hashes the class alone, so it agrees with equals: every equal instance yields the same value.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  data class Data(
    val contract_error_msg: List<Contract_error_msg>
  ) : Query.Data

  data class Contract_error_msg(
    val id: Int,
    val error: String,
    val msg: String?,
    val msg_cn: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "45562c723f71d25c60f95ad565febb884aa255ba3c7b77f1b002a17b7e43a538"

    val OPERATION_DOCUMENT: String
      get() = 
        "query ContractErrorMsgQuery { contract_error_msg { id error msg msg_cn } }"
    

    const val OPERATION_NAME: String = "ContractErrorMsgQuery"
  }
}
