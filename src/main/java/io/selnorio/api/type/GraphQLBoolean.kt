/*
 * Declares the GraphQL scalar "Boolean", mapped to the Kotlin type kotlin.Boolean.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
  	val type = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
