/*
 * Describes a GraphQL query with no variables that asks for every buy_selnorio row whose enabled
 * flag is true. A client sends either the text from document() or the identifier from id(), then
 * parses the response through adapter() into Data, which holds one Buy_selnorio per returned row.
 * Instances carry no state, so any two of them compare equal.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.adapter.BuyDAppQuery_ResponseAdapter
import io.selnorio.api.selections.BuyDAppQuerySelections
import io.selnorio.api.type.Query_root
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

class BuyDAppQuery() : Query<BuyDAppQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BuyDAppQuery"

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = BuyDAppQuery_ResponseAdapter.Data.obj()

  // The query takes no variables, so there is nothing to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Equality depends only on the runtime class, because there are no variables to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    if (this::class != other::class) return false

    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query_root.type).selections(BuyDAppQuerySelections.__root).build()

  data class Data(
    val buy_selnorio: List<Buy_selnorio>
  ) : Query.Data

  data class Buy_selnorio(
    val icon: String?,
    val id: Int,
    val link: String,
    val title: String,
    val type: Int,
    val content: String,
    val content_cn: String,
    val third_party: Boolean,
    val type_icon_name: String?
  )

  companion object {
    /**
     * id() returns this value, so the operation can be named by it instead of by its full text.
     */
    const val OPERATION_ID: String =
        "03d8f9ac74e618c14b40eccf13e1b6a91bd7181ed23076e4e5de35d59b0dd6e4"

    const val OPERATION_NAME: String = "BuyDAppQuery"

    /**
     * The selected fields match the properties of Buy_selnorio in order, and the getter builds a
     * new string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ${OPERATION_NAME} { buy_selnorio(where: { enabled: { _eq: true }  } ) { " +
        "icon id link title type content content_cn third_party type_icon_name " +
        "} }"
  }
}
