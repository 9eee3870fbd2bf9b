/*
 * Converts the BuyDAppQuery response between JSON and its model classes. Data reads and writes the
 * buy_selnorio array and delegates each element to Buy_selnorio. Buy_selnorio records nine fields
 * in nullable locals as their keys turn up in any order, then builds the model once the loop
 * stops. icon and type_icon_name may be missing or null. The other seven fields are required and
 * trigger a NullPointerException from !! when absent. toJson writes every key in RESPONSE_NAMES
 * order, including null ones.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.BuyDAppQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object BuyDAppQuery_ResponseAdapter {
  object Data: Adapter<BuyDAppQuery.Data> {
    /**
     * The list holds a single key, so a match from selectName is always 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("buy_selnorio")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuyDAppQuery.Data {
      var _buy_selnorio: List<BuyDAppQuery.Buy_selnorio>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array whose elements are each parsed as an object by
          // Buy_selnorio.
          0 -> _buy_selnorio = Buy_selnorio.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if buy_selnorio was never read, so a response lacking it fails instead of giving an
      // empty list.
      return BuyDAppQuery.Data(
        buy_selnorio = _buy_selnorio!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuyDAppQuery.Data
    ) {
      writer.name("buy_selnorio")
      // Only the array is written, so the caller must already have opened the enclosing object.
      Buy_selnorio.obj().list().toJson(writer, customScalarAdapters, value.buy_selnorio)

    }
  }

  object Buy_selnorio: Adapter<BuyDAppQuery.Buy_selnorio> {
    /**
     * Indices follow this order from 0 to 8: for example "third_party" yields 7 and goes through
     * BooleanAdapter into _third_party.
     */
    val RESPONSE_NAMES: List<String> = listOf("icon", "id", "link", "title", "type",
        "content", "content_cn", "third_party", "type_icon_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuyDAppQuery.Buy_selnorio {
      var _icon: String? = null
      var _id: Int? = null
      var _link: String? = null
      var _title: String? = null
      var _type: Int? = null
      var _content: String? = null
      var _content_cn: String? = null
      var _third_party: Boolean? = null
      var _type_icon_name: String? = null

      // Each selectName result picks the branch with the same index, and any other result ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // icon at index 0 and type_icon_name at index 8 are the only fields read with the
          // nullable adapter.
          0-> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1-> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          2-> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          3-> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4-> _type = IntAdapter.fromJson(reader, customScalarAdapters)
          5-> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          6-> _content_cn = StringAdapter.fromJson(reader, customScalarAdapters)
          7-> _third_party = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8-> _type_icon_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // icon and type_icon_name pass through as possibly null; every other argument is forced with
      // !! and throws if its key was missing.
      return BuyDAppQuery.Buy_selnorio(
        icon = _icon,
        id = _id!!,
        link = _link!!,
        title = _title!!,
        type = _type!!,
        content = _content!!,
        content_cn = _content_cn!!,
        third_party = _third_party!!,
        type_icon_name = _type_icon_name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BuyDAppQuery.Buy_selnorio) {
      writer.name("icon")
      // A null icon is written as an explicit JSON null, so the key always appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
      
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      
      writer.name("type")
      IntAdapter.toJson(writer, customScalarAdapters, value.type)
      
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      
      writer.name("content_cn")
      StringAdapter.toJson(writer, customScalarAdapters, value.content_cn)
      
      writer.name("third_party")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.third_party)
      
      writer.name("type_icon_name")
      // type_icon_name is written last, matching its final position in RESPONSE_NAMES.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type_icon_name)
    }
  }
}
