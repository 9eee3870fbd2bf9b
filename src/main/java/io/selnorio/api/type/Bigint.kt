package io.selnorio.api.type

import y.s_2

class Bigint {
  companion object {
  	/**
  	 * Unlike the built-in scalars, "bigint" is paired with kotlin.Any, not a concrete type.
  	 */
  	val type = s_2("bigint", "kotlin.Any")
  }
}
