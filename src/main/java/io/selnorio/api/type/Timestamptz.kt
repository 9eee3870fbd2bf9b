/*
 * Declares the GraphQL custom scalar "timestamptz", mapped to the Kotlin type kotlin.Any.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamptz {
  companion object {
  	val type = CustomScalarType("timestamptz", "kotlin.Any")
  }
}
