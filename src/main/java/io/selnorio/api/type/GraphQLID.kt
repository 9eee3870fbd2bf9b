package io.selnorio.api.type

import y.s_2

class GraphQLID {
  companion object {
  	/**
  	 * ID is paired with kotlin.String, the same Kotlin type as String.
  	 */
  	val type = s_2("ID", "kotlin.String")
  }
}
