/*
 * Declares the GraphQL scalar "ID", mapped to the Kotlin type kotlin.String.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
  	val type = CustomScalarType("ID", "kotlin.String")
  }
}
