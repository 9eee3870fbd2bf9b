/*
 * Describes, as Apollo compiled selections, the buy_selnorio fields BuyDAppQuery requests. The
 * root field is a non-null list of non-null records. It carries one argument built entirely from
 * constants, so the query takes no variables.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Buy_selnorio
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString

object BuyDAppQuerySelections {
  /**
   * icon and type_icon_name are the only nullable fields; the other seven are notNull.
   */
  private val __buy_selnorio: List<CompiledSelection> = listOf(
    CompiledField.Builder("icon", GraphQLString.type).build(),
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("link", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("content", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("content_cn", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("third_party", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("type_icon_name", GraphQLString.type).build()
  )

  /**
   * The where argument is the fixed nested map enabled to _eq to true. No CompiledVariable is
   * involved, so this filter cannot be changed at call time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("buy_selnorio", Buy_selnorio.type.notNull().list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder("where", mapOf("enabled" to mapOf("_eq" to true))).build()))
        .selections(__buy_selnorio)
        .build()
  )
}
