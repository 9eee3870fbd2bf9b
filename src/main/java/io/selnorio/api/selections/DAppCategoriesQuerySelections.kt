/*
 * Describes, as Apollo compiled selections, the dapp_category fields DAppCategoriesQuery requests.
 * Each category also carries a nullable category_banner object with its own sub-selection. The
 * root list takes an order_by argument bound to a query variable.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Bigint
import io.selnorio.api.type.Dapp_category
import io.selnorio.api.type.Dapp_category_banner
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString

object DAppCategoriesQuerySelections {
  /**
   * Sub-selection for category_banner; link is required while name and image may be null.
   */
  private val __category_banner: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("link", GraphQLString.type.notNull()).build()
  )

  /**
   * id, name and order are required and hot is nullable. category_banner is a nullable object, so
   * a category without a banner is still valid.
   */
  private val __dapp_category: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Bigint.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("order", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("hot", GraphQLBoolean.type).build(),
    CompiledField.Builder("category_banner", Dapp_category_banner.type)
        .selections(__category_banner)
        .build()
  )

  /**
   * order_by is a one-element list holding the map order to the "order_by" variable, so the
   * variable's value is placed under the order field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("dapp_category", Dapp_category.type.notNull().list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder("order_by", listOf(mapOf("order" to CompiledVariable("order_by")))).build()))
        .selections(__dapp_category)
        .build()
  )
}
