/*
 * Writes DAppCategoriesQuery's single optional variable, order_by, into the request JSON; fromJson
 * always throws, since this adapter only writes variables.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import io.selnorio.api.DAppCategoriesQuery

internal object DAppCategoriesQuery_VariablesAdapter : Adapter<DAppCategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DAppCategoriesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DAppCategoriesQuery) {
    // Only a variable that was given a value is written
    if (value.order_by is Optional.Present) {
      writer.name("order_by")
      io.selnorio.api.type.adapter.order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order_by)
    }
  }
}
