/*
 * Declares an Apollo GraphQL query that takes no variables and fetches earning banners. Results
 * are parsed by the response adapter into Data, which holds a list of Iopay_earning_banner rows.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter

import io.selnorio.api.adapter.EarnBannerQuery_ResponseAdapter
import io.selnorio.api.selections.EarnBannerQuerySelections
import io.selnorio.api.type.Query_root

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * RPC to query iopay_earning_banner
 */
class EarnBannerQuery : Query<EarnBannerQuery.Data> {
  /**
   * The class holds no state, so any two instances count as equal, and hashCode returns the class
   * hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null
      && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so this writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = EarnBannerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query_root.type
  )
      .selections(EarnBannerQuerySelections.__root)
      .build()

  data class Data(
    val iopay_earning_banner: List<Iopay_earning_banner>
  ) : Query.Data

  /**
   * image_url and link_url may be null, so callers must handle banners that lack them.
   */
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
     * Banners are sorted by order ascending, with nulls placed last.
     */
    val OPERATION_DOCUMENT: String = "query EarnBannerQuery { iopay_earning_banner(order_by: [{ order: asc_nulls_last } ]) { id image_url link_url order } }"

    const val OPERATION_NAME: String = "EarnBannerQuery"
  }
}
