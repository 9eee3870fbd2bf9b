/*
 * Converts the JSON response of CoingakoMarketQuery into its generated Kotlin types and back. Data
 * reads the top-level "coingeko_market" array and passes each element to Coingeko_market, which
 * passes its optional "token" object to Token. Each fromJson collects fields into local nullable
 * variables as the reader matches names, then builds the result, failing on a required field that
 * never appeared. Each toJson writes only names and values; the enclosing braces come from the
 * obj() wrapper or from the caller.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import io.selnorio.api.CoingakoMarketQuery

internal object CoingakoMarketQuery_ResponseAdapter {
  object Coingeko_market : Adapter<CoingakoMarketQuery.Coingeko_market> {
    /**
     * selectName returns positions in this list, and the when branches below depend on this exact
     * order, so moving or inserting a name means renumbering them.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "token", "daily_volume_usd", "total_volume", "circulating_supply", "ath", "atl", "fully_diluted_valuation")

    /**
     * Fields may arrive in any order: for {"atl": 1, "id": "x"} the loop first fills atl through
     * index 6, then id through index 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoingakoMarketQuery.Coingeko_market {
      var id: kotlin.String? = null
      var token: CoingakoMarketQuery.Token? = null
      var daily_volume_usd: kotlin.Any? = null
      var total_volume: kotlin.Any? = null
      var circulating_supply: kotlin.Any? = null
      var ath: kotlin.Any? = null
      var atl: kotlin.Any? = null
      var fully_diluted_valuation: kotlin.String? = null

      // Reads fields until the reader reports no further known name
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Token's own field loop, and
          // nullable() accepts a JSON null, leaving token null.
          1 -> token = Token.obj().nullable().fromJson(reader, customScalarAdapters)
          // These values are kept as whatever generic value the reader produces, not parsed into a
          // fixed number type, so callers must check the runtime type themselves.
          2 -> daily_volume_usd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> total_volume = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> circulating_supply = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> ath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> atl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> fully_diluted_valuation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field here: if the object had no "id" key, id!! throws
      // NullPointerException, while every other field may be missing and stays null.
      return CoingakoMarketQuery.Coingeko_market(
          id = id!!,
          token = token,
          daily_volume_usd = daily_volume_usd,
          total_volume = total_volume,
          circulating_supply = circulating_supply,
          ath = ath,
          atl = atl,
          fully_diluted_valuation = fully_diluted_valuation
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES; it emits no braces
     * itself, so it must run inside an object already begun, as obj() does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoingakoMarketQuery.Coingeko_market) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("token")
      Token.obj().nullable().toJson(writer, customScalarAdapters, value.token)
      writer.name("daily_volume_usd")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.daily_volume_usd)
      writer.name("total_volume")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.total_volume)
      writer.name("circulating_supply")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.circulating_supply)
      writer.name("ath")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ath)
      writer.name("atl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.atl)
      writer.name("fully_diluted_valuation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fully_diluted_valuation)
    }
  }

  object Data : Adapter<CoingakoMarketQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("coingeko_market")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoingakoMarketQuery.Data {
      var coingeko_market: kotlin.collections.List<CoingakoMarketQuery.Coingeko_market>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj() element adapter to each entry;
          // elements are not wrapped in nullable(), so each entry must be an object.
          0 -> coingeko_market = Coingeko_market.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "coingeko_market" key makes the !! throw, while an empty array is accepted and
      // yields an empty list.
      return CoingakoMarketQuery.Data(
          coingeko_market = coingeko_market!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoingakoMarketQuery.Data) {
      writer.name("coingeko_market")
      Coingeko_market.obj().list().toJson(writer, customScalarAdapters, value.coingeko_market)
    }
  }

  object Token : Adapter<CoingakoMarketQuery.Token> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("market_cap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoingakoMarketQuery.Token {
      var market_cap: kotlin.Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> market_cap = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Token has no required fields, so an empty object {} yields Token(market_cap = null).
      return CoingakoMarketQuery.Token(
          market_cap = market_cap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoingakoMarketQuery.Token) {
      writer.name("market_cap")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.market_cap)
    }
  }
}
