package io.selnorio.api.type

import y.d0_2

class Iopay_earning_banner {
  companion object {
  	/**
  	 * Same call shape as "iopay_earning_list"; only the last word differs.
  	 */
  	val type = d0_2.a_2("iopay_earning_banner").a()
  }
}
