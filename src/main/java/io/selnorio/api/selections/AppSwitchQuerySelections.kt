/*
 * Describes, as Apollo compiled selections, the fields AppSwitchQuery requests: a non-null list of
 * app_function_switch records with five scalar fields each.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.App_function_switch
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString

object AppSwitchQuerySelections {
  /**
   * notNull marks id, enabled and function_name as required; link and min_android_version may be
   * null.
   */
  private val __app_function_switch: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("function_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("link", GraphQLString.type).build(),
    CompiledField.Builder("min_android_version", GraphQLString.type).build()
  )

  /**
   * notNull().list().notNull() makes both the list and every element non-null, and this field's
   * sub-selection is __app_function_switch.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("app_function_switch",
        App_function_switch.type.notNull().list().notNull())
        .selections(__app_function_switch)
        .build()
  )
}
