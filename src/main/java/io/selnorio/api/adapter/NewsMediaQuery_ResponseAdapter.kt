/*
 * Converts the JSON response of NewsMediaQuery to and from its models: Data unwraps the "media"
 * array, and obj().list() sends each element through Medium. Medium reads nine fields, in whatever
 * order they arrive, into local variables and then builds the model. It requires id, date,
 * description, link and title, while img_url, source, author and categories may be null. toJson
 * writes the same fields back in the fixed order of RESPONSE_NAMES.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.NewsMediaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NewsMediaQuery_ResponseAdapter {
  object Data : Adapter<NewsMediaQuery.Data> {
    /**
     * selectName returns the index of a matched name, and that index is the number checked in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsMediaQuery.Data {
      var _media: List<NewsMediaQuery.Medium>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _media = Medium.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null "media" leaves _media null, so !! throws a NullPointerException.
      return NewsMediaQuery.Data(
       _media!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsMediaQuery.Data
    ) {
      writer.name("media")
      Medium.obj().list().toJson(writer, customScalarAdapters,
          value.media)
    }
  }

  object Medium : Adapter<NewsMediaQuery.Medium> {
    /**
     * This order sets the indexes 0 to 8 used by the branches in fromJson; reordering the list
     * without changing the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "description",
        "img_url", "link", "source", "title", "author", "categories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsMediaQuery.Medium {
      var _id: String? = null
      var _date: Any? = null
      var _description: String? = null
      var _img_url: String? = null
      var _link: String? = null
      var _source: String? = null
      var _title: String? = null
      var _author: String? = null
      var _categories: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is read with AnyAdapter, which accepts any JSON value (string, number, map or
          // list) but not null.
          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _img_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() allows the whole array to be null, list() reads non-null strings inside it,
          // and the cast restates that element type.
          8 -> _categories =
              StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters) as List<String>?
          else -> break@loop
        }
      }
      // Required fields are checked only here. For a medium such as {"id":"7","title":"t"}, the
      // loop ends with _date still null, and its !! throws before the model is built.
      return NewsMediaQuery.Medium(
       _id!!,
       _date!!,
       _description!!,
       _img_url,
       _link!!,
       _source,
       _title!!,
       _author,
       _categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsMediaQuery.Medium
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("img_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img_url)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("categories")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.categories)
    }
  }
}
