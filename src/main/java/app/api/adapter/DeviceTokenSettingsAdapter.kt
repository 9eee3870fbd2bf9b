package app.api.adapter

import query.NewsLetterPushSettingQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.r_2

object DeviceTokenSettingsAdapter : b_2<NewsLetterPushSettingQuery.IopayDeviceConfig> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): NewsLetterPushSettingQuery.IopayDeviceConfig {
        var deviceToken: String? = null
        var newsPush: Boolean? = null

        while (true) {
            // Branch numbers follow DEVICE_TOKEN_KEYS order.
            when (reader.X0(DEVICE_TOKEN_KEYS)) {
                0 -> deviceToken = d.a.fromJson(reader, customScalarAdapters)
                1 -> newsPush = d.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A missing key throws NullPointerException.
        return NewsLetterPushSettingQuery.IopayDeviceConfig(
            deviceToken = deviceToken!!,
            newsPush = newsPush!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: NewsLetterPushSettingQuery.IopayDeviceConfig) {
        // deviceToken is camelCase while news_push is snake_case. Both must match
        // DEVICE_TOKEN_KEYS exactly.
        writer.i0("deviceToken")
        d.a.toJson(writer, customScalarAdapters, value.deviceToken)
        writer.i0("news_push")
        d.f.toJson(writer, customScalarAdapters, value.newsPush)
    }

    private val DEVICE_TOKEN_KEYS = listOf("deviceToken", "news_push")
}
