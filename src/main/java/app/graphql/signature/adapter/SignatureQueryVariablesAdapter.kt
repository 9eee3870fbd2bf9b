/*
 * Writes the signature query's variables into the request JSON and refuses to read them back,
 * throwing if asked.
 */
package app.graphql.signature.adapter

import app.graphql.signature.SignatureQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SignatureQueryVariablesAdapter : Adapter<SignatureQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignatureQuery {
    // Input types appear only in requests, so parsing one is treated as misuse.
    throw IllegalStateException("Input type used in output position")
  }

  // args is written only when present
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignatureQuery) {
    if (value.args is Optional.Present) {
      writer.name("args")
      // A Present holding null writes an explicit null for args, while an Absent value leaves the
      // key out altogether.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.args)
    }
  }
}
