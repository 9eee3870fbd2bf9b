/*
 * Builds one Apollo ObjectType descriptor named "dapp_list_latest_v2" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Dapp_list_latest_v2 {
  companion object {
  	val type = ObjectType.Builder("dapp_list_latest_v2").build()
  }
}
