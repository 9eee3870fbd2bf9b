/*
 * Defines a GraphQL query that looks up iopay_wallet_models by address and deviceToken and reads
 * back only registerPushNotification. The two constructor properties become the query variables
 * through the generated variables adapter, while document() supplies the text and adapter() with
 * rootField() drive parsing of the reply into Data.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.IopayWalletModelsQuery_ResponseAdapter
import io.selnorio.api.adapter.IopayWalletModelsQuery_VariablesAdapter
import io.selnorio.api.selections.IopayWalletModelsQuerySelections
import io.selnorio.api.type.Query_root

/**
 * Both variables default to Optional.Absent; as a data class, two queries with the same address
 * and deviceToken compare equal.
 */
data class IopayWalletModelsQuery(
  public val address: Optional<String?> = Optional.Absent,
  public val deviceToken: Optional<String?> = Optional.Absent,
) : Query<IopayWalletModelsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    IopayWalletModelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      IopayWalletModelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Query_root.type)
      .selections(IopayWalletModelsQuerySelections.__root).build()

  public data class Data(
    public val iopay_wallet_models: List<Iopay_wallet_model>,
  ) : Query.Data

  /**
   * Each row holds one nullable field, so a returned row can still carry a null
   * registerPushNotification.
   */
  public data class Iopay_wallet_model(
    public val registerPushNotification: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "06616b92eaa299c79a1bd74b1dd8ec300c3780cdb6d94e3a7efa0a6e13b492fd"

    public const val OPERATION_NAME: String = "IopayWalletModels"

    public val OPERATION_DOCUMENT: String
      get() =
          "query IopayWalletModels(${"$"}address: String, ${"$"}deviceToken: String) { iopay_wallet_models(where: { address: { _eq: ${"$"}address }  deviceToken: { _eq: ${"$"}deviceToken }  } ) { registerPushNotification } }"
  }
}
