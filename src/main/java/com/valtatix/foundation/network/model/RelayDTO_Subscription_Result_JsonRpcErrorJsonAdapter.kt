/*
 * Converts a JSON-RPC error reply for a subscription between JSON and JsonRpcError, which holds
 * the jsonrpc string, a nested RelayDTO.Error under error and a numeric id. fromJson reads keys in
 * any order, skips unknown ones, and decides how to build the result only after endObject. It
 * builds directly when jsonrpc was seen, and otherwise through a cached reflective
 * default-argument constructor. error and id are required on both paths, and toJson writes the
 * keys back in the order jsonrpc, error, id.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Error
import com.valtatix.foundation.network.model.RelayDTO.Subscription.Result.JsonRpcError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [RelayDTO.Subscription.Result.JsonRpcError].
 */
public class RelayDTO_Subscription_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonRpcError>() {
    private val keyOptions: Options = Options.of(
        "jsonrpc",
        "error",
        "id",
    )

    private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "jsonrpc",
    )

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(
        Error::class.java,
        emptySet(),
        "error",
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * Reflective constructor taking String, Error, long, the int mask and the default-constructor
     * marker; looked up on the first fromJson call without jsonrpc and reused afterwards.
     */
    @Volatile
    private var constructorCache: Constructor<JsonRpcError>? = null

    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("RelayDTO.Subscription.Result.JsonRpcError").append(')')
    }

    public override fun fromJson(reader: JsonReader): JsonRpcError {
        var jsonrpc: String? = null
        var error: Error? = null
        var id: Long? = null
        // Here bit 0 (value 1) tracks jsonrpc, the first constructor parameter: reading it turns
        // -1 into -1 and 1.inv(), which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    keyOptions,
                )
            ) {
                0 -> {
                    jsonrpc = jsonrpcAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "jsonrpc",
                            "jsonrpc",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                // Delegates to the adapter Moshi supplies for RelayDTO.Error, so that adapter
                // governs the nested object's fields; an explicit null is rejected here.
                1 -> error = errorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)

                2 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated jsonrpc key leaves the mask at -2, so duplicates still take the direct path
        // with the last value read.
        if (mask0 == 1.inv()) {
            // All parameters for the primary constructor were present. Can invoke it directly.
            return JsonRpcError(
                jsonrpc = jsonrpc as String,
                error = error ?: throw Util.missingProperty("error", "error", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
            )
        } else {
            // Some parameters are absent, so use reflection so that defaults are applied.
            val constructor: Constructor<JsonRpcError> =
                this.constructorCache ?: JsonRpcError::class.java.getDeclaredConstructor(
                    String::class.java,
                    Error::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorCache = it
                }
            // With jsonrpc null and bit 0 still set, the synthetic constructor discards the null
            // and uses the default, while error and id still throw missingProperty if absent.
            return constructor.newInstance(
                /* jsonrpc = */ jsonrpc,
                /* error = */ error ?: throw Util.missingProperty("error", "error", reader),
                /* id = */ id ?: throw Util.missingProperty("id", "id", reader),
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: JsonRpcError?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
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
