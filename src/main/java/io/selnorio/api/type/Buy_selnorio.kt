/*
 * Builds one Apollo ObjectType descriptor named "buy_selnorio" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Buy_selnorio {
  companion object {
  	val type = ObjectType.Builder("buy_selnorio").build()
  }
}
