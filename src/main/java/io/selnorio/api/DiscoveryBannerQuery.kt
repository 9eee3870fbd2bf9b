package io.selnorio.api

import c0.g_2

import io.selnorio.api.adapter.DiscoveryBannerQuery_ResponseAdapter
import io.selnorio.api.adapter.DiscoveryBannerQuery_VariablesAdapter
import io.selnorio.api.selections.DiscoveryBannerQuerySelections
import io.selnorio.api.type.Query_root
import io.selnorio.api.type.order_by

import y.b_2
import y.d
import y.e0_2
import y.g0_2
import y.i0_2
import y.j_2
import y.r_2

/**
 * RPC to query discovery banner
 */
data class DiscoveryBannerQuery(
  val order_by: g0_2<order_by?> = g0_2.a_2
) : i0_2<DiscoveryBannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: r_2): Unit =
      DiscoveryBannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): b_2<Data> = DiscoveryBannerQuery_ResponseAdapter.Data.d()

  override fun rootField(): j_2 = j_2.a_2(
      "data",
      Query_root.type
  )
      .c(DiscoveryBannerQuerySelections.__root)
      .b()

  data class Data(
    val discovery_banner: List<Discovery_banner>
  ) : e0_2.a_2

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
    /**
     * id() returns this fixed string. Nothing here derives it from OPERATION_DOCUMENT, so editing
     * the document leaves the id unchanged.
     */
    const val OPERATION_ID: String =
        "44a170ceb8e90e482edc96fc6b77c9eb8ac3ed6771162c712718df52d58b33f4"

    /**
     * The single order_by variable fills the order key of a one-element list, so results are
     * sorted by the order field alone.
     */
    val OPERATION_DOCUMENT: String = "query discoveryBanner(\$order_by: order_by) { discovery_banner(order_by: [{ order: \$order_by } ]) { id imgUrl url order area expiration_at type } }"

    const val OPERATION_NAME: String = "discoveryBanner"
  }
}
