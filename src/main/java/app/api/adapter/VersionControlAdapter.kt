package app.api.adapter

import query.AppVersionQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.r_2

object VersionControlAdapter : b_2<AppVersionQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): AppVersionQuery.Data {
        var versionControlAndroid: List<AppVersionQuery.VersionControlAndroid>? = null

        while (true) {
            // The single branch matches the only entry in VERSION_CONTROL_KEYS. Anything else ends
            // the loop.
            when (reader.X0(VERSION_CONTROL_KEYS)) {
                0 -> versionControlAndroid = d.a(d.d(VersionInfoAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if version_control_android_2 was absent.
        return AppVersionQuery.Data(versionControlAndroid!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: AppVersionQuery.Data) {
        // This key name must stay equal to VERSION_CONTROL_KEYS.
        writer.i0("version_control_android_2")
        d.a(d.d(VersionInfoAdapter, false)).toJson(writer, customScalarAdapters, value.versionControlAndroid)
    }

    private val VERSION_CONTROL_KEYS = listOf("version_control_android_2")
}
