/*
 * Defines one read-only GraphQL query over dapp_list_latest_v2 that returns each listed dapp with
 * its text, links, chains and ranking fields, sorted by weight. Apollo reads id, document and name
 * to identify the request. It calls serializeVariables to write order_by and uses adapter to turn
 * the JSON reply into Data. rootField links the result to the selections under "data".
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.DAppListQuery_ResponseAdapter
import io.selnorio.api.adapter.DAppListQuery_VariablesAdapter
import io.selnorio.api.selections.DAppListQuerySelections
import io.selnorio.api.type.Query_root
import io.selnorio.api.type.order_by

/**
 * This defaults to Optional.Absent; wrap a direction in Optional.Present to sort by weight.
 */
data class DAppListQuery(
  val order_by: Optional<order_by?> = Optional.Absent)
 : Query<DAppListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters ): Unit =
      DAppListQuery_VariablesAdapter.toJson(writer , customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =   DAppListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",Query_root.type)  .selections(DAppListQuerySelections.__root)  .build()

  data class Data(val dapp_list_latest_v2: List<Dapp_list_latest_v2>) : Query.Data

  /**
   * Only id is non-null; every other field may be missing from a row and comes back as null.
   */
  data class Dapp_list_latest_v2(
    val tags: String?,
    val img_url: String?,
    val id: kotlin.Int,
    val content_cn: String?,
    val content: String?,
    val chains: String?,
    val title: String?,
    val url: String?,
    val weight: kotlin.Int?,
    val popularity: String?,
    val is_hot: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "14bed20e69433750f593ea034bb74a2e1e6628d7019b4bedb59b1a5c95334f08"

    val OPERATION_DOCUMENT: String
      get() { return "query DAppList(${'$'}order_by: order_by) { dapp_list_latest_v2(order_by: [{ weight: \$order_by } ]) { tags img_url id content_cn content chains title url weight popularity is_hot } }"
        .trimIndent()
      }

    const val OPERATION_NAME: String = "DAppList"
  }
}
