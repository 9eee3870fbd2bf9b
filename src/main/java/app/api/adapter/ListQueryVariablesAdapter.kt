/*
 * Serializes the AppVersionQuery variables limit and order_by as optional JSON fields; reading
 * them back is not supported and throws.
 */
package app.api.adapter

import query.AppVersionQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter as OrderByInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters

object ListQueryVariablesAdapter : Adapter<AppVersionQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppVersionQuery) {
        // Each variable is written only when it is a Optional.Present instance. Otherwise its key is left
        // out entirely.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // For example, limit = Optional.Present(20) writes "limit": 20, Present(null) writes
            // "limit": null, and Absent writes nothing.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.orderBy is Optional.Present) {
            writer.name("order_by")
            // nullable() lets a Present(null) orderBy be written as JSON null, and present()
            // unwraps the Optional before OrderByInputAdapter writes the value.
            OrderByInputAdapter.nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
        }
    }
}
