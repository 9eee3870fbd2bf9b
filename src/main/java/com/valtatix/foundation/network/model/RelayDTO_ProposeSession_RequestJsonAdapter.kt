/*
 * Reads and writes the JSON-RPC request that proposes a session, with keys id, jsonrpc, method and
 * params. id, jsonrpc and method have Kotlin defaults, so fromJson records in an int bitmask which
 * of them were present. It then uses that mask to choose between the plain constructor and the
 * defaults constructor, while params is mandatory on both paths. The defaults constructor is
 * looked up by reflection on first need and cached in constructorRef. One string adapter serves
 * both jsonrpc and method.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_ProposeSession_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.ProposeSession.Request>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.ProposeSession.Request.Params> =
      moshi.adapter(RelayDTO.ProposeSession.Request.Params::class.java, emptySet(), "params")

  /**
   * Holds the reflective defaults constructor after its first lookup. Volatile makes a value
   * stored by one thread visible to others, though concurrent first calls may each perform the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RelayDTO.ProposeSession.Request>? = null

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ProposeSession.Request").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Request {
    // id starts at 0L only to fill the primitive long slot; when its key is absent, its mask bit
    // stays set and the defaults constructor uses the default instead.
    var id: Long? = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.ProposeSession.Request.Params? = null
    // Every bit starts set, and reading id, jsonrpc or method clears bit 0, 1 or 2. A bit that is
    // still set means the default is used for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params",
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
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all three defaulted keys were
    // read. Example: if only method is missing, the mask ends as 0xfffffffc, bit 2 stays set, and
    // the else branch lets the default fill method.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RelayDTO.ProposeSession.Request(
          id = id!!,
          jsonrpc = jsonrpc!!,
          method = method!!,
          params = params ?: throw Util.missingProperty("params", "params", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.ProposeSession.Request> =
          this.constructorRef ?:
          RelayDTO.ProposeSession.Request::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, RelayDTO.ProposeSession.Request.Params::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments mirror the defaults constructor: the four properties, then the mask, then a
      // null marker. A null jsonrpc or method reaches it only when its bit is set, so it is
      // replaced by the default.
      return localConstructor.newInstance(
          id,
          jsonrpc,
          method,
          params ?: throw Util.missingProperty("params", "params", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order, including ones equal to their defaults; a null value
   * throws instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RelayDTO.ProposeSession.Request?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
