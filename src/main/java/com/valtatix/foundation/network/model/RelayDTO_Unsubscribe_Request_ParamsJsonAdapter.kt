/*
 * Converts unsubscribe request parameters between JSON and RelayDTO.Unsubscribe.Request.Params,
 * mapping the JSON keys "topic" and "id" to the topic and subscriptionId properties. Reading walks
 * the object once and hands each value to the qualifier-aware adapter fetched at construction. It
 * fails if either key is missing or null. Writing always emits both keys, topic first.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import common.SubscriptionId
import common.Topic

internal class RelayDTO_Unsubscribe_Request_ParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelayDTO.Unsubscribe.Request.Params>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson depend
     * on this order; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic", "id")

    // Both values are requested with their qualifier annotation so the custom adapters are picked up.
    private val topicAdapter: JsonAdapter<Topic> =
        moshi.adapter<Topic>(Topic::class.java,
                setOf(TopicQualifier()), "topic")
    private val subscriptionIdAdapter: JsonAdapter<SubscriptionId> =
        moshi.adapter<SubscriptionId>(SubscriptionId::class.java, setOf(SubscriptionIdQualifier()), "subscriptionId")

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request.Params {
        // Both start null, so a null after the loop means the key never appeared; a key given
        // twice keeps its last value.
        var topic: Topic? = null
        var subscriptionId: SubscriptionId? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    topic =
                        topicAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topic",
                                "topic", reader)
                // The JSON key "id" fills subscriptionId, so error reports carry both the property
                // name and the JSON key.
                1 ->
                    subscriptionId =
                        subscriptionIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subscriptionId", "id",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are reported only after the whole object is consumed; for example, an
        // object holding only "topic" fails here for subscriptionId.
        return RelayDTO.Unsubscribe.Request.Params(
            topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RelayDTO.Unsubscribe.Request.Params?,
    ) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        topicAdapter.toJson(writer, value_.topic)
        // subscriptionId goes out under "id", the same key fromJson reads it from.
        writer.name("id")
        subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "RelayDTO.Unsubscribe.Request.Params" + ")"
}
