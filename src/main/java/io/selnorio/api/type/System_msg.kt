/*
 * Builds one Apollo ObjectType descriptor named "system_msg" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class System_msg {
  companion object {
  	val type = ObjectType.Builder("system_msg").build()
  }
}
