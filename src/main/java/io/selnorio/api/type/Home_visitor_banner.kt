package io.selnorio.api.type

import y.d0_2

class Home_visitor_banner {
  companion object {
  	/**
  	 * Held in the companion, so it is read as Home_visitor_banner.type.
  	 */
  	val type = d0_2.a_2("home_visitor_banner").a()
  }
}
