package app.api.adapter

import query.AppVersionQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter as OrderByInputAdapter
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.g0_2
import y.r_2

object ListQueryVariablesAdapter : b_2<AppVersionQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): AppVersionQuery {
        // Variables are only ever written, so reading them always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: AppVersionQuery) {
        // Each variable is written only when it is a g0_2.c instance. Otherwise its key is left
        // out entirely.
        if (value.limit is g0_2.c) {
            writer.i0("limit")
            d.e(d.k).toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.orderBy is g0_2.c) {
            writer.i0("order_by")
            d.e(d.b(OrderByInputAdapter)).toJson(writer, customScalarAdapters, value.orderBy)
        }
    }
}
