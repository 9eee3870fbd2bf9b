/*
 * Serializes the variables of DAppListQuery for a request; the adapter only writes, and reading
 * variables back is refused by throwing IllegalStateException.
 */
package io.selnorio.api.adapter

import io.selnorio.api.DAppListQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

object DAppListQuery_VariablesAdapter : Adapter<DAppListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DAppListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DAppListQuery
  ) {
    val order_by = value.order_by
    // An Optional.Absent order_by writes no key at all, while Present(null) writes an explicit
    // null through nullable(); present() unwraps the Present wrapper before
    // order_by_ResponseAdapter writes the value.
    if (order_by is Optional.Present) {
      writer.name("order_by")
      order_by_ResponseAdapter.nullable()
          .present().toJson(writer, customScalarAdapters, order_by)
    }
  }
}
