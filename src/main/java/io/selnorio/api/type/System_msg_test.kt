package io.selnorio.api.type

import y.d0_2

class System_msg_test {
  companion object {
  	/**
  	 * The "_test" suffix is part of the name string, not a flag.
  	 */
  	val type = d0_2.a_2("system_msg_test").a()
  }
}
