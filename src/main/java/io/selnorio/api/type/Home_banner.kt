package io.selnorio.api.type

import y.d0_2

class Home_banner {
  companion object {
  	/**
  	 * "home_banner" is distinct from "home_visitor_banner" despite the shared prefix.
  	 */
  	val type = d0_2.a_2("home_banner").a()
  }
}
