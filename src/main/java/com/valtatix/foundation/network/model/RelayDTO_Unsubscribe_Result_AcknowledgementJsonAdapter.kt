/*
 * Reads and writes the acknowledgement for an unsubscribe call, a JSON object with id, jsonrpc and
 * result. id and result must be present and non-null. jsonrpc may be left out, and then the
 * class's own default for it applies. fromJson records in the bit mask mask0 whether jsonrpc
 * arrived, which picks between the plain constructor and a cached reflective one. toJson always
 * writes all three keys.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RelayDTO_Unsubscribe_Result_AcknowledgementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelayDTO.Unsubscribe.Result.Acknowledgement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java,
                emptySet(), "id")
    private val jsonrpcAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java,
                emptySet(), "jsonrpc")
    private val resultAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java,
                emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement>? = null

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "DEPRECATION")
    override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.Acknowledgement {
        var id: Long? = null
        var jsonrpc: String? = null
        var result: Boolean? = null
        // All bits start set, and a set bit marks a constructor parameter to be defaulted; only
        // bit 1 (value 2), for jsonrpc at parameter index 1, is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    jsonrpc =
                        jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
                            "jsonrpc", reader)
                    // Clearing bit 1 turns -1 into -3, which records that jsonrpc was given.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result =
                        resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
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

        // A mask of -3 means jsonrpc was read, so the plain constructor can run; the cast cannot
        // fail because a null jsonrpc already threw in the loop.
        if (mask0 == -3) {
            return RelayDTO.Unsubscribe.Result.Acknowledgement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                jsonrpc = jsonrpc as String,
                result = result ?: throw Util.missingProperty("result", "result", reader),
            )
        }

        // The parameter types are the three properties followed by the Int mask and the marker
        // type, the form of constructor that fills in defaults for bits set in the mask.
        val localConstructor: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement> =
            this.constructorRef ?: RelayDTO.Unsubscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // jsonrpc is null here, and with bit 1 still set the constructor uses its default instead;
        // the marker argument is passed as null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            jsonrpc,
            result ?: throw Util.missingProperty("result", "result", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Result.Acknowledgement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed as id, jsonrpc, result, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Result.Acknowledgement)"
}
