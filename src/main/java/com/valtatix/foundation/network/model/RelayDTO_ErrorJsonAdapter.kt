/*
 * Converts the relay error object between JSON and RelayDTO.Error. fromJson walks the object's
 * keys, matches each against the fixed options list, and requires both a numeric code and a string
 * message. toJson writes the same two keys back in a fixed order. Both field adapters are fetched
 * once from the supplied Moshi at construction and reused on every call.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelayDTO_ErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.Error>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: 0 is code, 1 is
   * message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val codeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "code")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The capacity 36 is the exact length of the result: 21 characters of prefix, 14 of type name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Error").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.Error {
    var code: Long? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, and a repeated key overwrites the earlier
        // value.
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so an absent key throws a missing-property error, but only
    // after the whole object has been consumed.
    return RelayDTO.Error(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RelayDTO.Error?): Unit {
    // Null is refused rather than written as JSON null; wrapping with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
