package io.selnorio.api.adapter

import io.selnorio.api.DAppCategoriesQuery

internal object DAppCategoriesQuery_VariablesAdapter : y.b_2<DAppCategoriesQuery> {
  /**
   * Only the write direction is supported for variables. This read always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: c0.f_2, customScalarAdapters: y.r_2): DAppCategoriesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: c0.g_2, customScalarAdapters: y.r_2, value: DAppCategoriesQuery) {
    // Only a variable that was given a value is written
    if (value.order_by is y.g0_2.c) {
      writer.i0("order_by")
      y.d.e(y.d.b(io.selnorio.api.type.adapter.order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.order_by)
    }
  }
}
