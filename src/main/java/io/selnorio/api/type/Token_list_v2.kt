package io.selnorio.api.type

import y.d0_2

class Token_list_v2 {
  companion object {
  	/**
  	 * The "_v2" suffix must be kept; "token_list" would be a different string.
  	 */
  	val type = d0_2.a_2("token_list_v2").a()
  }
}
