package io.selnorio.api.type

import y.s_2

class Numeric {
  companion object {
  	/**
  	 * "numeric" maps to kotlin.Any, so no concrete Kotlin type is fixed for it.
  	 */
  	val type = s_2("numeric", "kotlin.Any")
  }
}
