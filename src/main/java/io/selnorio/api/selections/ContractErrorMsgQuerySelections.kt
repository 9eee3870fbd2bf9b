/*
 * Describes, as Apollo compiled selections, the contract_error_msg fields ContractErrorMsgQuery
 * requests, with no arguments.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Contract_error_msg
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString

object ContractErrorMsgQuerySelections {
  /**
   * id and error are required; msg and msg_cn may be null.
   */
  private val __contract_error_msg: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("error", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("msg", GraphQLString.type).build(),
    CompiledField.Builder("msg_cn", GraphQLString.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contract_error_msg",
        Contract_error_msg.type.notNull().list().notNull())
        .selections(__contract_error_msg)
        .build()
  )
}
