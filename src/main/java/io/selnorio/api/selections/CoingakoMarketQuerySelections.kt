/*
 * Describes, as Apollo compiled selections, the coingeko_market fields CoingakoMarketQuery
 * requests. The fields include a nested token object with its own sub-selection. The root list is
 * filtered by an id taken from a query variable.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Coingeko_market
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Numeric
import io.selnorio.api.type.Token_list_v2

object CoingakoMarketQuerySelections {
  /**
   * Sub-selection for the nested token object, which asks for market_cap only.
   */
  private val __token: List<CompiledSelection> = listOf(
    CompiledField.Builder("market_cap", Numeric.type).build()
  )

  /**
   * Only id is notNull. token is a nullable object selected through __token, and the remaining
   * fields, Numeric or String, may all be null.
   */
  private val __coingeko_market: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("token", Token_list_v2.type).selections(__token).build(),
    CompiledField.Builder("daily_volume_usd", Numeric.type).build(),
    CompiledField.Builder("total_volume", Numeric.type).build(),
    CompiledField.Builder("circulating_supply", Numeric.type).build(),
    CompiledField.Builder("ath", Numeric.type).build(),
    CompiledField.Builder("atl", Numeric.type).build(),
    CompiledField.Builder("fully_diluted_valuation", GraphQLString.type).build()
  )

  /**
   * The where argument nests the "id" variable as id to _eq to $id, so the variable's value fills
   * the _eq comparison.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("coingeko_market", Coingeko_market.type.notNull().list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder("where", mapOf("id" to mapOf("_eq" to CompiledVariable("id")))).build()))
        .selections(__coingeko_market)
        .build()
  )
}
