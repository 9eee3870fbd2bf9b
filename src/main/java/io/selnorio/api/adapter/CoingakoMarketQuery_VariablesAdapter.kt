package io.selnorio.api.adapter

import io.selnorio.api.CoingakoMarketQuery

internal object CoingakoMarketQuery_VariablesAdapter : y.b_2<CoingakoMarketQuery> {
  /**
   * This adapter only writes variables, so reading one back always throws IllegalStateException.
   */
  override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): CoingakoMarketQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: CoingakoMarketQuery) {
    // Only a variable that was given a value is written
    if (value.id is y.g0_2.c) {
      writer.i0("id")
      y.d.e(y.d.i).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
