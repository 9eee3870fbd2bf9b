package io.selnorio.api.type

import y.s_2

class GraphQLBoolean {
  companion object {
  	/**
  	 * "Boolean" is capitalised, unlike the lowercase names passed for custom scalars.
  	 */
  	val type = s_2("Boolean", "kotlin.Boolean")
  }
}
