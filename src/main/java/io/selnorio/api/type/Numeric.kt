/*
 * Declares the GraphQL custom scalar "numeric", mapped to the Kotlin type kotlin.Any.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class Numeric {
  companion object {
  	val type = CustomScalarType("numeric", "kotlin.Any")
  }
}
