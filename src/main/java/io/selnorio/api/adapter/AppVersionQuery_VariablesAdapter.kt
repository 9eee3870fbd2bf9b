package io.selnorio.api.adapter

import c0.f_2
import c0.g_2
import io.selnorio.api.AppVersionQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter
import y.b_2
import y.d
import y.g0_2
import y.r_2

object AppVersionQuery_VariablesAdapter: b_2<AppVersionQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: r_2): AppVersionQuery {
    // Variables are only ever written. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: r_2,
    value: AppVersionQuery
  ) {
    // limit and order_by are written only when they are g0_2.c. Otherwise the key is left out
    // entirely.
    if (value.limit is g0_2.c) {
      writer.i0("limit")
      d.e(d.k).toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.order_by is g0_2.c) {
      writer.i0("order_by")
      d.e(d.b(order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.order_by)
    }
  }
}
