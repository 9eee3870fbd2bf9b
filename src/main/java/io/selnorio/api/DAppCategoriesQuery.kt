/*
 * Defines one read-only GraphQL query that fetches the dapp_category rows, sorted by their order
 * column, with each row's optional banner. Apollo reads id, document and name to identify the
 * request. It calls serializeVariables to write the optional order_by variable, and uses adapter
 * to parse the JSON reply into Data. rootField ties the result to the selections under the "data"
 * root.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.DAppCategoriesQuery_ResponseAdapter
import io.selnorio.api.adapter.DAppCategoriesQuery_VariablesAdapter
import io.selnorio.api.selections.DAppCategoriesQuerySelections
import io.selnorio.api.type.Query_root
import io.selnorio.api.type.order_by

/**
 * Leave this as Optional.Absent to give no direction, or wrap one in Optional.Present to sort by
 * order.
 */
data class DAppCategoriesQuery(
  val order_by: Optional<order_by?> = Optional.Absent)
 : Query<DAppCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters ): Unit =
      DAppCategoriesQuery_VariablesAdapter.toJson(writer , customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =   DAppCategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",Query_root.type)  .selections(DAppCategoriesQuerySelections.__root)  .build()

  data class Data(val dapp_category: List<Dapp_category>) : Query.Data

  /**
   * Nullable properties stand for fields a row may lack; category_banner is null when a category
   * has no banner.
   */
  data class Dapp_category(
    val id: Any,
    val name: String,
    val order: kotlin.Int,
    val hot: Boolean?,
    val category_banner: Category_banner?,
  )

  data class Category_banner(
    val name: String?,
    val image: String?,
    val link: String,
  )

  companion object {
    const val OPERATION_ID: String = "14e6945d3484cf6c8c8e35182da320e7c269ee1fdc53e98a16754cdfb4fb397b"

    val OPERATION_DOCUMENT: String
      get() { return "query DAppCategories(\$order_by: order_by) { dapp_category(order_by: [{ order: \$order_by } ]) { id name order hot category_banner { name image link } } }"
        .trimIndent()
      }

    const val OPERATION_NAME: String = "DAppCategories"
  }
}
