package io.selnorio.api.adapter

import c0.f_2
import c0.g_2
import io.selnorio.api.AppVersionQuery
import y.b_2
import y.d
import y.r_2

object AppVersionQuery_ResponseAdapter {
  object Data: b_2<AppVersionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("version_control_android_2")


    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        AppVersionQuery.Data {
      var _version_control_android_2: List<AppVersionQuery.Version_control_android_2>? = null

      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> _version_control_android_2 = d.a(d.d(Version_control_android_2, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when version_control_android_2 was never read, rather than yielding an empty list.
      return AppVersionQuery.Data(
        version_control_android_2 = _version_control_android_2!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: r_2,
      value: AppVersionQuery.Data
    ) {
      writer.i0("version_control_android_2")
      d.a(d.d(Version_control_android_2, false, 1, null)).toJson(writer, customScalarAdapters, value.version_control_android_2)

    }
  }

  object Version_control_android_2: b_2<AppVersionQuery.Version_control_android_2> {
    /**
     * Branch numbers 0 to 7 in fromJson follow this order: id is 0 and target_version_code is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "log", "log_cn", "url", "version_name", "version_code", "forced_code", "target_version_code")

    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        AppVersionQuery.Version_control_android_2 {
      // id is held as Any, not Int as in the other adapters, so callers must cast it.
      var _id: Any? = null
      var _log: String? = null
      var _log_cn: String? = null
      var _url: String? = null
      var _version_name: String? = null
      var _version_code: Int? = null
      var _forced_code: Int? = null
      var _target_version_code: Int? = null

      // Reading stops at the first index with no branch. A repeated key overwrites the earlier
      // value.
      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0-> _id = d.g.fromJson(reader, customScalarAdapters)
          1-> _log = d.a.fromJson(reader, customScalarAdapters)
          2-> _log_cn = d.a.fromJson(reader, customScalarAdapters)
          3-> _url = d.a.fromJson(reader, customScalarAdapters)
          4-> _version_name = d.a.fromJson(reader, customScalarAdapters)
          5-> _version_code = d.b.fromJson(reader, customScalarAdapters)
          6-> _forced_code = d.b.fromJson(reader, customScalarAdapters)
          7-> _target_version_code = d.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eight fields are required. Any one missing throws NullPointerException, and no partial
      // object is built.
      return AppVersionQuery.Version_control_android_2(
        id = _id!!,
        log = _log!!,
        log_cn = _log_cn!!,
        url = _url!!,
        version_name = _version_name!!,
        version_code = _version_code!!,
        forced_code = _forced_code!!,
        target_version_code = _target_version_code!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: r_2,
        value: AppVersionQuery.Version_control_android_2) {
      writer.i0("id")
      d.g.toJson(writer, customScalarAdapters, value.id)
      
      writer.i0("log")
      d.a.toJson(writer, customScalarAdapters, value.log)
      
      writer.i0("log_cn")
      d.a.toJson(writer, customScalarAdapters, value.log_cn)
      
      writer.i0("url")
      d.a.toJson(writer, customScalarAdapters, value.url)
      
      writer.i0("version_name")
      d.a.toJson(writer, customScalarAdapters, value.version_name)
      
      writer.i0("version_code")
      d.b.toJson(writer, customScalarAdapters, value.version_code)
      
      writer.i0("forced_code")
      d.b.toJson(writer, customScalarAdapters, value.forced_code)
      
      writer.i0("target_version_code")
      d.b.toJson(writer, customScalarAdapters, value.target_version_code)
    }
  }
}
