package io.selnorio.api.type

import y.d0_2

class Token_detail_action {
  companion object {
  	/**
  	 * The name is passed to a_2 before a() is called; the order follows the chained calls.
  	 */
  	val type = d0_2.a_2("token_detail_action").a()
  }
}
