/*
 * Writes the variables of TokenLaunchDappQuery as JSON; reading them back is not supported.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import io.selnorio.api.TokenLaunchDappQuery

object TokenLaunchDappQuery_VariablesAdapter : Adapter<TokenLaunchDappQuery> {
  override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TokenLaunchDappQuery {
    // Variables are only ever serialized, so every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TokenLaunchDappQuery) {
    // An absent id writes nothing, leaving the variable out entirely. A present id writes the "id"
    // name even when the wrapped string is null, through NullableStringAdapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
