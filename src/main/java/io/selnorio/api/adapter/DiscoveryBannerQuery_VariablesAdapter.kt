package io.selnorio.api.adapter

import io.selnorio.api.DiscoveryBannerQuery
import io.selnorio.api.type.adapter.order_by_ResponseAdapter
import json.JsonReader
import json.JsonWriter
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Optional

object DiscoveryBannerQuery_VariablesAdapter : Adapter<DiscoveryBannerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryBannerQuery {
    // Reading variables is not supported, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoveryBannerQuery
  ) {
    val order_by = value.order_by
    // order_by is written only when Present. Absent omits the key, while Present(null) writes it
    // as null.
    if (order_by is Optional.Present) {
      writer.name("order_by")
      Adapters.present(
          Adapters.nullable(order_by_ResponseAdapter)
          ).toJson(writer, customScalarAdapters, order_by)
    }
  }
}
