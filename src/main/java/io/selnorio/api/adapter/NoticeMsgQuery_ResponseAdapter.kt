/*
 * Converts the JSON response of NoticeMsgQuery to and from its models. Data takes the "system_msg"
 * array and passes each element to System_msg through obj().list(), which deals with the array and
 * object brackets. System_msg collects seven fields by name, in whatever order they arrive, and
 * builds the model once the object ends. author, content, deleted, id and title must be present
 * and non-null, while share_content and created_at may be missing or null. toJson writes the
 * fields in the order of RESPONSE_NAMES.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.NoticeMsgQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NoticeMsgQuery_ResponseAdapter {
  object Data : Adapter<NoticeMsgQuery.Data> {
    /**
     * This is the only key recognised at the top level; its index 0 selects the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("system_msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeMsgQuery.Data {
      var _system_msg: List<NoticeMsgQuery.System_msg>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _system_msg = System_msg.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If "system_msg" is missing from the response, !! throws a NullPointerException instead of
      // giving an empty list.
      return NoticeMsgQuery.Data(
       _system_msg!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeMsgQuery.Data
    ) {
      writer.name("system_msg")
      System_msg.obj().list().toJson(writer, customScalarAdapters,
          value.system_msg)
    }
  }

  object System_msg : Adapter<NoticeMsgQuery.System_msg> {
    /**
     * The indexes 0 to 6 here match the when branches in fromJson, so the list and the branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "content", "deleted",
        "id", "share_content", "title", "created_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeMsgQuery.System_msg {
      var _author: String? = null
      var _content: String? = null
      var _deleted: Boolean? = null
      var _id: Int? = null
      var _share_content: String? = null
      var _title: String? = null
      var _created_at: Any? = null
      // The loop ends when selectName returns an index outside this list; a key seen twice keeps
      // its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _share_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // created_at uses NullableAnyAdapter, so a null or absent timestamp is kept as null, and
          // any non-null JSON value is stored untyped as Any.
          6 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"author":"a","content":"c","id":3,"title":"t"}, the missing "deleted" leaves _deleted
      // null, and its !! throws before the model exists.
      return NoticeMsgQuery.System_msg(
       _author!!,
       _content!!,
       _deleted!!,
       _id!!,
       _share_content,
       _title!!,
       _created_at
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeMsgQuery.System_msg
    ) {
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("deleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("share_content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.share_content)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.created_at)
    }
  }
}
