/*
 * Converts the JSON response of DAppCategoriesQuery to and from its generated types, three levels
 * deep. Data reads the required "dapp_category" array, each element goes through Dapp_category,
 * and that object's optional "category_banner" goes through Category_banner. Each fromJson gathers
 * fields by name in any order and then builds the object, throwing when a required field never
 * arrived. Each toJson writes every field, nulls included, but no braces, because obj() or the
 * caller opens and closes the object.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import io.selnorio.api.DAppCategoriesQuery

internal object DAppCategoriesQuery_ResponseAdapter {
  object Category_banner : Adapter<DAppCategoriesQuery.Category_banner> {
    /**
     * selectName returns a position in this list, which the when branches use, so name order and
     * branch numbers must change together.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("name", "image", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DAppCategoriesQuery.Category_banner {
      var name: kotlin.String? = null
      var image: kotlin.String? = null
      var link: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // link is the only required banner field: a banner such as {"name": "x"} with no link makes
      // link!! throw, while name and image stay null.
      return DAppCategoriesQuery.Category_banner(
          name = name,
          image = image,
          link = link!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DAppCategoriesQuery.Category_banner) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Dapp_category : Adapter<DAppCategoriesQuery.Dapp_category> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "name", "order", "hot", "category_banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DAppCategoriesQuery.Dapp_category {
      var id: kotlin.Any? = null
      var name: kotlin.String? = null
      var order: kotlin.Int? = null
      var hot: kotlin.Boolean? = null
      var category_banner: DAppCategoriesQuery.Category_banner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts any non-null JSON value for id, so at runtime it may be a number, a
          // string or another structure, and callers must check its type.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> hot = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested banner object, and nullable() lets a JSON null through as a
          // null category_banner.
          4 -> category_banner = Category_banner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and order are required and throw through !! when absent, while hot and
      // category_banner may be missing and stay null; for example {"id": 3, "name": "x"} fails on
      // order!!.
      return DAppCategoriesQuery.Dapp_category(
          id = id!!,
          name = name!!,
          order = order!!,
          hot = hot,
          category_banner = category_banner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DAppCategoriesQuery.Dapp_category) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("hot")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hot)
      writer.name("category_banner")
      Category_banner.obj().nullable().toJson(writer, customScalarAdapters, value.category_banner)
    }
  }

  object Data : Adapter<DAppCategoriesQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("dapp_category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DAppCategoriesQuery.Data {
      var dapp_category: kotlin.collections.List<DAppCategoriesQuery.Dapp_category>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are not wrapped in nullable(), so each array entry must be an object; an
          // empty array gives an empty list.
          0 -> dapp_category = Dapp_category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a "dapp_category" key the !! throws NullPointerException.
      return DAppCategoriesQuery.Data(
          dapp_category = dapp_category!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DAppCategoriesQuery.Data) {
      writer.name("dapp_category")
      Dapp_category.obj().list().toJson(writer, customScalarAdapters, value.dapp_category)
    }
  }
}
