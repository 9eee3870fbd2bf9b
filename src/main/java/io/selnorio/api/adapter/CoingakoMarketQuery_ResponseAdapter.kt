package io.selnorio.api.adapter

import io.selnorio.api.CoingakoMarketQuery

/**
 * Adapters for the coingeko_market response: Data holds the list of Coingeko_market rows, and each
 * row may carry a nested Token.
 */
internal object CoingakoMarketQuery_ResponseAdapter {
  object Coingeko_market : y.b_2<CoingakoMarketQuery.Coingeko_market> {
    /**
     * Positions in this list are the branch numbers in fromJson, so 0 is id and 7 is
     * fully_diluted_valuation. Reordering it without the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.s_2.p("id", "token", "daily_volume_usd", "total_volume", "circulating_supply", "ath", "atl", "fully_diluted_valuation")

    /**
     * Each field starts as null and stays null if the input never names it. Only id is required.
     */
    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): CoingakoMarketQuery.Coingeko_market {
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
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> id = y.d.a.fromJson(reader, customScalarAdapters)
          1 -> token = y.d.b(y.d.d(Token, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> daily_volume_usd = y.d.m.fromJson(reader, customScalarAdapters)
          3 -> total_volume = y.d.m.fromJson(reader, customScalarAdapters)
          4 -> circulating_supply = y.d.m.fromJson(reader, customScalarAdapters)
          5 -> ath = y.d.m.fromJson(reader, customScalarAdapters)
          6 -> atl = y.d.m.fromJson(reader, customScalarAdapters)
          // Unlike the other market figures, which are held as Any?, this one is typed String?.
          7 -> fully_diluted_valuation = y.d.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws at id!! when the row had no id. Every other field may come through as null.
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
     * Every field name is written unconditionally, including those whose value is null, in the
     * same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: CoingakoMarketQuery.Coingeko_market) {
      writer.i0("id")
      y.d.a.toJson(writer, customScalarAdapters, value.id)
      writer.i0("token")
      y.d.b(y.d.d(Token, false, 1, null)).toJson(writer, customScalarAdapters, value.token)
      writer.i0("daily_volume_usd")
      y.d.m.toJson(writer, customScalarAdapters, value.daily_volume_usd)
      writer.i0("total_volume")
      y.d.m.toJson(writer, customScalarAdapters, value.total_volume)
      writer.i0("circulating_supply")
      y.d.m.toJson(writer, customScalarAdapters, value.circulating_supply)
      writer.i0("ath")
      y.d.m.toJson(writer, customScalarAdapters, value.ath)
      writer.i0("atl")
      y.d.m.toJson(writer, customScalarAdapters, value.atl)
      writer.i0("fully_diluted_valuation")
      y.d.i.toJson(writer, customScalarAdapters, value.fully_diluted_valuation)
    }
  }

  object Data : y.b_2<CoingakoMarketQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.r_2.e("coingeko_market")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): CoingakoMarketQuery.Data {
      var coingeko_market: kotlin.collections.List<CoingakoMarketQuery.Coingeko_market>? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> coingeko_market = y.d.a(y.d.d(Coingeko_market, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required: a response without coingeko_market throws at the !! rather
      // than yielding an empty list.
      return CoingakoMarketQuery.Data(
          coingeko_market = coingeko_market!!
      )
    }

    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: CoingakoMarketQuery.Data) {
      writer.i0("coingeko_market")
      y.d.a(y.d.d(Coingeko_market, false, 1, null)).toJson(writer, customScalarAdapters, value.coingeko_market)
    }
  }

  object Token : y.b_2<CoingakoMarketQuery.Token> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = ag.r_2.e("market_cap")

    override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): CoingakoMarketQuery.Token {
      var market_cap: kotlin.Any? = null

      while (true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> market_cap = y.d.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Token still builds when market_cap was absent, with market_cap left null.
      return CoingakoMarketQuery.Token(
          market_cap = market_cap
      )
    }

    override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: CoingakoMarketQuery.Token) {
      writer.i0("market_cap")
      y.d.m.toJson(writer, customScalarAdapters, value.market_cap)
    }
  }
}
