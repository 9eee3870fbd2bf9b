/*
 * Builds one Apollo ObjectType descriptor named "token_list_v2" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Token_list_v2 {
  companion object {
  	val type = ObjectType.Builder("token_list_v2").build()
  }
}
