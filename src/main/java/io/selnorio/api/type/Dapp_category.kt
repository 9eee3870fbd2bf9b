package io.selnorio.api.type

import y.d0_2

class Dapp_category {
  companion object {
  	/**
  	 * Shares a prefix with "dapp_category_banner", but it is a separate string.
  	 */
  	val type = d0_2.a_2("dapp_category").a()
  }
}
