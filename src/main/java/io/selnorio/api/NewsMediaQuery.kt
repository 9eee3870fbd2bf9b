/*
 * Defines a GraphQL query with no variables that fetches up to 100 media records whose source
 * equals "twitter", ordered by date descending. The Apollo client takes the query text, name and
 * id from the companion constants and writes no variables. It turns the JSON reply into Data and
 * its Medium list through the adapter from NewsMediaQuery_ResponseAdapter.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.NewsMediaQuery_ResponseAdapter
import io.selnorio.api.selections.NewsMediaQuerySelections
import io.selnorio.api.type.Query_root

class NewsMediaQuery : Query<NewsMediaQuery.Data> {
  /**
   * Equality and hashCode depend only on the class, so every instance counts as the same query,
   * which fits a query that has no arguments.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = NewsMediaQuery_ResponseAdapter.Data.obj()

  data class Data(
    val media: List<Medium>
  ) : Query.Data

  /**
   * The nullable properties (img_url, source, author, categories) are the ones the reply may leave
   * null. date is typed Any, so its runtime type depends on the custom scalar adapters in use.
   */
  data class Medium(
    val id: String,
    val date: Any,
    val description: String,
    val img_url: String?,
    val link: String,
    val source: String?,
    val title: String,
    val author: String?,
    val categories: List<String>?
  )

  companion object {
    const val OPERATION_ID: String =
        "e505404e633e1f423a40eadb7ab510e328d8a84f2dc1a8dc2cebd64c963a1266"

    val OPERATION_DOCUMENT: String =
        "query NewsMediaQuery { media(limit: 100, where: { source: { _eq: \"twitter\" }  } , order_by: [{ date: desc } ]) { id date description img_url link source title author categories } }"

    const val OPERATION_NAME: String = "NewsMediaQuery"
  }

  /**
   * Names the root "data" of type Query_root and attaches the selection set from
   * NewsMediaQuerySelections.__root, which describes the fields requested below the root.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    ).selections(selections = NewsMediaQuerySelections.__root).build()
  }
}
