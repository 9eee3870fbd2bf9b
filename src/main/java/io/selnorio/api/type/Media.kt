package io.selnorio.api.type

import y.d0_2

class Media {
  companion object {
  	/**
  	 * The shortest name here; it is still passed through a_2 and a().
  	 */
  	val type = d0_2.a_2("media").a()
  }
}
