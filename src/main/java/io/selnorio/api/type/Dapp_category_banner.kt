package io.selnorio.api.type

import y.d0_2

class Dapp_category_banner {
  companion object {
  	/**
  	 * The name goes to a_2, then a() is called on the result.
  	 */
  	val type = d0_2.a_2("dapp_category_banner").a()
  }
}
