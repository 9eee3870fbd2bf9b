package io.selnorio.api.adapter

import c0.f_2
import c0.g_2
import io.selnorio.api.BuyDAppQuery
import y.b_2
import y.d
import y.r_2

object BuyDAppQuery_ResponseAdapter {
  object Data: b_2<BuyDAppQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("buy_selnorio")


    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        BuyDAppQuery.Data {
      var _buy_selnorio: List<BuyDAppQuery.Buy_selnorio>? = null

      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> _buy_selnorio = d.a(d.d(Buy_selnorio, false, 1, null)).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: r_2,
      value: BuyDAppQuery.Data
    ) {
      writer.i0("buy_selnorio")
      d.a(d.d(Buy_selnorio, false, 1, null)).toJson(writer, customScalarAdapters, value.buy_selnorio)

    }
  }

  object Buy_selnorio: b_2<BuyDAppQuery.Buy_selnorio> {
    /**
     * Branch indices 0 to 8 in fromJson follow this order: icon is 0 and type_icon_name is 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("icon", "id", "link", "title", "type",
        "content", "content_cn", "third_party", "type_icon_name")

    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        BuyDAppQuery.Buy_selnorio {
      var _icon: String? = null
      var _id: Int? = null
      var _link: String? = null
      var _title: String? = null
      var _type: Int? = null
      var _content: String? = null
      var _content_cn: String? = null
      // third_party is required, so an absent value fails rather than defaulting to false.
      var _third_party: Boolean? = null
      var _type_icon_name: String? = null

      // Reading stops at the first index with no branch. A repeated key keeps its last value.
      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0-> _icon = d.i.fromJson(reader, customScalarAdapters)
          1-> _id = d.b.fromJson(reader, customScalarAdapters)
          2-> _link = d.a.fromJson(reader, customScalarAdapters)
          3-> _title = d.a.fromJson(reader, customScalarAdapters)
          4-> _type = d.b.fromJson(reader, customScalarAdapters)
          5-> _content = d.a.fromJson(reader, customScalarAdapters)
          6-> _content_cn = d.a.fromJson(reader, customScalarAdapters)
          7-> _third_party = d.f.fromJson(reader, customScalarAdapters)
          8-> _type_icon_name = d.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // icon and type_icon_name may be null. The other seven fields throw NullPointerException
      // when absent.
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

    /**
     * A null icon or type_icon_name is still written under its key.
     */
    override fun toJson(writer: g_2, customScalarAdapters: r_2,
        value: BuyDAppQuery.Buy_selnorio) {
      writer.i0("icon")
      d.i.toJson(writer, customScalarAdapters, value.icon)
      
      writer.i0("id")
      d.b.toJson(writer, customScalarAdapters, value.id)
      
      writer.i0("link")
      d.a.toJson(writer, customScalarAdapters, value.link)
      
      writer.i0("title")
      d.a.toJson(writer, customScalarAdapters, value.title)
      
      writer.i0("type")
      d.b.toJson(writer, customScalarAdapters, value.type)
      
      writer.i0("content")
      d.a.toJson(writer, customScalarAdapters, value.content)
      
      writer.i0("content_cn")
      d.a.toJson(writer, customScalarAdapters, value.content_cn)
      
      writer.i0("third_party")
      d.f.toJson(writer, customScalarAdapters, value.third_party)
      
      writer.i0("type_icon_name")
      d.i.toJson(writer, customScalarAdapters, value.type_icon_name)
    }
  }
}
