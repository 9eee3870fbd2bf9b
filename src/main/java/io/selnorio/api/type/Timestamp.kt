package io.selnorio.api.type

import y.s_2

class Timestamp {
  companion object {
  	/**
  	 * "timestamp" maps to kotlin.Any, the same as "timestamptz".
  	 */
  	val type = s_2("timestamp", "kotlin.Any")
  }
}
