/*
 * Builds the Apollo query that fetches Android version-control records, with an optional row limit
 * and an optional sort direction on version_code. ListQueryVariablesAdapter writes the two
 * constructor values as variables, the companion's documentText supplies the operation text, and
 * VersionControlAdapter turns the response into Data with one VersionControlAndroid per row.
 */
package query

import app.api.adapter.ListQueryVariablesAdapter
import app.api.adapter.VersionControlAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import io.selnorio.api.type.order_by as VersionControlOrderBy

data class AppVersionQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val orderBy: Optional<VersionControlOrderBy?> = Optional.Absent,
) : Query<AppVersionQuery.Data> {
  override fun document(): String = documentText()

  override fun name(): String = """AppVersionQuery"""

  override fun id(): String = """cbcb4c0c63ea70ed6fd2ba2116cf51018a782f94d4941d78b4de74838d77c1fe"""

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VersionControlAdapter.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()


  data class Data(
    val versionControlAndroid: List<VersionControlAndroid>,
  ) : Query.Data

  data class VersionControlAndroid(
    val id: Any,
    val log: String,
    val logCn: String,
    val url: String,
    val versionName: String,
    val versionCode: Int,
    val forcedCode: Int,
    val targetVersionCode: Int,
    val upgradeContentEn: String?,
    val upgradeContentCn: String?,
  )

  companion object {
    /**
     * ${"$"} puts a literal dollar sign into the Kotlin string, and the order_by variable is
     * wrapped in a one-element list that sorts by version_code only.
     */
    fun documentText() : String = "query AppVersionQuery(${"$"}limit: Int = 1 , ${"$"}order_by: order_by) { version_control_android_2(limit: ${"$"}limit, order_by: [{ version_code: ${"$"}order_by } ]) { id log log_cn url version_name version_code forced_code target_version_code upgrade_content_en upgrade_content_cn } }"
  }
}
