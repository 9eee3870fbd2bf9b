/*
 * Writes DiscoveryBannerQuery's one variable, order_by, for a request; the reverse direction is
 * not supported and throws IllegalStateException.
 */
package io.selnorio.api.adapter

import io.selnorio.api.DiscoveryBannerQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

object DiscoveryBannerQuery_VariablesAdapter : Adapter<DiscoveryBannerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryBannerQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoveryBannerQuery
  ) {
    val order_by = value.order_by
    // Only a Present order_by emits a key: Absent leaves the variable out entirely, and
    // Present(null) becomes "order_by": null via nullable(). present() unwraps the wrapper before
    // the value adapter runs.
    if (order_by is Optional.Present) {
      writer.name("order_by")
      order_by_ResponseAdapter.nullable()
          .present().toJson(writer, customScalarAdapters, order_by)
    }
  }
}
