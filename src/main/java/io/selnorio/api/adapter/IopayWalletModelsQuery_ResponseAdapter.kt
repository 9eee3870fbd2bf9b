/*
 * Converts the JSON response of IopayWalletModelsQuery to and from its Kotlin model, in two
 * levels. Data reads the top-level "iopay_wallet_models" array and passes each element to
 * Iopay_wallet_model through obj().list(), which handles the array and object brackets so the
 * nested adapter only sees field names. Writing mirrors reading: Data writes the array's name,
 * then the same wrapped adapter writes each element.
 */
package io.selnorio.api.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.IopayWalletModelsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object IopayWalletModelsQuery_ResponseAdapter {
  object Data : Adapter<IopayWalletModelsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the branch
     * numbers in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("iopay_wallet_models")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IopayWalletModelsQuery.Data {
      var _iopay_wallet_models: List<IopayWalletModelsQuery.Iopay_wallet_model>? = null
      // Reads names until selectName gives an index outside the list; if a key is repeated, the
      // later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iopay_wallet_models =
              Iopay_wallet_model.obj().list().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response lacks "iopay_wallet_models" or it is null, the variable is still null here
      // and !! throws a NullPointerException.
      return IopayWalletModelsQuery.Data(
       _iopay_wallet_models!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IopayWalletModelsQuery.Data
    ) {
      writer.name("iopay_wallet_models")
      Iopay_wallet_model.obj().list().toJson(writer, customScalarAdapters,
          value.iopay_wallet_models)
    }
  }

  object Iopay_wallet_model : Adapter<IopayWalletModelsQuery.Iopay_wallet_model> {
    val RESPONSE_NAMES: List<String> = listOf("registerPushNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IopayWalletModelsQuery.Iopay_wallet_model {
      // Unlike the Data level, this field may stay null: a missing or JSON-null
      // "registerPushNotification" gives a model holding null rather than an error.
      var _registerPushNotification: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerPushNotification =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IopayWalletModelsQuery.Iopay_wallet_model(
       _registerPushNotification
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IopayWalletModelsQuery.Iopay_wallet_model
    ) {
      writer.name("registerPushNotification")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.registerPushNotification)
    }
  }
}
