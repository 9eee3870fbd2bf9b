package io.selnorio.api

import c0.g_2

import io.selnorio.api.adapter.HomeBannerQuery_ResponseAdapter
import io.selnorio.api.selections.HomeBannerQuerySelections
import io.selnorio.api.type.Query_root

import y.b_2
import y.d
import y.e0_2
import y.i0_2
import y.j_2
import y.r_2

class HomeBannerQuery : i0_2<HomeBannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  fun rootField(): j_2 = j_2.a_2("data",
      Query_root.type
      ).c(HomeBannerQuerySelections.__root).b()

  override fun adapter(): b_2<Data> = d.d(HomeBannerQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: r_2) {
    // do nothing
  }

  /**
   * No variables are carried, so all instances are equal and hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  data class Data(
    val home_banner: List<Home_banner>
  ) : e0_2.a_2

  /**
   * Fields and nullability mirror the selection in OPERATION_DOCUMENT; change both together.
   */
  data class Home_banner(
    val display: Boolean,
    val id: Int,
    val image: String,
    val link: String,
    val chainIds: String?,
    val min_android_version: String?,
    val order: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "f5f672923e538c93bca9ba479fea1fb3fd6cf4ca09b694eead081eba8ee5f5b9"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT, not the class name.
     */
    const val OPERATION_NAME: String = "HomeBanner"

    val OPERATION_DOCUMENT: String
      get() = "query HomeBanner { home_banner { display id image link chainIds min_android_version order } }"
  }
}
