package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Dapp_category_banner {
  companion object {
  	/**
  	 * The name goes to ObjectType.Builder, then build() is called on the result.
  	 */
  	val type = ObjectType.Builder("dapp_category_banner").build()
  }
}
