/*
 * Converts the session-proposal acknowledgement, with keys id, jsonrpc and a boolean result,
 * between JSON and RelayDTO.ProposeSession.Result.Acknowledgement. Only jsonrpc carries a default,
 * so fromJson tracks it alone in bit 1 of a mask. id and result must be present on either
 * constructor path. When jsonrpc is absent, the defaults constructor is found by reflection once
 * and kept in constructorRef for later calls.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_ProposeSession_Result_AcknowledgementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.ProposeSession.Result.Acknowledgement>() {
  /**
   * selectName indices follow this order: 0 is id, 1 is jsonrpc, 2 is result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val resultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")

  @Volatile
  private var constructorRef:
      Constructor<RelayDTO.ProposeSession.Result.Acknowledgement>? = null

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ProposeSession.Result.Acknowledgement").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Result.Acknowledgement {
    var id: Long? = null
    var jsonrpc: String? = null
    var result: Boolean? = null
    // Starts with all bits set, and only bit 1, for jsonrpc, is ever cleared, using 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No mask bit changes for id because it has no default; a missing id is caught after the
          // loop.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xfffffffd means jsonrpc was read. Example: {"id":1,"result":true} leaves the
    // mask at -1, so the else branch passes jsonrpc as null with bit 1 set and the default stands
    // in.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RelayDTO.ProposeSession.Result.Acknowledgement(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          jsonrpc = jsonrpc!!,
          result = result ?: throw Util.missingProperty("result", "result", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.ProposeSession.Result.Acknowledgement> =
          this.constructorRef ?:
          RelayDTO.ProposeSession.Result.Acknowledgement::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's shape: id, jsonrpc, result, the mask, then a
      // null marker. id and result are still checked here, so a missing one throws before the
      // call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          jsonrpc,
          result ?: throw Util.missingProperty("result", "result", reader),
          mask0,
          null
      )
    }
  }

  /**
   * All three keys are written, in the same order as the options list; a null value throws a
   * NullPointerException, so nullSafe() is needed to emit null.
   */
  public override
      fun toJson(writer: JsonWriter, value_: RelayDTO.ProposeSession.Result.Acknowledgement?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    jsonrpcAdapter.toJson(writer, value_.jsonrpc)
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
