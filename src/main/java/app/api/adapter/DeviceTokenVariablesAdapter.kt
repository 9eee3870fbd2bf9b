package app.api.adapter

import query.NewsLetterPushSettingQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.g0_2
import y.r_2

object DeviceTokenVariablesAdapter : b_2<NewsLetterPushSettingQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): NewsLetterPushSettingQuery {
        // Variables are write-only, so reading always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: NewsLetterPushSettingQuery) {
        // The deviceToken key is written only when the value is a g0_2.c instance.
        if (value.deviceToken is g0_2.c) {
            writer.i0("deviceToken")
            d.e(d.i).toJson(writer, customScalarAdapters, value.deviceToken)
        }
    }
}
