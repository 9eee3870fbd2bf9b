/*
 * Serializes the query's variables into the request JSON, writing only the ones the caller set.
 * Each variable is an Optional: Absent leaves its name out entirely, while Present, even when it
 * holds null, writes the name and then the value, so Present(null) sends an explicit JSON null.
 * Reading is refused, because this adapter only sends variables and never reads them.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.IopayWalletModelsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.optional

object IopayWalletModelsQuery_VariablesAdapter : Adapter<IopayWalletModelsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IopayWalletModelsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IopayWalletModelsQuery
  ) {
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          (value.address as Optional.Present<String?>))
    }
    if (value.deviceToken is Optional.Present) {
      writer.name("deviceToken")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          (value.deviceToken as Optional.Present<String?>))
    }
  }
}
