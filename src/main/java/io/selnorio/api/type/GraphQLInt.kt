package io.selnorio.api.type

import y.s_2

class GraphQLInt {
  companion object {
  	/**
  	 * GraphQL Int is a signed 32-bit value, matching the range of kotlin.Int.
  	 */
  	val type = s_2("Int", "kotlin.Int")
  }
}
