package io.selnorio.api.type.adapter

import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import io.selnorio.api.type.order_by
import json.JsonReader
import json.JsonWriter2

object order_by_ResponseAdapter : ResponseAdapter<order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): order_by {
    val rawValue = reader.nextString()
    // A JSON null makes `!!` throw a NullPointerException here.
    return order_by.safeValueOf(rawValue!!)
  }

  /**
   * Writes the enum's rawValue, the same string that fromJson reads back.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: order_by
  ) {
    writer.value(value.rawValue)
  }
}
