/*
 * Builds one Apollo ObjectType descriptor named "contract_error_msg" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Contract_error_msg {
  companion object {
  	val type = ObjectType.Builder("contract_error_msg").build()
  }
}
