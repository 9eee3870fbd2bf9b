package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Media {
  companion object {
  	/**
  	 * The shortest name here; it is still passed through ObjectType.Builder and build().
  	 */
  	val type = ObjectType.Builder("media").build()
  }
}
