/*
 * Defines a GraphQL query with no variables that reads all rows of system_msg_test. It selects the
 * same seven fields that the system_msg query requests and applies no filter or ordering. The
 * Apollo client uses the companion's document, name and id, writes no variables, and maps the
 * reply into Data through NoticeMsgTestQuery_ResponseAdapter.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.NoticeMsgTestQuery_ResponseAdapter
import io.selnorio.api.selections.NoticeMsgTestQuerySelections
import io.selnorio.api.type.Query_root

class NoticeMsgTestQuery : Query<NoticeMsgTestQuery.Data> {
  /**
   * Because the query has no arguments, comparing classes is enough, and all instances share one
   * hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Kept empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = NoticeMsgTestQuery_ResponseAdapter.Data.obj()

  data class Data(
    val system_msg_test: List<System_msg_test>
  ) : Query.Data

  /**
   * This has the same shape as the system_msg record but is a separate type bound to the
   * system_msg_test field. share_content and created_at are the only nullable properties.
   */
  data class System_msg_test(
    val author: String,
    val content: String,
    val deleted: Boolean,
    val id: Int,
    val share_content: String?,
    val title: String,
    val created_at: Any?
  )

  companion object {
    const val OPERATION_ID: String =
        "bcbda62e93839b7f859378b4791ea56c5c411beb654589af82eae5beb2bab846"

    val OPERATION_DOCUMENT: String =
        "query NoticeMsgTestQuery { system_msg_test { author content deleted id share_content title created_at } }"

    const val OPERATION_NAME: String = "NoticeMsgTestQuery"
  }

  /**
   * Roots the selection tree at "data" of type Query_root, using
   * NoticeMsgTestQuerySelections.__root for the nested fields.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    ).selections(selections = NoticeMsgTestQuerySelections.__root).build()
  }
}
