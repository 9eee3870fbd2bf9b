package io.selnorio.api.type

import y.d0_2

class Query_root {
  companion object {
  	/**
  	 * "query_root" is passed like any other name; nothing here marks it as special.
  	 */
  	val type = d0_2.a_2("query_root").a()
  }
}
