/*
 * Reads and writes the JSON-RPC error reply to an unsubscribe call, with the keys jsonrpc, error
 * and id. error and id are required and may not be null. jsonrpc may be absent, and then the
 * class's own default for it is used. fromJson notes in mask0 whether jsonrpc was seen and, from
 * that, builds the object directly or through a reflectively found constructor that applies
 * defaults. toJson writes all three keys unconditionally.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RelayDTO_Unsubscribe_Result_JsonRpcErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelayDTO.Unsubscribe.Result.JsonRpcError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    @Volatile
    private var constructorRef: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError>? = null

    private val jsonrpcAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java,
                emptySet(), "jsonrpc")
    private val errorAdapter: JsonAdapter<RelayDTO.Error> =
        moshi.adapter<RelayDTO.Error>(RelayDTO.Error::class.java,
                emptySet(), "error")
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java,
                emptySet(), "id")

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "DEPRECATION")
    override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.JsonRpcError {
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null
        // Every bit starts set; here jsonrpc is parameter index 0, so it owns bit 0 (value 1).
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jsonrpc =
                        jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
                            "jsonrpc", reader)
                    // Clearing bit 0 turns -1 into -2, which marks jsonrpc as supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    error =
                        errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
                            reader)
                }
                2 -> {
                    id =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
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

        // -2 means jsonrpc arrived non-null, so the cast holds and no defaults are needed; this is
        // also the path that skips reflection.
        if (mask0 == -2) {
            return RelayDTO.Unsubscribe.Result.JsonRpcError(
                jsonrpc as String,
                error ?: throw Util.missingProperty("error", "error", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
            )
        }

        // The lookup matches the three property types, then the Int mask and the marker type.
        val localConstructor: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError> =
            this.constructorRef ?: RelayDTO.Unsubscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(
                String::class.java, RelayDTO.Error::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Bit 0 is still set, so the null jsonrpc passed here is replaced by the default; missing
        // error or id still throws before the call.
        return localConstructor.newInstance(
            jsonrpc,
            error ?: throw Util.missingProperty("error", "error", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Result.JsonRpcError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order jsonrpc, error, id, and the nested error object goes
        // through errorAdapter.
        writer.beginObject()
        writer.name("jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Result.JsonRpcError)"
}
