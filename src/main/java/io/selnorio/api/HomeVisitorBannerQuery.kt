/*
 * Defines a GraphQL query with no variables that fetches the visitor banner list; the runtime
 * takes its text from document(), parses the reply through adapter() and rootField(), and yields
 * Data holding Home_visitor_banner rows whose imgUrl and link may be null.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.HomeVisitorBannerQuery_ResponseAdapter
import io.selnorio.api.selections.HomeVisitorBannerQuerySelections
import io.selnorio.api.type.Query_root

public class HomeVisitorBannerQuery() : Query<HomeVisitorBannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class has no properties and is not a data class, so equality is by type alone: every
   * instance equals every other and all share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other is HomeVisitorBannerQuery

  override fun hashCode(): Int = HomeVisitorBannerQuery::class.hashCode()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> =
      HomeVisitorBannerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Query_root.type)
      .selections(HomeVisitorBannerQuerySelections.__root).build()

  public data class Data(
    public val home_visitor_banner: List<Home_visitor_banner>,
  ) : Query.Data

  public data class Home_visitor_banner(
    public val id: Int,
    public val imgUrl: String?,
    public val link: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "004c053c3fbf1df7a23ba456681e457354e6c6b92f77df880f15eacdd0d12130"

    /**
     * Matches the operation name in the document text rather than the class name, and name()
     * returns it.
     */
    public const val OPERATION_NAME: String = "HomeVisitorBanner"

    public val OPERATION_DOCUMENT: String
      get() =
          "query HomeVisitorBanner { home_visitor_banner { id imgUrl link } }"
  }
}
