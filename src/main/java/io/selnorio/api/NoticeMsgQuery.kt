/*
 * Defines a GraphQL query with no variables that reads every system_msg row with its author,
 * content, deleted flag, id, share_content, title and created_at. It takes no filter, limit or
 * ordering. The Apollo client sends the companion's document, name and id and writes no variables.
 * It parses the reply into Data through the adapter from NoticeMsgQuery_ResponseAdapter.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.NoticeMsgQuery_ResponseAdapter
import io.selnorio.api.selections.NoticeMsgQuerySelections
import io.selnorio.api.type.Query_root

class NoticeMsgQuery : Query<NoticeMsgQuery.Data> {
  /**
   * Two instances always compare equal because the query holds no per-instance state.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written here since the document has no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = NoticeMsgQuery_ResponseAdapter.Data.obj()

  data class Data(
    val system_msg: List<System_msg>
  ) : Query.Data

  /**
   * Only share_content and created_at may be null. created_at is typed Any, so callers must handle
   * whatever the scalar adapters return.
   */
  data class System_msg(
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
        "8515bef8a5a8cea66e4c702d1ffb59034aeefb1f42cac16031873e0300b3fbaf"

    val OPERATION_DOCUMENT: String =
        "query NoticeMsgQuery { system_msg { author content deleted id share_content title created_at } }"

    const val OPERATION_NAME: String = "NoticeMsgQuery"
  }

  /**
   * Builds the "data" root of type Query_root with the selections from
   * NoticeMsgQuerySelections.__root.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query_root.type
    ).selections(selections = NoticeMsgQuerySelections.__root).build()
  }
}
