/*
 * Defines a GraphQL query with no variables that fetches the list of trade categories. The Apollo
 * runtime sends the request using document(), id() and name(). It parses the JSON reply into Data
 * through adapter(), and rootField() describes the selected fields for the cache. Equality is by
 * class alone because the query holds no state.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.SwapDappConfigQuery_ResponseAdapter
import io.selnorio.api.selections.SwapDappConfigQuerySelections
import io.selnorio.api.type.Query_root

class SwapDappConfigQuery() : Query<SwapDappConfigQuery.Data> {
  /**
   * Any two instances compare equal, so caching and request deduplication treat every
   * SwapDappConfigQuery as the same operation.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SwapDappConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(SwapDappConfigQuerySelections.__root)
    .build()

  /**
   * The list holds one Trade_category per returned row, with the fields named in
   * OPERATION_DOCUMENT.
   */
  data class Data(
    val trade_category: List<Trade_category>
  ) : Query.Data

  data class Trade_category(
    val id: Int,
    val name: String,
    val order: Int,
    val is_hot: Boolean,
    val type: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9515a2588b81ce60d2a7fb59c8aabd47c88975f6fa71998aad4aaedcf8030903"

    const val OPERATION_NAME: String = "SwapDappConfigQuery"

    val OPERATION_DOCUMENT: String
      get() = "query SwapDappConfigQuery { trade_category { id name order is_hot type } }"

  }
}
