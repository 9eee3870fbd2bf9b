package io.selnorio.api.type

import y.d0_2

class Certified_contract {
  companion object {
  	/**
  	 * Set once, when the companion object is first initialised.
  	 */
  	val type = d0_2.a_2("certified_contract").a()
  }
}
