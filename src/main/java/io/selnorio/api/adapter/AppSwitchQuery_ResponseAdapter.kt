/*
 * Converts the AppSwitchQuery response between JSON and its Kotlin model classes, one field at a
 * time. Data handles the top-level object, whose single app_function_switch key holds an array,
 * and passes each element to App_function_switch through the obj().list() wrapper. Reading
 * collects values into nullable locals in whatever order the keys arrive and builds the model only
 * after the loop ends. Writing emits keys in RESPONSE_NAMES order. A required field that never
 * appeared makes !! throw a NullPointerException.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.AppSwitchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object AppSwitchQuery_ResponseAdapter {
  object Data: Adapter<AppSwitchQuery.Data> {
    /**
     * The position of each name is the number selectName returns, so this list and the when
     * branches below must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("app_function_switch")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppSwitchQuery.Data {
      var _app_function_switch: List<AppSwitchQuery.App_function_switch>? = null

      // Keys may arrive in any order, and any selectName result without a branch ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app_function_switch = App_function_switch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AppSwitchQuery.Data(
        app_function_switch = _app_function_switch!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AppSwitchQuery.Data
    ) {
      writer.name("app_function_switch")
      // Only the value is written under the name just given, so the enclosing object must already
      // be open in the writer.
      App_function_switch.obj().list().toJson(writer, customScalarAdapters, value.app_function_switch)

    }
  }

  object App_function_switch: Adapter<AppSwitchQuery.App_function_switch> {
    /**
     * Indices run from 0 to 4, so a "link" key yields 3 and is stored in _link.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "enabled", "function_name", "link", "min_android_version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppSwitchQuery.App_function_switch {
      var _id: Int? = null
      var _enabled: Boolean? = null
      var _function_name: String? = null
      var _link: String? = null
      var _min_android_version: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1-> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2-> _function_name = StringAdapter.fromJson(reader, customScalarAdapters)
          // link and min_android_version are read with the nullable adapter and stay null when
          // their key is missing, unlike id, enabled and function_name.
          3-> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4-> _min_android_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppSwitchQuery.App_function_switch(
        id = _id!!,
        enabled = _enabled!!,
        function_name = _function_name!!,
        link = _link,
        min_android_version = _min_android_version
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AppSwitchQuery.App_function_switch) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      
      writer.name("function_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.function_name)
      
      writer.name("link")
      // A null link is written as an explicit JSON null, so the key is always present in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      
      writer.name("min_android_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.min_android_version)
    }
  }
}
