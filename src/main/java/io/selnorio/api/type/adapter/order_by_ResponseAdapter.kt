/*
 * Converts the order_by enum to and from JSON as a bare string: reading passes the string to
 * order_by.safeValueOf, and writing emits the value's rawValue.
 */
package io.selnorio.api.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import io.selnorio.api.type.order_by
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object order_by_ResponseAdapter : Adapter<order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): order_by {
    val rawValue = reader.nextString()
    // The !! throws NullPointerException if the reader yields a null string.
    return order_by.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: order_by
  ) {
    writer.value(value.rawValue)
  }
}
