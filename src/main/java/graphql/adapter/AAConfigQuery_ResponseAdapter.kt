/*
 * Converts the JSON response of AAConfigQuery to and from its Data and AaConfig classes. Data
 * reads the aaConfigs list and gives each entry to AaConfig through obj(). Both fromJson methods
 * read names from an object they do not open or close themselves, and stop at the first index they
 * do not list; a name that never appears leaves its value null.
 */
package graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.AAConfigQuery

internal object AAConfigQuery_ResponseAdapter {
  object Data : Adapter<AAConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("aaConfigs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AAConfigQuery.Data {
      var aaConfigs: List<AAConfigQuery.AaConfig?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> aaConfigs = AaConfig.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AAConfigQuery.Data(aaConfigs = aaConfigs)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AAConfigQuery.Data) {
      writer.name("aaConfigs")
      AaConfig.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.aaConfigs)
    }
  }

  object AaConfig : Adapter<AAConfigQuery.AaConfig> {
    val RESPONSE_NAMES: List<String> = listOf("chainId", "entryPoint", "factory", "guardian", "emailBinder",
        "bundler", "paymaster", "subgraph", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AAConfigQuery.AaConfig {
      var chainId: Int? = null
      // Holds the seven string fields in RESPONSE_NAMES order, from entryPoint at slot 0 to
      // subgraph at slot 6.
      val text = arrayOfNulls<String>(7)
      var enabled: Boolean? = null
      while (true) {
        // Name index minus one picks the slot, e.g. "bundler" at index 5 fills text[4].
        when (val index = reader.selectName(RESPONSE_NAMES)) {
          0 -> chainId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          in 1..7 -> text[index - 1] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes the slots by position, so the constructor's string parameters must follow
      // RESPONSE_NAMES order 1 to 7.
      return AAConfigQuery.AaConfig(chainId, text[0], text[1], text[2], text[3], text[4], text[5], text[6], enabled)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AAConfigQuery.AaConfig) {
      writer.name("chainId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.chainId)
      // This list must keep RESPONSE_NAMES order, because item i is written under RESPONSE_NAMES[i
      // + 1]; entryPoint at i = 0 goes out as "entryPoint".
      val text = listOf(value.entryPoint, value.factory, value.guardian, value.emailBinder, value.bundler,
          value.paymaster, value.subgraph)
      text.forEachIndexed { i, v ->
        writer.name(RESPONSE_NAMES[i + 1])
        NullableStringAdapter.toJson(writer, customScalarAdapters, v)
      }
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
