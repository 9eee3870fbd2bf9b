package io.selnorio.api.type

import y.d0_2

class Contract_error_msg {
  companion object {
  	/**
  	 * The same pattern as the other holders; only the quoted name differs.
  	 */
  	val type = d0_2.a_2("contract_error_msg").a()
  }
}
