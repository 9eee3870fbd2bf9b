/*
 * Converts the params object of a subscription request between JSON and Params, mapping the JSON
 * key id to subscriptionId and data to subscriptionData. fromJson walks the object once and sends
 * each key, by its index in keyOptions, to the matching delegate adapter. It builds Params only
 * after endObject, so both keys must have appeared by then. toJson writes them back in the fixed
 * order id then data. Both delegate adapters are resolved from the supplied Moshi when this
 * adapter is constructed, and both directions share them.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Subscription.Request.Params
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import common.SubscriptionId

/**
 * Moshi adapter for [RelayDTO.Subscription.Request.Params].
 */
public class RelayDTO_Subscription_Request_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Params>() {
    private val keyOptions: Options = Options.of("id", "data")

    /**
     * Looked up with the SubscriptionIdQualifier annotation, so Moshi resolves the adapter
     * registered for that qualified SubscriptionId rather than an unqualified one.
     */
    private val subscriptionIdAdapter: JsonAdapter<
        @SubscriptionIdQualifier
        SubscriptionId,
        > = moshi.adapter(
        SubscriptionId::class.java,
        setOf(SubscriptionIdQualifier()),
        "subscriptionId",
    )

    private val subscriptionDataAdapter: JsonAdapter<Params.SubscriptionData> = moshi.adapter(
        Params.SubscriptionData::class.java,
        emptySet(),
        "subscriptionData",
    )

    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("RelayDTO.Subscription.Request.Params").append(')')
    }

    public override fun fromJson(reader: JsonReader): Params {
        var id: SubscriptionId? = null
        var data: Params.SubscriptionData? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value; an explicit JSON null for either key fails
        // at once with unexpectedNull, whereas an absent key only fails after the loop with
        // missingProperty.
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    keyOptions,
                )
            ) {
                0 -> id = subscriptionIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionId",
                        "id",
                        reader,
                    )

                1 -> data = subscriptionDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionData",
                        "data",
                        reader,
                    )

                -1 -> {
                    // Keys other than id and data make selectName return -1; both the name and its
                    // whole value are consumed so the reader stays aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Params(
            subscriptionId = id ?: throw Util.missingProperty("subscriptionId", "id", reader),
            subscriptionData = data
                ?: throw Util.missingProperty("subscriptionData", "data", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Params?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
        writer.name("data")
        subscriptionDataAdapter.toJson(writer, value_.subscriptionData)
        writer.endObject()
    }
}
