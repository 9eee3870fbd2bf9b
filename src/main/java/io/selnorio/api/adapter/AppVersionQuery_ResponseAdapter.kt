/*
 * Maps the AppVersionQuery response between JSON and its model types. Data reads and writes the
 * version_control_android_2 array and hands each element to Version_control_android_2. That
 * adapter gathers eight fields into locals as selectName identifies them, then builds the model in
 * a single constructor call. Every field of an element is required, so an element missing any key
 * makes fromJson throw instead of returning a partial model. toJson mirrors fromJson and writes
 * the same keys in RESPONSE_NAMES order.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.AppVersionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object AppVersionQuery_ResponseAdapter {
  object Data: Adapter<AppVersionQuery.Data> {
    /**
     * There is only one key, so selectName can only yield 0 for a match.
     */
    val RESPONSE_NAMES: List<String> = listOf("version_control_android_2")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppVersionQuery.Data {
      var _version_control_android_2: List<AppVersionQuery.Version_control_android_2>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles each element's object and list() handles the surrounding array, so
          // Version_control_android_2 deals only with the fields.
          0 -> _version_control_android_2 = Version_control_android_2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AppVersionQuery.Data(
        version_control_android_2 = _version_control_android_2!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AppVersionQuery.Data
    ) {
      writer.name("version_control_android_2")
      Version_control_android_2.obj().list().toJson(writer, customScalarAdapters, value.version_control_android_2)

    }
  }

  object Version_control_android_2: Adapter<AppVersionQuery.Version_control_android_2> {
    /**
     * There are eight names, indexed 0 to 7: version_code is 5, forced_code 6 and
     * target_version_code 7, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "log", "log_cn", "url", "version_name", "version_code", "forced_code", "target_version_code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppVersionQuery.Version_control_android_2 {
      // id is typed Any because AnyAdapter accepts whatever JSON value sits under that key rather
      // than requiring a number or string.
      var _id: Any? = null
      var _log: String? = null
      var _log_cn: String? = null
      var _url: String? = null
      var _version_name: String? = null
      var _version_code: Int? = null
      var _forced_code: Int? = null
      var _target_version_code: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1-> _log = StringAdapter.fromJson(reader, customScalarAdapters)
          2-> _log_cn = StringAdapter.fromJson(reader, customScalarAdapters)
          3-> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          4-> _version_name = StringAdapter.fromJson(reader, customScalarAdapters)
          5-> _version_code = IntAdapter.fromJson(reader, customScalarAdapters)
          6-> _forced_code = IntAdapter.fromJson(reader, customScalarAdapters)
          7-> _target_version_code = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws if its key never appeared, so all eight keys must be present in every
      // element.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: AppVersionQuery.Version_control_android_2) {
      writer.name("id")
      // AnyAdapter picks how to write id from the runtime type of the stored value.
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      
      writer.name("log")
      StringAdapter.toJson(writer, customScalarAdapters, value.log)
      
      writer.name("log_cn")
      StringAdapter.toJson(writer, customScalarAdapters, value.log_cn)
      
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      
      writer.name("version_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.version_name)
      
      writer.name("version_code")
      // The three version numbers are written as plain JSON integers with IntAdapter, as they were
      // read.
      IntAdapter.toJson(writer, customScalarAdapters, value.version_code)
      
      writer.name("forced_code")
      IntAdapter.toJson(writer, customScalarAdapters, value.forced_code)
      
      writer.name("target_version_code")
      IntAdapter.toJson(writer, customScalarAdapters, value.target_version_code)
    }
  }
}
