/*
 * Converts the JSON of the discovery banner response into DiscoveryBannerQuery.Data and back. Data
 * handles the one top-level field, a JSON array whose elements are each read and written by
 * Discovery_banner. Every fromJson collects matched keys into local nullable vars until selectName
 * yields an unhandled index. It then builds the result, using !! to insist on required fields.
 * Every toJson writes all keys back in list order.
 */
package io.selnorio.api.adapter

import io.selnorio.api.DiscoveryBannerQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DiscoveryBannerQuery_ResponseAdapter {
  object Data : Adapter<DiscoveryBannerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("discovery_banner")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoveryBannerQuery.Data {
      var _discovery_banner: List<DiscoveryBannerQuery.Discovery_banner>? = null

      // A missing discovery_banner key leaves the var null, so the !! below throws.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _discovery_banner = Discovery_banner.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return DiscoveryBannerQuery.Data(
        discovery_banner = _discovery_banner!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiscoveryBannerQuery.
      Data
    ) {
      writer.name("discovery_banner")
      Discovery_banner.obj().list().toJson(writer, customScalarAdapters,
          value.discovery_banner)
    }
  }

  object Discovery_banner : Adapter<DiscoveryBannerQuery.Discovery_banner> {
    /**
     * Order matters: selectName returns the position in this list, which the when branches in
     * fromJson decode; for example, "order" yields 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imgUrl",
      "url",
      "order",
      "area",
      "expiration_at",
      "type"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DiscoveryBannerQuery.Discovery_banner {
      var _id: Int? = null
      var _imgUrl: String? = null
      var _url: String? = null
      var _order: Int? = null
      var _area: String? = null
      // expiration_at has no fixed type because NullableAnyAdapter returns whatever JSON value
      // appears, such as a string, number, map or list.
      var _expiration_at: Any? = null
      var _type: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // imgUrl and url use the non-null StringAdapter, so a JSON null in either one fails here
          // rather than being stored.
          1 -> _imgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _expiration_at = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id, imgUrl, url and order are required: if any of these keys is absent, its var stays null
      // and the !! throws. For example, input with only id, imgUrl and url fails on the missing
      // order.
      return DiscoveryBannerQuery.Discovery_banner(
        id = _id!!,
        imgUrl = _imgUrl!!,
        url = _url!!,
        order = _order!!,
        area = _area,
        expiration_at = _expiration_at,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiscoveryBannerQuery.Discovery_banner
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imgUrl)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("area")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("expiration_at")
      // The untyped value is written back with the same adapter that read it, so a map or list
      // read in fromJson is emitted again as nested JSON.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiration_at)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
