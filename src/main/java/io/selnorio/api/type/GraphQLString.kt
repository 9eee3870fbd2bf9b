/*
 * Declares the GraphQL scalar "String", mapped to the Kotlin type kotlin.String.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
  	val type = CustomScalarType("String", "kotlin.String")
  }
}
