/*
 * Serialises the variables of AppVersionQuery into request JSON, and supports only the writing
 * direction. toJson checks the two Optional variables, limit and order_by. It passes each one that
 * is present to an adapter stack that unwraps the Optional and accepts a null inside it.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.AppVersionQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters

object AppVersionQuery_VariablesAdapter: Adapter<AppVersionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionQuery {
    // Any attempt to read these variables from JSON ends here with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppVersionQuery
  ) {
    // limit and order_by are written only when they are Optional.Present. Otherwise the key is left out
    // entirely.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional, and NullableIntAdapter then writes the Int, or an explicit
      // null for Optional.Present(null).
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.order_by is Optional.Present) {
      writer.name("order_by")
      // nullable() lets a present null through as JSON null; any other value is written by
      // order_by_ResponseAdapter.
      order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.order_by)
    }
  }
}
