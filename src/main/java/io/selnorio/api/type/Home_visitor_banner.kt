/*
 * Builds one Apollo ObjectType descriptor named "home_visitor_banner" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Home_visitor_banner {
  companion object {
  	val type = ObjectType.Builder("home_visitor_banner").build()
  }
}
