/*
 * Apollo query that fetches one aaConfigs list, where each entry has a chain id, several string
 * fields and an enabled flag. id, document and name return the companion constants. adapter parses
 * the response into Data through AAConfigQuery_ResponseAdapter, and serializeVariables writes
 * nothing.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.adapter.AAConfigQuery_ResponseAdapter

/**
 * The account-abstraction settings of each chain. Takes no variables.
 */
class AAConfigQuery : Query<AAConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = AAConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is data, of type query_root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("query_root").build()).build()

  /**
   * With no variables, any two instances are equal, and hashCode depends only on the class to stay
   * consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Every field and every list item is nullable, so each may be absent from the response.
   */
  data class Data(
    val aaConfigs: List<AaConfig?>?
  ) : Query.Data

  data class AaConfig(
    val chainId: Int?,
    val entryPoint: String?,
    val factory: String?,
    val guardian: String?,
    val emailBinder: String?,
    val bundler: String?,
    val paymaster: String?,
    val subgraph: String?,
    val enabled: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "1d95f5864b222d667ef49f8bc0edd6c1da095b9e1952a0c30c7f37f5943cd4c5"

    val OPERATION_DOCUMENT: String
      get() = "query AAConfig { aaConfigs { chainId entryPoint factory guardian emailBinder bundler paymaster subgraph enabled } }"

    const val OPERATION_NAME: String = "AAConfig"
  }
}
