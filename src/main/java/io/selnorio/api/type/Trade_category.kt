package io.selnorio.api.type

import y.d0_2

class Trade_category {
  companion object {
  	/**
  	 * Set once, in the companion object, when it is first initialised.
  	 */
  	val type = d0_2.a_2("trade_category").a()
  }
}
