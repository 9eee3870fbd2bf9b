package io.selnorio.api.adapter

import c0.f_2
import c0.g_2
import io.selnorio.api.AppSwitchQuery
import y.b_2
import y.d
import y.r_2

object AppSwitchQuery_ResponseAdapter {
  object Data: b_2<AppSwitchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("app_function_switch")


    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        AppSwitchQuery.Data {
      var _app_function_switch: List<AppSwitchQuery.App_function_switch>? = null

      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0 -> _app_function_switch = d.a(d.d(App_function_switch, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when app_function_switch was never read, so a response
      // without it fails here.
      return AppSwitchQuery.Data(
        app_function_switch = _app_function_switch!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: r_2,
      value: AppSwitchQuery.Data
    ) {
      writer.i0("app_function_switch")
      d.a(d.d(App_function_switch, false, 1, null)).toJson(writer, customScalarAdapters, value.app_function_switch)

    }
  }

  object App_function_switch: b_2<AppSwitchQuery.App_function_switch> {
    /**
     * Branch numbers in fromJson follow this list's order: id is 0 and min_android_version is 4.
     * Reordering the list without renumbering mixes up fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "enabled", "function_name", "link", "min_android_version")

    override fun fromJson(reader: f_2, customScalarAdapters: r_2):
        AppSwitchQuery.App_function_switch {
      var _id: Int? = null
      var _enabled: Boolean? = null
      var _function_name: String? = null
      var _link: String? = null
      var _min_android_version: String? = null

      // Reading stops at the first index that has no branch. A key seen twice keeps its last
      // value.
      while(true) {
        when (reader.X0(RESPONSE_NAMES)) {
          0-> _id = d.b.fromJson(reader, customScalarAdapters)
          1-> _enabled = d.f.fromJson(reader, customScalarAdapters)
          2-> _function_name = d.a.fromJson(reader, customScalarAdapters)
          3-> _link = d.i.fromJson(reader, customScalarAdapters)
          4-> _min_android_version = d.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, enabled and function_name are required and throw when absent. link and
      // min_android_version stay null.
      return AppSwitchQuery.App_function_switch(
        id = _id!!,
        enabled = _enabled!!,
        function_name = _function_name!!,
        link = _link,
        min_android_version = _min_android_version
      )
    }

    /**
     * Every key is written, including a null link or min_android_version.
     */
    override fun toJson(writer: g_2, customScalarAdapters: r_2,
        value: AppSwitchQuery.App_function_switch) {
      writer.i0("id")
      d.b.toJson(writer, customScalarAdapters, value.id)
      
      writer.i0("enabled")
      d.f.toJson(writer, customScalarAdapters, value.enabled)
      
      writer.i0("function_name")
      d.a.toJson(writer, customScalarAdapters, value.function_name)
      
      writer.i0("link")
      d.i.toJson(writer, customScalarAdapters, value.link)
      
      writer.i0("min_android_version")
      d.i.toJson(writer, customScalarAdapters, value.min_android_version)
    }
  }
}
