/*
 * Builds one Apollo ObjectType descriptor named "iopay_earning_banner" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Iopay_earning_banner {
  companion object {
  	val type = ObjectType.Builder("iopay_earning_banner").build()
  }
}
