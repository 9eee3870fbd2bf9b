package io.selnorio.api.type

import y.d0_2

class Home_post_event {
  companion object {
  	/**
  	 * The quoted name must stay exactly as written; the class name does not replace it.
  	 */
  	val type = d0_2.a_2("home_post_event").a()
  }
}
