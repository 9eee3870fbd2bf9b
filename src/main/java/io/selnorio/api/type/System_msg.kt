package io.selnorio.api.type

import y.d0_2

class System_msg {
  companion object {
  	/**
  	 * "system_msg" and "system_msg_test" are separate strings, each with its own class.
  	 */
  	val type = d0_2.a_2("system_msg").a()
  }
}
