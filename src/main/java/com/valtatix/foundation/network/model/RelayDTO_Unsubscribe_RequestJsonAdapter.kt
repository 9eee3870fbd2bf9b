/*
 * Converts an unsubscribe request between JSON and Request, with keys id, jsonrpc, method and
 * params. fromJson tracks in mask0 which of id, jsonrpc and method were read, because those three
 * can be left to constructor defaults, while params is always required. When all three were read
 * it calls the constructor directly. Otherwise it passes the partial values and the mask to a
 * reflectively found default-argument constructor cached in constructorCache. toJson writes all
 * four keys in the order id, jsonrpc, method, params.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Unsubscribe.Request
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [RelayDTO.Unsubscribe.Request].
 */
public class RelayDTO_Unsubscribe_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    private val keyOptions: Options = Options.of("id", "jsonrpc", "method", "params")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * Serves both jsonrpc and method, which are both plain String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "jsonrpc",
    )

    private val paramsAdapter: JsonAdapter<Request.Params> = moshi.adapter(
        Request.Params::class.java,
        emptySet(),
        "params",
    )

    @Volatile
    private var constructorCache: Constructor<Request>? = null

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Request").append(')')
    }

    public override fun fromJson(reader: JsonReader): Request {
        // id is a primitive long, so it starts at 0 instead of null; that 0 only reaches the
        // object when bit 0 is cleared, otherwise the constructor replaces it with id's default.
        var id = 0L.toLong()
        var jsonrpc: String? = null
        var method: String? = null
        var params: Request.Params? = null
        // Bits 0, 1 and 2 (values 1, 2, 4) mark id, jsonrpc and method as still needing defaults;
        // each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    keyOptions,
                )
            ) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jsonrpc",
                        "jsonrpc",
                        reader,
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "method",
                        "method",
                        reader,
                    )
                    mask0 = mask0 and 4.inv()
                }

                // params has no mask bit, so a missing params key fails with missingProperty on
                // either construction path.
                3 -> params = paramsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 7.inv() is -8, reached only when all three bits are cleared; e.g. a body with only
        // method and params gives -1 and 4.inv() = -5, so the reflective path fills id and jsonrpc
        // from defaults.
        if (mask0 == 7.inv()) {
            // All parameters for the primary constructor were present. Can invoke it directly.
            return Request(
                id = id,
                jsonrpc = jsonrpc as String,
                method = method as String,
                params = params ?: throw Util.missingProperty("params", "params", reader),
            )
        } else {
            // Some parameters are absent, so use reflection so that primitives use their default
            // values.
            val constructor: Constructor<Request> =
                this.constructorCache ?: Request::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Request.Params::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorCache = it
                }
            // Argument order must match the getDeclaredConstructor signature of long, String,
            // String, Params, int mask and marker; jsonrpc and method may be null here and are
            // replaced by defaults wherever their bits remain set.
            return constructor.newInstance(
                /* id = */ id,
                /* jsonrpc = */ jsonrpc,
                /* method = */ method,
                /* params = */ params
                    ?: throw Util.missingProperty("params", "params", reader),
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Request?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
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
