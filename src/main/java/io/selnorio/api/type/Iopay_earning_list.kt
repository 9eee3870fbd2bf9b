package io.selnorio.api.type

import y.d0_2

class Iopay_earning_list {
  companion object {
  	/**
  	 * The string keeps the plural "list" suffix exactly as written.
  	 */
  	val type = d0_2.a_2("iopay_earning_list").a()
  }
}
