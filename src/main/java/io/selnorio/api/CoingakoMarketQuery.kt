/*
 * Describes one GraphQL query for the Apollo Kotlin runtime that fetches market rows whose id
 * equals an optional variable. The runtime reads name(), id() and document() to send the request,
 * and calls serializeVariables to write the id argument. It then uses rootField() and adapter() to
 * read the JSON reply into Data. Data holds a list of Coingeko_market rows, each with an optional
 * nested Token.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.adapter.CoingakoMarketQuery_ResponseAdapter
import io.selnorio.api.adapter.CoingakoMarketQuery_VariablesAdapter
import io.selnorio.api.selections.CoingakoMarketQuerySelections
import io.selnorio.api.type.Query_root
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

/**
 * Optional lets a caller tell an unset id (the Absent default) apart from an explicit null, which
 * a plain String? could not.
 */
data class CoingakoMarketQuery(
  val id: Optional<String?> = Optional.Absent
) : Query<CoingakoMarketQuery.Data> {

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = Query_root.type 
      
    ).selections(CoingakoMarketQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = CoingakoMarketQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CoingakoMarketQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this) 
  }

  data class Data(
    val coingeko_market: List<Coingeko_market>
  ) : Query.Data

  data class Coingeko_market(
    val id: String,
    val token: Token?,
    val daily_volume_usd: Any?,
    val total_volume: Any?,
    val circulating_supply: Any?,
    val ath: Any?,
    val atl: Any?,
    val fully_diluted_valuation: String?
  )

  data class Token(
    val market_cap: Any?
  )

  companion object {
    const val OPERATION_ID: String =
        "bce707087e1b6048bd1503ac6ccbffc4068dd322aec55c0953b6fc88a0098f72"

    /**
     * Built by a getter on each access; ${'$'} yields a literal dollar sign, so the text reads $id
     * as the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = 
        "query CoingakoMarketQuery(${'$'}id: String) { coingeko_market(where: { id: { _eq: ${'$'}id }  } ) { id token { market_cap } daily_volume_usd total_volume circulating_supply ath atl fully_diluted_valuation } }"
    

    const val OPERATION_NAME: String = "CoingakoMarketQuery"
  }
}
