/*
 * Builds one Apollo ObjectType descriptor named "certified_contract" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Certified_contract {
  companion object {
  	val type = ObjectType.Builder("certified_contract").build()
  }
}
