package io.selnorio.api

import c0.g_2

import io.selnorio.api.adapter.EarnBannerQuery_ResponseAdapter
import io.selnorio.api.selections.EarnBannerQuerySelections
import io.selnorio.api.type.Query_root

import y.b_2
import y.d
import y.e0_2
import y.i0_2
import y.j_2
import y.r_2

/**
 * RPC to query iopay_earning_banner
 */
class EarnBannerQuery : i0_2<EarnBannerQuery.Data> {
  /**
   * Having no fields, every EarnBannerQuery instance is equal to every other and shares one hash
   * code, in line with hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null
      && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: r_2) {
  }

  override fun adapter(): b_2<Data> = EarnBannerQuery_ResponseAdapter.Data.d()

  override fun rootField(): j_2 = j_2.a_2(
      "data",
      Query_root.type
  )
      .c(EarnBannerQuerySelections.__root)
      .b()

  data class Data(
    val iopay_earning_banner: List<Iopay_earning_banner>
  ) : e0_2.a_2

  data class Iopay_earning_banner(
    val id: Int,
    val image_url: String?,
    val link_url: String?,
    val order: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "cb64351789f81c1fc5d15649ccc369b717cbb03f7bd354f3eafedf0d8192e690"

    /**
     * The sort direction is fixed in the document as asc_nulls_last, so callers cannot change the
     * ordering.
     */
    val OPERATION_DOCUMENT: String = "query EarnBannerQuery { iopay_earning_banner(order_by: [{ order: asc_nulls_last } ]) { id image_url link_url order } }"

    const val OPERATION_NAME: String = "EarnBannerQuery"
  }
}
