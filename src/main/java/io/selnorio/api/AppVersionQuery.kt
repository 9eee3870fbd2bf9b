/*
 * Describes a GraphQL query for Android version-control rows, each with log text in two fields, a
 * download url, the version name and code, a forced code and a target version code. An instance
 * holds two optional variables. serializeVariables passes them to the variables adapter, and the
 * response adapter decodes the reply into Data. The client sends either the document text or its
 * id, so both must stay in step with the selections.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter

import io.selnorio.api.adapter.AppVersionQuery_ResponseAdapter
import io.selnorio.api.adapter.AppVersionQuery_VariablesAdapter
import io.selnorio.api.selections.AppVersionQuerySelections
import io.selnorio.api.type.Query_root
import io.selnorio.api.type.order_by

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves a variable unset, so the server uses the document's default. For limit
 * that default is 1, while order_by has no default and stays unset.
 */
data class AppVersionQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val order_by: Optional<order_by?> = Optional.Absent
) : Query<AppVersionQuery.Data> {
  override fun name(): String = "AppVersionQuery"

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query_root.type)
    .selections(AppVersionQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AppVersionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = AppVersionQuery_ResponseAdapter.Data.obj()

  data class Data(
    val version_control_android_2: List<Version_control_android_2>
  ) : Query.Data
  data class Version_control_android_2(
    val id: Any,
    val log: String,
    val log_cn: String,
    val url: String,
    val version_name: String,
    val version_code: Int,
    val forced_code: Int,
    val target_version_code: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "084b85be6667b65bc98e662ffabb9b783ff9a84207c951c7cc26912380db497e"

    /**
     * The single order_by value is applied to version_code. So with the default limit of 1, the
     * list holds only the first row in that order.
     */
    val OPERATION_DOCUMENT: String =
        """query AppVersionQuery(${"$"}limit: Int = 1 , ${"$"}order_by: order_by) { version_control_android_2(limit: ${"$"}limit, order_by: [{ version_code: ${"$"}order_by } ]) { id log log_cn url version_name version_code forced_code target_version_code } }"""

    const val OPERATION_NAME: String = "AppVersionQuery"
  }
}
