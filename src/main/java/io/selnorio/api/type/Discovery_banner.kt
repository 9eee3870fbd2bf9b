/*
 * Builds one Apollo ObjectType descriptor named "discovery_banner" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Discovery_banner {
  companion object {
  	val type = ObjectType.Builder("discovery_banner").build()
  }
}
