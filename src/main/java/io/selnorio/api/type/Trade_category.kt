/*
 * Builds one Apollo ObjectType descriptor named "trade_category" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Trade_category {
  companion object {
  	val type = ObjectType.Builder("trade_category").build()
  }
}
