/*
 * Builds one Apollo ObjectType descriptor named "query_root" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Query_root {
  companion object {
  	val type = ObjectType.Builder("query_root").build()
  }
}
