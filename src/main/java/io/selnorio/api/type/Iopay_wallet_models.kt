/*
 * Builds one Apollo ObjectType descriptor named "iopay_wallet_models" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Iopay_wallet_models {
  companion object {
  	val type = ObjectType.Builder("iopay_wallet_models").build()
  }
}
