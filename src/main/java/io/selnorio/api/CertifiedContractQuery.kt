/*
 * Describes a GraphQL query with no variables that returns every certified_contract row with its
 * contract, name and option fields. A client sends document() or id(), then parses the reply
 * through adapter() into Data. rootField() gives the same selection as a compiled tree rooted at
 * data. Instances hold no state, so equals and hashCode depend only on the class.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.adapter.CertifiedContractQuery_ResponseAdapter
import io.selnorio.api.selections.CertifiedContractQuerySelections
import io.selnorio.api.type.Query_root
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

class CertifiedContractQuery() : Query<CertifiedContractQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the operation name used inside the query text, which differs from the class name.
   */
  override fun name(): String = "CertifiedContract"

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = CertifiedContractQuery_ResponseAdapter.Data.obj()

  // The query takes no variables, so there is nothing to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    if (this::class != other::class) return false

    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type).selections(CertifiedContractQuerySelections.__root).build()

  data class Data(
    val certified_contract: List<Certified_contract>
  ) : Query.Data

  data class Certified_contract(
    val contract: String,
    val name: String,
    val option: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0aff8b2abbb4994ec11ee5266fe6fcb40011e1608bb51203f529a88d5c946639"

    const val OPERATION_NAME: String = "CertifiedContract"

    /**
     * The query has no where argument, so every row the server exposes comes back, and option is
     * the only field that may be null.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ${OPERATION_NAME} { certified_contract { contract name option } }"
  }
}
