package io.selnorio.api.type

import y.s_2

class Timestamptz {
  companion object {
  	/**
  	 * Kept apart from "timestamp", though both map to kotlin.Any.
  	 */
  	val type = s_2("timestamptz", "kotlin.Any")
  }
}
