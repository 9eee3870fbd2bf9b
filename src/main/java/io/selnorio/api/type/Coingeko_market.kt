/*
 * Builds one Apollo ObjectType descriptor named "coingeko_market" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Coingeko_market {
  companion object {
  	val type = ObjectType.Builder("coingeko_market").build()
  }
}
