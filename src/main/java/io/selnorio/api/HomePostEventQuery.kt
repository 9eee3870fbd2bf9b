/*
 * Describes one GraphQL query for the Apollo Kotlin runtime: serializeVariables passes the single
 * order_by variable to the variables adapter, document() supplies the query text, and adapter()
 * with rootField() drive parsing of the reply into Data, a list of Home_post_event rows.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.HomePostEventQuery_ResponseAdapter
import io.selnorio.api.adapter.HomePostEventQuery_VariablesAdapter
import io.selnorio.api.selections.HomePostEventQuerySelections
import io.selnorio.api.type.Query_root
import io.selnorio.api.type.order_by

/**
 * As a data class, two queries are equal when their order_by values are equal; Optional separates
 * leaving the variable out (Absent, the default) from giving it explicitly, even as null.
 */
data class HomePostEventQuery(
  public val order_by: Optional<order_by?> = Optional.Absent,
) : Query<HomePostEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    HomePostEventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      HomePostEventQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Query_root.type)
      .selections(HomePostEventQuerySelections.__root).build()

  public data class Data(
    public val home_post_event: List<Home_post_event>,
  ) : Query.Data

  public data class Home_post_event(
    public val id: Int,
    public val start_at: Any,
    public val end_at: Any?,
    public val post_title: String,
    public val post_img: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bc177c3a9fef6f7c216fd23886279b355529f71133139193274437ab401ff290"

    public const val OPERATION_NAME: String = "HomePostEventQuery"

    public val OPERATION_DOCUMENT: String
      get() =
          "query HomePostEventQuery(${"$"}order_by: order_by) { home_post_event(order_by: [{ start_at: ${"$"}order_by } ]) { id start_at end_at post_title post_img } }"
  }
}
