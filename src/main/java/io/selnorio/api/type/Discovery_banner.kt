package io.selnorio.api.type

import y.d0_2

class Discovery_banner {
  companion object {
  	/**
  	 * A val, so there is one value per class, never reassigned.
  	 */
  	val type = d0_2.a_2("discovery_banner").a()
  }
}
