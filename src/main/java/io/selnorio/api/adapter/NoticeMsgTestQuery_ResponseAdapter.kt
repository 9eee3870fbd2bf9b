/*
 * Converts the JSON response of NoticeMsgTestQuery to and from its models. It handles fields the
 * same way as the NoticeMsgQuery adapter but reads the top-level "system_msg_test" array. Data
 * unwraps that array and System_msg_test decodes each element: five fields must be present and
 * non-null, and share_content and created_at may be missing or null. Each object is built only
 * after all of its JSON has been read, so the order of fields in the response does not matter.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.NoticeMsgTestQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NoticeMsgTestQuery_ResponseAdapter {
  object Data : Adapter<NoticeMsgTestQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("system_msg_test")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeMsgTestQuery.Data {
      var _system_msg_test: List<NoticeMsgTestQuery.System_msg_test>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() and list() wrap System_msg_test so that it is called once per array element,
          // with that element's object already opened.
          0 -> _system_msg_test = System_msg_test.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null "system_msg_test" array makes !! throw a NullPointerException.
      return NoticeMsgTestQuery.Data(
       _system_msg_test!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeMsgTestQuery.Data
    ) {
      writer.name("system_msg_test")
      System_msg_test.obj().list().toJson(writer, customScalarAdapters,
          value.system_msg_test)
    }
  }

  object System_msg_test : Adapter<NoticeMsgTestQuery.System_msg_test> {
    /**
     * The list indexes 0 to 6 are the numbers checked in fromJson; reorder both together, or
     * fields land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "content", "deleted",
        "id", "share_content", "title", "created_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeMsgTestQuery.System_msg_test {
      var _author: String? = null
      var _content: String? = null
      var _deleted: Boolean? = null
      var _id: Int? = null
      var _share_content: String? = null
      var _title: String? = null
      var _created_at: Any? = null
      // Each pass reads one known field; any index outside the list stops the loop, and a
      // duplicated key keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter returns null for a JSON null, so share_content, unlike the other
          // text fields, may be null.
          4 -> _share_content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _created_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // deleted and id have no defaults. For
      // {"author":"a","content":"c","deleted":false,"title":"t"}, the code reaches _id!! with _id
      // still null and throws.
      return NoticeMsgTestQuery.System_msg_test(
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
      `value`: NoticeMsgTestQuery.System_msg_test
    ) {
      // Field names are written in RESPONSE_NAMES order, and a null share_content or created_at is
      // written as an explicit JSON null rather than skipped.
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
