/*
 * Converts the JSON response of TokenLaunchDappQuery into its Kotlin model and back. The Data
 * adapter reads the top-level "token_detail_action" array and passes each element to the
 * Token_detail_action adapter, wrapped by obj() and list() for the object and array layers. Each
 * reader loops on selectName, storing values in local nullable variables. When a name is not
 * matched it stops and builds the model with !!, so every field is required. The writers emit the
 * same names in the same fixed order.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import io.selnorio.api.TokenLaunchDappQuery

object TokenLaunchDappQuery_ResponseAdapter {
  object Data : Adapter<TokenLaunchDappQuery.Data> {
    /**
     * The only name this adapter recognizes; selectName returns 0 when the reader is positioned on
     * it.
     */
    val RESPONSE_NAMES: List<String> = listOf("token_detail_action")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TokenLaunchDappQuery.Data {
      var token_detail_action: List<TokenLaunchDappQuery.Token_detail_action>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The obj().list() chain parses a JSON array whose elements are objects, delegating each
          // element to Token_detail_action.fromJson.
          0 -> token_detail_action = Token_detail_action.obj().list().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "token_detail_action" leaves the variable null, and !! throws rather
      // than returning an empty list.
      return TokenLaunchDappQuery.Data(
        token_detail_action = token_detail_action!!
      )
    }

    override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        TokenLaunchDappQuery.Data) {
      writer.name("token_detail_action")
      Token_detail_action.obj().list().toJson(writer, customScalarAdapters,
          value.token_detail_action)
    }
  }

  object Token_detail_action : Adapter<TokenLaunchDappQuery.Token_detail_action> {
    /**
     * The positions here, 0 to 4, are the selectName results the when branches below switch on, so
     * reordering this list without reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("token_id", "symbol", "action_icon",
        "action_name", "action_link")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TokenLaunchDappQuery.Token_detail_action {
      var token_id: String? = null
      var symbol: String? = null
      var action_icon: String? = null
      var action_name: String? = null
      var action_link: String? = null
      // All five fields are read with StringAdapter; a repeated name overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> token_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> action_icon = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> action_name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> action_link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field must have been seen at least once; for example, an object missing only
      // action_link still throws at its !!.
      return TokenLaunchDappQuery.Token_detail_action(
        token_id = token_id!!,
        symbol = symbol!!,
        action_icon = action_icon!!,
        action_name = action_name!!,
        action_link = action_link!!
      )
    }

    /**
     * Field order here matches RESPONSE_NAMES; object start and end come from the obj() wrapper in
     * Data.
     */
    override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        TokenLaunchDappQuery.Token_detail_action) {
      writer.name("token_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.token_id)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("action_icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.action_icon)
      writer.name("action_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.action_name)
      writer.name("action_link")
      StringAdapter.toJson(writer, customScalarAdapters, value.action_link)
    }
  }
}
