/*
 * Describes a GraphQL query, with no variables, that fetches every app function switch row with
 * its id, enabled flag, function name, optional link and optional minimum Android version. An
 * Apollo client reads name, id and document to send the operation. It builds the expected response
 * shape from the selections in rootField and decodes the JSON through the adapter into Data.
 * Because there are no variables, nothing is written when they are serialized.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter

import io.selnorio.api.adapter.AppSwitchQuery_ResponseAdapter
import io.selnorio.api.selections.AppSwitchQuerySelections
import io.selnorio.api.type.Query_root

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

class AppSwitchQuery() : Query<AppSwitchQuery.Data> {
  override fun name(): String = "AppSwitchQuery"

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * With no variables, any two instances ask for the same data, so equality and hashing depend on
   * the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query_root.type)
    .selections(AppSwitchQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  override fun adapter(): Adapter<Data> = AppSwitchQuery_ResponseAdapter.Data.obj()

  data class Data(
    val app_function_switch: List<App_function_switch>
  ) : Query.Data
  /**
   * Only link and min_android_version are nullable, so the server may leave either one out as null
   * while the other fields always arrive.
   */
  data class App_function_switch(
    val id: Int,
    val enabled: Boolean,
    val function_name: String,
    val link: String?,
    val min_android_version: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "b873a14d1c9654bb9de023a988fe6a25e613d6e9929674b01b26e2addc67e821"

    val OPERATION_DOCUMENT: String =
        """query AppSwitchQuery { app_function_switch { id enabled function_name link min_android_version } }"""

    const val OPERATION_NAME: String = "AppSwitchQuery"
  }
}
