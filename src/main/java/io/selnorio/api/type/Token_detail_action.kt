package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Token_detail_action {
  companion object {
  	/**
  	 * The name is passed to ObjectType.Builder before build() is called; the order follows the chained calls.
  	 */
  	val type = ObjectType.Builder("token_detail_action").build()
  }
}
