package io.selnorio.api.type

import y.d0_2

class Coingeko_market {
  companion object {
  	/**
  	 * The string is kept as "coingeko_market"; renaming the class leaves it unchanged.
  	 */
  	val type = d0_2.a_2("coingeko_market").a()
  }
}
