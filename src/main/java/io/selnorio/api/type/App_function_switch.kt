/*
 * Builds one Apollo ObjectType descriptor named "app_function_switch" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class App_function_switch {
  companion object {
  	val type = ObjectType.Builder("app_function_switch").build()
  }
}
