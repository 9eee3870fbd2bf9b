package app.api.adapter

import query.NewsLetterPushSettingQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.r_2

object DeviceConfigAdapter : b_2<NewsLetterPushSettingQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): NewsLetterPushSettingQuery.Data {
        var iopayDeviceConfig: List<NewsLetterPushSettingQuery.IopayDeviceConfig>? = null

        while (true) {
            // The single branch matches the only entry in DEVICE_CONFIG_KEYS. Any other result
            // ends the loop.
            when (reader.X0(DEVICE_CONFIG_KEYS)) {
                0 -> iopayDeviceConfig = d.a(d.d(DeviceTokenSettingsAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when iopay_device_config is missing.
        return NewsLetterPushSettingQuery.Data(iopayDeviceConfig!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: NewsLetterPushSettingQuery.Data) {
        // Must equal DEVICE_CONFIG_KEYS so written data reads back the same.
        writer.i0("iopay_device_config")
        d.a(d.d(DeviceTokenSettingsAdapter, false)).toJson(writer, customScalarAdapters, value.iopayDeviceConfig)
    }

    private val DEVICE_CONFIG_KEYS = listOf("iopay_device_config")
}
