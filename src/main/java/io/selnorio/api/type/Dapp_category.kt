/*
 * Builds one Apollo ObjectType descriptor named "dapp_category" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Dapp_category {
  companion object {
  	val type = ObjectType.Builder("dapp_category").build()
  }
}
