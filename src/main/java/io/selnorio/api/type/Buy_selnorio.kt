package io.selnorio.api.type

import y.d0_2

class Buy_selnorio {
  companion object {
  	/**
  	 * The class has no other members; only this string distinguishes it.
  	 */
  	val type = d0_2.a_2("buy_selnorio").a()
  }
}
