/*
 * Builds one Apollo ObjectType descriptor named "home_post_event" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Home_post_event {
  companion object {
  	val type = ObjectType.Builder("home_post_event").build()
  }
}
