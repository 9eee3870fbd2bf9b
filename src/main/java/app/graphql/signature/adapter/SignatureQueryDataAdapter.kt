/*
 * Converts the signature query's response data between JSON and SignatureQuery.Data with Apollo
 * adapters. The outer adapter handles the signature list and hands each element to the nested
 * Signature adapter, which reads and writes id and en.
 */
package app.graphql.signature.adapter

import app.graphql.signature.SignatureQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SignatureQueryDataAdapter : Adapter<SignatureQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("signature")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignatureQuery.Data {
    var signature: List<SignatureQuery.Signature?>? = null

    // selectName gives the index of the next field found in RESPONSE_NAMES. The loop stops once no
    // listed name matches.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list itself is required, but its elements may be null, so a null entry stays null
        // instead of failing.
        0 -> signature = Signature.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the response carried no signature field.
    return SignatureQuery.Data(signature = signature!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignatureQuery.Data) {
    writer.name("signature")
    Signature.obj().nullable().list().toJson(writer, customScalarAdapters, value.signature)
  }

  object Signature : Adapter<SignatureQuery.Signature> {
    val RESPONSE_NAMES: List<String> = listOf("id", "en")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignatureQuery.Signature {
      var id: String? = null
      var en: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> en = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id must have been read or this throws; en may stay null when absent.
      return SignatureQuery.Signature(id = id!!, en = en)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignatureQuery.Signature) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("en")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.en)
    }
  }
}
