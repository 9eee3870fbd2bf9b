/*
 * Reads and writes the top-level data of NewsLetterPushSettingQuery, whose only field is the
 * iopay_device_config array. Each array element goes to DeviceTokenSettingsAdapter, wrapped by
 * obj(false) to handle the element's object braces and by list() to walk the array.
 */
package app.api.adapter

import query.NewsLetterPushSettingQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeviceConfigAdapter : Adapter<NewsLetterPushSettingQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsLetterPushSettingQuery.Data {
        var iopayDeviceConfig: List<NewsLetterPushSettingQuery.IopayDeviceConfig>? = null

        while (true) {
            when (reader.selectName(DEVICE_CONFIG_KEYS)) {
                0 -> iopayDeviceConfig = DeviceTokenSettingsAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response never supplied iopay_device_config, the variable is still null and the
        // !! throws instead of returning partial data.
        return NewsLetterPushSettingQuery.Data(iopayDeviceConfig!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsLetterPushSettingQuery.Data) {
        writer.name("iopay_device_config")
        DeviceTokenSettingsAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.iopayDeviceConfig)
    }

    private val DEVICE_CONFIG_KEYS = listOf("iopay_device_config")
}
