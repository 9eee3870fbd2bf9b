/*
 * Converts one version_control_android_2 element to AppVersionQuery.VersionControlAndroid and
 * back. fromJson collects up to ten fields into local nullable variables as their names come up,
 * in any order, and then builds the object. It requires eight of them and lets the two
 * upgrade_content fields stay null. toJson writes all ten names in the order of VERSION_INFO_KEYS
 * without object braces, which the obj() wrapper in VersionControlAdapter adds.
 */
package app.api.adapter

import query.AppVersionQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object VersionInfoAdapter : Adapter<AppVersionQuery.VersionControlAndroid> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionQuery.VersionControlAndroid {
        // Every field starts as null so the later !! checks can tell a field that never arrived
        // from one that did.
        var id: Any? = null
        var log: String? = null
        var logCn: String? = null
        var url: String? = null
        var versionName: String? = null
        var versionCode: Int? = null
        var forcedCode: Int? = null
        var targetVersionCode: Int? = null
        var upgradeContentEn: String? = null
        var upgradeContentCn: String? = null

        while (true) {
            // The branch number is the key's index in VERSION_INFO_KEYS; for example
            // "target_version_code" is index 7 and is read with IntAdapter.
            when (reader.selectName(VERSION_INFO_KEYS)) {
                // id is read with AnyAdapter, so it holds whatever JSON value came in, untyped.
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> log = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logCn = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> versionName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> versionCode = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> forcedCode = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> targetVersionCode = IntAdapter.fromJson(reader, customScalarAdapters)
                // These two use NullableStringAdapter, so a JSON null here is stored as null.
                8 -> upgradeContentEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> upgradeContentCn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If, say, forced_code is missing, forcedCode is still null and its !! throws; a missing
        // upgrade_content_en or upgrade_content_cn is simply passed on as null.
        return AppVersionQuery.VersionControlAndroid(
            id = id!!,
            log = log!!,
            logCn = logCn!!,
            url = url!!,
            versionName = versionName!!,
            versionCode = versionCode!!,
            forcedCode = forcedCode!!,
            targetVersionCode = targetVersionCode!!,
            upgradeContentEn = upgradeContentEn,
            upgradeContentCn = upgradeContentCn
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppVersionQuery.VersionControlAndroid) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("log")
        StringAdapter.toJson(writer, customScalarAdapters, value.log)
        writer.name("log_cn")
        StringAdapter.toJson(writer, customScalarAdapters, value.logCn)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("version_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.versionName)
        writer.name("version_code")
        IntAdapter.toJson(writer, customScalarAdapters, value.versionCode)
        writer.name("forced_code")
        IntAdapter.toJson(writer, customScalarAdapters, value.forcedCode)
        writer.name("target_version_code")
        IntAdapter.toJson(writer, customScalarAdapters, value.targetVersionCode)
        writer.name("upgrade_content_en")
        // A null upgradeContentEn or upgradeContentCn is written as JSON null, so the key is still
        // present.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.upgradeContentEn)
        writer.name("upgrade_content_cn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.upgradeContentCn)
    }

    private val VERSION_INFO_KEYS = listOf(
        "id",
        "log",
        "log_cn",
        "url",
        "version_name",
        "version_code",
        "forced_code",
        "target_version_code",
        "upgrade_content_en",
        "upgrade_content_cn"
    )
}
