/*
 * Declares the GraphQL scalar "Float", mapped to the Kotlin type kotlin.Float.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
  	val type = CustomScalarType("Float", "kotlin.Float")
  }
}
