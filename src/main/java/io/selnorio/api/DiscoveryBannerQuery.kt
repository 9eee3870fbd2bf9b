/*
 * Declares an Apollo GraphQL query that fetches discovery banners, optionally sorted by an
 * order_by value supplied by the caller. Each instance returns its id, document text and name from
 * the companion constants. It writes its one variable through the variables adapter and parses
 * replies through the response adapter into Data. Data holds a list of Discovery_banner rows, and
 * rootField binds the root selections to Query_root.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter

import io.selnorio.api.adapter.DiscoveryBannerQuery_ResponseAdapter
import io.selnorio.api.adapter.DiscoveryBannerQuery_VariablesAdapter
import io.selnorio.api.selections.DiscoveryBannerQuerySelections
import io.selnorio.api.type.Query_root
import io.selnorio.api.type.order_by

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * RPC to query discovery banner
 */
data class DiscoveryBannerQuery(
  val order_by: Optional<order_by?> = Optional.Absent
) : Query<DiscoveryBannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DiscoveryBannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DiscoveryBannerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query_root.type
  )
      .selections(DiscoveryBannerQuerySelections.__root)
      .build()

  data class Data(
    val discovery_banner: List<Discovery_banner>
  ) : Query.Data

  /**
   * Only area, expiration_at and type may be null. Because expiration_at is typed Any?, callers
   * must check or cast its runtime value before using it.
   */
  data class Discovery_banner(
    val id: Int,
    val imgUrl: String,
    val url: String,
    val order: Int,
    val area: String?,
    val expiration_at: Any?,
    val type: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "44a170ceb8e90e482edc96fc6b77c9eb8ac3ed6771162c712718df52d58b33f4"

    /**
     * The $order_by variable becomes the order field of a one-element order_by list, so the server
     * sorts banners only by their order column.
     */
    val OPERATION_DOCUMENT: String = "query discoveryBanner(\$order_by: order_by) { discovery_banner(order_by: [{ order: \$order_by } ]) { id imgUrl url order area expiration_at type } }"

    const val OPERATION_NAME: String = "discoveryBanner"
  }
}
