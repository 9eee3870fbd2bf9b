/*
 * Converts the JSON of the DApp list response into DAppListQuery.Data and back through Apollo's
 * Adapter interface. Data reads the one top-level field as a JSON array and hands each element to
 * Dapp_list_latest_v2 through the obj().list() wrapping. Each fromJson walks the current object's
 * keys with selectName and stores matched values in local nullable vars. It builds the result once
 * an unhandled index ends the loop. Each toJson writes the same keys back in a fixed order.
 */
package io.selnorio.api.adapter

import io.selnorio.api.DAppListQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DAppListQuery_ResponseAdapter {
  object Data : Adapter<DAppListQuery.Data> {
    /**
     * Positions in this list must match the when branches in fromJson, because selectName returns
     * the position of the matched name; reordering one without the other would store values into
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("dapp_list_latest_v2")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DAppListQuery.Data {
      var _dapp_list_latest_v2: List<DAppListQuery.Dapp_list_latest_v2>? = null

      // Reads keys until selectName returns anything other than 0; a repeated key simply
      // overwrites the list read earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dapp_list_latest_v2 = Dapp_list_latest_v2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! throws NullPointerException when the key never appeared, so a response lacking this
      // field fails here rather than producing an empty list.
      return DAppListQuery.Data(
        dapp_list_latest_v2 = _dapp_list_latest_v2!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DAppListQuery.Data
    ) {
      // Only name/value pairs are written here, so the writer must already be inside an open
      // object.
      writer.name("dapp_list_latest_v2")
      Dapp_list_latest_v2.obj().list().toJson(writer, customScalarAdapters,
          value.dapp_list_latest_v2)
    }
  }

  object Dapp_list_latest_v2 : Adapter<DAppListQuery.Dapp_list_latest_v2> {
    /**
     * Positions 0..10 line up with the when branches in fromJson; for example, the key "weight"
     * yields 8 and is read by NullableIntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tags",
      "img_url",
      "id",
      "content_cn",
      "content",
      "chains",
      "title",
      "url",
      "weight",
      "popularity",
      "is_hot"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DAppListQuery.Dapp_list_latest_v2 {
      var _tags: String? = null
      var _img_url: String? = null
      var _id: Int? = null
      var _content_cn: String? = null
      var _content: String? = null
      var _chains: String? = null
      var _title: String? = null
      var _url: String? = null
      var _weight: Int? = null
      var _popularity: String? = null
      var _is_hot: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _img_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id is the only field here read with the non-null IntAdapter, so a JSON null in this
          // slot makes the read fail instead of storing null.
          2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _content_cn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _chains = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _weight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _popularity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _is_hot = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every field except id may stay null when its key is absent. For input {"id": 7}, the
      // result has id 7 and the other ten fields null, while input without "id" throws at the !!
      // below.
      return DAppListQuery.Dapp_list_latest_v2(
        tags = _tags,
        img_url = _img_url,
        id = _id!!,
        content_cn = _content_cn,
        content = _content,
        chains = _chains,
        title = _title,
        url = _url,
        weight = _weight,
        popularity = _popularity,
        is_hot = _is_hot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DAppListQuery.Dapp_list_latest_v2
    ) {
      // Keys are written in RESPONSE_NAMES order, and nullable fields are emitted as explicit
      // nulls rather than omitted.
      writer.name("tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
      writer.name("img_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img_url)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content_cn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content_cn)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("chains")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chains)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("weight")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.weight)
      writer.name("popularity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.popularity)
      writer.name("is_hot")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_hot)
    }
  }
}
