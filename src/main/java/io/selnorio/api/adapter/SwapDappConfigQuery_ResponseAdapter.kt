/*
 * Converts the JSON response of SwapDappConfigQuery into its Kotlin model and back through
 * Apollo's Adapter interface. The Data adapter reads the top-level "trade_category" array. It
 * hands each element to the Trade_category adapter, wrapped by obj() for the JSON object and
 * list() for the array. Both readers fill local nullable variables in a selectName loop, then
 * build the model with !!, so a required field that never appears fails at construction time. The
 * writers emit fields in a fixed order.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import io.selnorio.api.SwapDappConfigQuery

object SwapDappConfigQuery_ResponseAdapter {
  object Data : Adapter<SwapDappConfigQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches below
     * must use the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("trade_category")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapDappConfigQuery.Data {
      var trade_category: List<SwapDappConfigQuery.Trade_category>? = null
      // Any selectName result other than 0 leaves the loop, which ends parsing of this object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> trade_category = Trade_category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "trade_category" never appeared, the variable is still null and !! throws a
      // NullPointerException.
      return SwapDappConfigQuery.Data(
        trade_category = trade_category!!
      )
    }

    override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SwapDappConfigQuery.Data) {
      writer.name("trade_category")
      Trade_category.obj().list().toJson(writer, customScalarAdapters,
          value.trade_category)
    }
  }

  object Trade_category : Adapter<SwapDappConfigQuery.Trade_category> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "order", "is_hot", "type")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwapDappConfigQuery.Trade_category {
      var id: Int? = null
      var name: String? = null
      var order: Int? = null
      var is_hot: Boolean? = null
      var type: String? = null
      // Index 0 to 4 follows RESPONSE_NAMES, so "is_hot" selects branch 3; if a name occurs twice,
      // the later value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_hot = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so an element carrying id, name, order and type but no
      // is_hot throws here.
      return SwapDappConfigQuery.Trade_category(
        id = id!!,
        name = name!!,
        order = order!!,
        is_hot = is_hot!!,
        type = type!!
      )
    }

    /**
     * Only the fields are written here; the obj() wrapper used by Data opens and closes the
     * surrounding JSON object.
     */
    override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SwapDappConfigQuery.Trade_category) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("is_hot")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_hot)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
