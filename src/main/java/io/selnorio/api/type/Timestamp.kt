/*
 * Declares the GraphQL custom scalar "timestamp", mapped to the Kotlin type kotlin.Any.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamp {
  companion object {
  	val type = CustomScalarType("timestamp", "kotlin.Any")
  }
}
