/*
 * Reads and writes the top-level data of AppVersionQuery, a single version_control_android_2 array
 * whose elements VersionInfoAdapter converts.
 */
package app.api.adapter

import query.AppVersionQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object VersionControlAdapter : Adapter<AppVersionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionQuery.Data {
        var versionControlAndroid: List<AppVersionQuery.VersionControlAndroid>? = null

        while (true) {
            when (reader.selectName(VERSION_CONTROL_KEYS)) {
                // The whole array is parsed in one call; obj(false) with list() opens and closes
                // each element object around VersionInfoAdapter.
                0 -> versionControlAndroid = VersionInfoAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AppVersionQuery.Data(versionControlAndroid!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppVersionQuery.Data) {
        // The written name is the same string as in VERSION_CONTROL_KEYS, so output from toJson
        // can be parsed again by fromJson.
        writer.name("version_control_android_2")
        VersionInfoAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.versionControlAndroid)
    }

    private val VERSION_CONTROL_KEYS = listOf("version_control_android_2")
}
