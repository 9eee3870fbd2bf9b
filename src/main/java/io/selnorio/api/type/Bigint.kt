/*
 * Declares the GraphQL custom scalar "bigint", mapped to the Kotlin type kotlin.Any.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class Bigint {
  companion object {
  	val type = CustomScalarType("bigint", "kotlin.Any")
  }
}
