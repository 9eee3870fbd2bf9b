/*
 * Builds one Apollo ObjectType descriptor named "version_control_android_2" for GraphQL.
 */
package io.selnorio.api.type

import com.apollographql.apollo3.api.ObjectType

class Version_control_android_2 {
  companion object {
  	val type = ObjectType.Builder("version_control_android_2").build()
  }
}
