package io.selnorio.api.type

import y.s_2

class GraphQLString {
  companion object {
  	/**
  	 * Both "String" and "ID" pair with kotlin.String; only the first argument differs.
  	 */
  	val type = s_2("String", "kotlin.String")
  }
}
