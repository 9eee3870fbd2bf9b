/*
 * Converts the JSON of the earning banner response into EarnBannerQuery.Data and back. Data reads
 * its single field as a JSON array and delegates each element to Iopay_earning_banner. Each
 * fromJson scans the object's keys with selectName and fills local nullable vars. After the loop
 * it builds the result, throwing through !! when a required key was never seen. Each toJson emits
 * the keys in the same fixed order.
 */
package io.selnorio.api.adapter

import io.selnorio.api.EarnBannerQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object EarnBannerQuery_ResponseAdapter {
  object Data : Adapter<EarnBannerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("iopay_earning_banner")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnBannerQuery.Data {
      var _iopay_earning_banner: List<EarnBannerQuery.Iopay_earning_banner>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() treats the field as a JSON array of objects, each decoded by
          // Iopay_earning_banner.
          0 -> _iopay_earning_banner = Iopay_earning_banner.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return EarnBannerQuery.Data(
        iopay_earning_banner = _iopay_earning_banner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnBannerQuery.Data
    ) {
      writer.name("iopay_earning_banner")
      Iopay_earning_banner.obj().list().toJson(writer, customScalarAdapters,
          value.iopay_earning_banner)
    }
  }

  object Iopay_earning_banner : Adapter<EarnBannerQuery.Iopay_earning_banner> {
    /**
     * Positions 0..3 map to the when branches below, so this order and those branches must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image_url",
      "link_url",
      "order"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EarnBannerQuery.Iopay_earning_banner {
      var _id: Int? = null
      var _image_url: String? = null
      var _link_url: String? = null
      var _order: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and order use the non-null IntAdapter, so a JSON null in either one fails the read;
          // image_url and link_url accept null.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _link_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For input {"id": 2, "order": 1}, the result has null image_url and link_url; leaving out
      // id or order throws at its !!.
      return EarnBannerQuery.Iopay_earning_banner(
        id = _id!!,
        image_url = _image_url,
        link_url = _link_url,
        order = _order!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EarnBannerQuery.Iopay_earning_banner
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("link_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link_url)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
  }
}
