/*
 * Describes, as Apollo compiled selections, the fields and arguments AppVersionQuery sends for
 * version_control_android_2. The root field is a non-null list of non-null records, each with
 * eight required fields. Two arguments are bound to query variables rather than fixed values.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Bigint
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Version_control_android_2

object AppVersionQuerySelections {
  /**
   * Every field here is notNull, so none of them may come back null; id uses the Bigint scalar
   * type.
   */
  private val __version_control_android_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", Bigint.type.notNull()).build(),
    CompiledField.Builder("log", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("log_cn", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("version_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("version_code", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("forced_code", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("target_version_code", GraphQLInt.type.notNull()).build()
  )

  /**
   * limit takes the "limit" variable directly. order_by is built as a one-element list of the map
   * version_code to the "order_by" variable, so the variable's value is placed under version_code.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("version_control_android_2",
        Version_control_android_2.type.notNull().list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
          CompiledArgument.Builder("order_by", listOf(mapOf("version_code" to CompiledVariable("order_by")))).build()))
        .selections(__version_control_android_2)
        .build()
  )
}
