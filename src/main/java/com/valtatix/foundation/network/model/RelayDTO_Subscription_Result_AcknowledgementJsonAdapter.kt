/*
 * Converts a subscription acknowledgement between JSON and Acknowledgement, with keys id, jsonrpc
 * and result. fromJson collects the three fields and records in mask0 whether jsonrpc was seen.
 * After endObject it picks a construction path: the plain constructor when jsonrpc was present,
 * otherwise the Kotlin default-argument constructor found by reflection and kept in
 * constructorCache. id and result are required on both paths; jsonrpc is the one field that may be
 * absent. toJson writes all three keys for any non-null value.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Subscription.Result.Acknowledgement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [RelayDTO.Subscription.Result.Acknowledgement].
 */
public class RelayDTO_Subscription_Result_AcknowledgementJsonAdapter(moshi: Moshi) :
    JsonAdapter<Acknowledgement>() {
    private val keyOptions: Options = Options.of("id", "jsonrpc", "result")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "jsonrpc",
    )

    private val resultAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "result",
    )

    @Volatile
    private var constructorCache: Constructor<Acknowledgement>? = null

    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("RelayDTO.Subscription.Result.Acknowledgement").append(')')
    }

    public override fun fromJson(reader: JsonReader): Acknowledgement {
        var id: Long? = null
        var jsonrpc: String? = null
        var result: Boolean? = null
        // All 32 bits start set, one per constructor parameter meaning use the default; only bit 1
        // (value 2), jsonrpc's position, is ever cleared, e.g. -1 and 2.inv() gives -3 once
        // jsonrpc is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    keyOptions,
                )
            ) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    jsonrpc = jsonrpcAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "jsonrpc",
                            "jsonrpc",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                2 -> result = resultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -3 exactly when jsonrpc was read, so the cast jsonrpc as String cannot fail
        // on this branch; any other value means the key never arrived.
        if (mask0 == 2.inv()) {
            // All parameters for the primary constructor were present. Can invoke it directly.
            return Acknowledgement(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                jsonrpc = jsonrpc as String,
                result = result
                    ?: throw Util.missingProperty(
                        "result",
                        "result",
                        reader,
                    ),
            )
        } else {
            // Some parameters are absent, so use reflection so that defaults are applied.
            val constructor: Constructor<Acknowledgement> =
                this.constructorCache ?: Acknowledgement::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorCache = it
                }
            // jsonrpc is passed as null while mask0 still has bit 1 set, so the synthetic
            // constructor ignores that null and substitutes jsonrpc's default; the trailing null
            // fills the DefaultConstructorMarker slot.
            return constructor.newInstance(
                /* id = */ id ?: throw Util.missingProperty("id", "id", reader),
                /* jsonrpc = */ jsonrpc,
                /* result = */ result ?: throw Util.missingProperty("result", "result", reader),
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Acknowledgement?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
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
