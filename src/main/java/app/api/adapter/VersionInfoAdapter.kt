package app.api.adapter

import query.AppVersionQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.r_2

object VersionInfoAdapter : b_2<AppVersionQuery.VersionControlAndroid> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): AppVersionQuery.VersionControlAndroid {
        // id is kept as Any, not a typed value.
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
            // Each number is that key's position in VERSION_INFO_KEYS; for example, forced_code at
            // position 6 fills forcedCode. Any other result ends the loop. If a key repeats, its
            // later value overwrites the earlier one.
            when (reader.X0(VERSION_INFO_KEYS)) {
                0 -> id = d.g.fromJson(reader, customScalarAdapters)
                1 -> log = d.a.fromJson(reader, customScalarAdapters)
                2 -> logCn = d.a.fromJson(reader, customScalarAdapters)
                3 -> url = d.a.fromJson(reader, customScalarAdapters)
                4 -> versionName = d.a.fromJson(reader, customScalarAdapters)
                5 -> versionCode = d.b.fromJson(reader, customScalarAdapters)
                6 -> forcedCode = d.b.fromJson(reader, customScalarAdapters)
                7 -> targetVersionCode = d.b.fromJson(reader, customScalarAdapters)
                8 -> upgradeContentEn = d.i.fromJson(reader, customScalarAdapters)
                9 -> upgradeContentCn = d.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The eight fields with !! are required, and any one of them missing throws
        // NullPointerException. upgradeContentEn and upgradeContentCn are the only optional fields
        // and stay null when absent.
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

    /**
     * Writes all ten keys in VERSION_INFO_KEYS order, including the two upgrade content fields
     * even when they are null.
     */
    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: AppVersionQuery.VersionControlAndroid) {
        writer.i0("id")
        d.g.toJson(writer, customScalarAdapters, value.id)
        writer.i0("log")
        d.a.toJson(writer, customScalarAdapters, value.log)
        writer.i0("log_cn")
        d.a.toJson(writer, customScalarAdapters, value.logCn)
        writer.i0("url")
        d.a.toJson(writer, customScalarAdapters, value.url)
        writer.i0("version_name")
        d.a.toJson(writer, customScalarAdapters, value.versionName)
        writer.i0("version_code")
        d.b.toJson(writer, customScalarAdapters, value.versionCode)
        writer.i0("forced_code")
        d.b.toJson(writer, customScalarAdapters, value.forcedCode)
        writer.i0("target_version_code")
        d.b.toJson(writer, customScalarAdapters, value.targetVersionCode)
        writer.i0("upgrade_content_en")
        d.i.toJson(writer, customScalarAdapters, value.upgradeContentEn)
        writer.i0("upgrade_content_cn")
        d.i.toJson(writer, customScalarAdapters, value.upgradeContentCn)
    }

    /**
     * The order here must match the numbered branches in fromJson.
     */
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
