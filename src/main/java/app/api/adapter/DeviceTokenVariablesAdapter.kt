/*
 * Serializes the variables of NewsLetterPushSettingQuery and only ever writes, since fromJson
 * throws.
 */
package app.api.adapter

import query.NewsLetterPushSettingQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeviceTokenVariablesAdapter : Adapter<NewsLetterPushSettingQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsLetterPushSettingQuery {
        // Any attempt to read these variables from JSON fails here with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsLetterPushSettingQuery) {
        // The deviceToken key is written only when the value is a Optional.Present instance.
        if (value.deviceToken is Optional.Present) {
            writer.name("deviceToken")
            // present() unwraps the Optional.Present, and NullableStringAdapter lets a
            // Present(null) go out as an explicit JSON null, which differs from leaving the key
            // out for Optional.Absent.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceToken)
        }
    }
}
