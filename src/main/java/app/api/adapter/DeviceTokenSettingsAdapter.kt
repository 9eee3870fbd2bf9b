/*
 * Maps one element of the iopay_device_config array to
 * NewsLetterPushSettingQuery.IopayDeviceConfig and back. fromJson keeps reading field names until
 * selectName returns an index outside the listed cases, storing each value by its position. toJson
 * writes only name/value pairs and leaves the surrounding object braces to the obj() wrapper used
 * by DeviceConfigAdapter.
 */
package app.api.adapter

import query.NewsLetterPushSettingQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeviceTokenSettingsAdapter : Adapter<NewsLetterPushSettingQuery.IopayDeviceConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsLetterPushSettingQuery.IopayDeviceConfig {
        var deviceToken: String? = null
        var newsPush: Boolean? = null

        while (true) {
            // Branch numbers are positions in DEVICE_TOKEN_KEYS, so reordering that list without
            // also changing these branches would put values into the wrong field.
            when (reader.selectName(DEVICE_TOKEN_KEYS)) {
                0 -> deviceToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> newsPush = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsLetterPushSettingQuery.IopayDeviceConfig(
            deviceToken = deviceToken!!,
            newsPush = newsPush!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsLetterPushSettingQuery.IopayDeviceConfig) {
        writer.name("deviceToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
        writer.name("news_push")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newsPush)
    }

    private val DEVICE_TOKEN_KEYS = listOf("deviceToken", "news_push")
}
