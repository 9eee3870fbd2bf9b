package io.selnorio.api.type

import y.d0_2

class App_function_switch {
  companion object {
  	/**
  	 * The lowercase, underscored name is passed, not the class name itself.
  	 */
  	val type = d0_2.a_2("app_function_switch").a()
  }
}
