package io.selnorio.api.adapter

import io.selnorio.api.DAppCategoriesQuery

internal object DAppCategoriesQuery_ResponseAdapter {
  object Category_banner : y.b_2<DAppCategoriesQuery.Category_banner> {
    /**
     * The name at index i feeds branch i of the when in fromJson. Keep both in step when editing.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.s_2.p("name", "image", "link")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): DAppCategoriesQuery.Category_banner {
      var name: kotlin.String? = null
      var image: kotlin.String? = null
      var link: kotlin.String? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> name = y.d.i.fromJson(reader, customScalarAdapters)
          1 -> image = y.d.i.fromJson(reader, customScalarAdapters)
          2 -> link = y.d.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // link is required and throws at the !! if missing. name and image may be null.
      return DAppCategoriesQuery.Category_banner(
          name = name,
          image = image,
          link = link!!
      )
    }

    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: DAppCategoriesQuery.Category_banner) {
      writer.i0("name")
      y.d.i.toJson(writer, customScalarAdapters, value.name)
      writer.i0("image")
      y.d.i.toJson(writer, customScalarAdapters, value.image)
      writer.i0("link")
      y.d.a.toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Dapp_category : y.b_2<DAppCategoriesQuery.Dapp_category> {
    /**
     * Indices 0 to 4 map to id, name, order, hot and category_banner in that order.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.s_2.p("id", "name", "order", "hot", "category_banner")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): DAppCategoriesQuery.Dapp_category {
      // id has no fixed type here; the only rule applied is that it is non-null when the object is
      // built.
      var id: kotlin.Any? = null
      var name: kotlin.String? = null
      var order: kotlin.Int? = null
      var hot: kotlin.Boolean? = null
      var category_banner: DAppCategoriesQuery.Category_banner? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> id = y.d.g.fromJson(reader, customScalarAdapters)
          1 -> name = y.d.a.fromJson(reader, customScalarAdapters)
          2 -> order = y.d.b.fromJson(reader, customScalarAdapters)
          3 -> hot = y.d.l.fromJson(reader, customScalarAdapters)
          4 -> category_banner = y.d.b(y.d.d(Category_banner, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and order must all have appeared, or the matching !! throws. hot and
      // category_banner may stay null.
      return DAppCategoriesQuery.Dapp_category(
          id = id!!,
          name = name!!,
          order = order!!,
          hot = hot,
          category_banner = category_banner
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, with each name emitted even when its value is
     * null.
     */
    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: DAppCategoriesQuery.Dapp_category) {
      writer.i0("id")
      y.d.g.toJson(writer, customScalarAdapters, value.id)
      writer.i0("name")
      y.d.a.toJson(writer, customScalarAdapters, value.name)
      writer.i0("order")
      y.d.b.toJson(writer, customScalarAdapters, value.order)
      writer.i0("hot")
      y.d.l.toJson(writer, customScalarAdapters, value.hot)
      writer.i0("category_banner")
      y.d.b(y.d.d(Category_banner, false, 1, null)).toJson(writer, customScalarAdapters, value.category_banner)
    }
  }

  object Data : y.b_2<DAppCategoriesQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.r_2.e("dapp_category")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): DAppCategoriesQuery.Data {
      var dapp_category: kotlin.collections.List<DAppCategoriesQuery.Dapp_category>? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> dapp_category = y.d.a(y.d.d(Dapp_category, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without dapp_category throws here instead of producing an empty list.
      return DAppCategoriesQuery.Data(
          dapp_category = dapp_category!!
      )
    }

    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: DAppCategoriesQuery.Data) {
      writer.i0("dapp_category")
      y.d.a(y.d.d(Dapp_category, false, 1, null)).toJson(writer, customScalarAdapters, value.dapp_category)
    }
  }
}
