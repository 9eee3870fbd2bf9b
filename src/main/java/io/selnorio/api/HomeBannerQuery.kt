/*
 * Describes a fixed GraphQL query, named HomeBanner, for the Apollo client that fetches all
 * home_banner rows without arguments. The client sends document() or the id() value and follows
 * rootField() selections. adapter() parses the JSON reply into Data, holding one Home_banner per
 * row.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter

import io.selnorio.api.adapter.HomeBannerQuery_ResponseAdapter
import io.selnorio.api.selections.HomeBannerQuerySelections
import io.selnorio.api.type.Query_root

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

class HomeBannerQuery : Query<HomeBannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query_root.type
      ).selections(HomeBannerQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = HomeBannerQuery_ResponseAdapter.Data.obj()

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // do nothing
  }

  /**
   * Equality and hash depend only on the class, since every instance sends the same variable-free
   * document.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  data class Data(
    val home_banner: List<Home_banner>
  ) : Query.Data

  /**
   * No order_by is requested for this query, so rows keep the server's order; the order field is
   * only carried along.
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

    const val OPERATION_NAME: String = "HomeBanner"

    val OPERATION_DOCUMENT: String
      get() = "query HomeBanner { home_banner { display id image link chainIds min_android_version order } }"
  }
}
