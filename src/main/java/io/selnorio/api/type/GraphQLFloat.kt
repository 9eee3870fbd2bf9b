package io.selnorio.api.type

import y.s_2

class GraphQLFloat {
  companion object {
  	/**
  	 * Paired with kotlin.Float, the 32-bit Kotlin floating-point type.
  	 */
  	val type = s_2("Float", "kotlin.Float")
  }
}
