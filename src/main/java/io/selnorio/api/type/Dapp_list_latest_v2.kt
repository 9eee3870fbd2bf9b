package io.selnorio.api.type

import y.d0_2

class Dapp_list_latest_v2 {
  companion object {
  	/**
  	 * The "_v2" suffix is part of the string and must stay with it.
  	 */
  	val type = d0_2.a_2("dapp_list_latest_v2").a()
  }
}
