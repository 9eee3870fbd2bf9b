/*
 * Describes, as Apollo compiled selections, the certified_contract fields CertifiedContractQuery
 * requests, with no arguments.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Certified_contract
import io.selnorio.api.type.GraphQLString

object CertifiedContractQuerySelections {
  /**
   * contract and name are required; option may be null.
   */
  private val __certified_contract: List<CompiledSelection> = listOf(
    CompiledField.Builder("contract", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("option", GraphQLString.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("certified_contract",
        Certified_contract.type.notNull().list().notNull())
        .selections(__certified_contract)
        .build()
  )
}
