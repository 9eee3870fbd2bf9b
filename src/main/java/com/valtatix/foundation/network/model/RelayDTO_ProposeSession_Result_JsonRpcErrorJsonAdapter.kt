/*
 * Converts the JSON-RPC error reply to a session proposal, with keys jsonrpc, error and id, to and
 * from RelayDTO.ProposeSession.Result.JsonRpcError. The nested error object is delegated to the
 * RelayDTO.Error adapter obtained from Moshi, so that adapter's code and message rules apply
 * inside it. Only jsonrpc has a default: fromJson tracks it in bit 0 of a mask and uses the cached
 * reflective defaults constructor when the key is absent. error and id are required on both paths.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_ProposeSession_Result_JsonRpcErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.ProposeSession.Result.JsonRpcError>() {
  /**
   * selectName maps jsonrpc to 0, error to 1 and id to 2. The mask bit for jsonrpc is bit 0
   * because jsonrpc is the first constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Holds the reflective defaults constructor after its first lookup, so later calls skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<RelayDTO.ProposeSession.Result.JsonRpcError>? = null

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ProposeSession.Result.JsonRpcError").append(')')
      }

  public override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Result.JsonRpcError {
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var id: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          // Clearing bit 0 records that jsonrpc was given, so its default is not used.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null error object is rejected here, while a malformed one fails inside the error
          // adapter, for example when its code key is missing.
          error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
        }
        2 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared. Example: an object with error and id but no
    // jsonrpc leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RelayDTO.ProposeSession.Result.JsonRpcError(
          jsonrpc = jsonrpc!!,
          error = error ?: throw Util.missingProperty("error", "error", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.ProposeSession.Result.JsonRpcError> =
          this.constructorRef ?:
          RelayDTO.ProposeSession.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
              RelayDTO.Error::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // jsonrpc can be null here only while bit 0 is still set, and then the defaults constructor
      // substitutes its default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask0,
          null
      )
    }
  }

  public override
      /**
       * Writes the keys in options order, and writes the error object through the same nested
       * adapter used for reading.
       */
      fun toJson(writer: JsonWriter, value_: RelayDTO.ProposeSession.Result.JsonRpcError?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jsonrpc")
    jsonrpcAdapter.toJson(writer, value_.jsonrpc)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
