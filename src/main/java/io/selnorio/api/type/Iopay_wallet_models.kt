package io.selnorio.api.type

import y.d0_2

class Iopay_wallet_models {
  companion object {
  	/**
  	 * The plural "models" is part of the string and is kept as written.
  	 */
  	val type = d0_2.a_2("iopay_wallet_models").a()
  }
}
