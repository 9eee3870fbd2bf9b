/*
 * Looks up the device configuration rows whose deviceToken equals a given token, which gives the
 * news_push flag for that device. DeviceTokenVariablesAdapter writes the token as the query's
 * variable, the companion's documentText supplies the operation text, and DeviceConfigAdapter
 * parses the reply into Data.
 */
package query

import app.api.adapter.DeviceConfigAdapter
import app.api.adapter.DeviceTokenVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class NewsLetterPushSettingQuery(
  val deviceToken: Optional<String?> = Optional.Absent,
) : Query<NewsLetterPushSettingQuery.Data> {
  override fun document(): String = documentText()

  override fun name(): String = """NewsLetterPushSetting"""

  override fun id(): String = """a7852e9bbff5fe2740af554fef04cbf8c1d3e972cf537ceff3b8145fddb785a5"""

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeviceTokenVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeviceConfigAdapter.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()


  /**
   * The where filter can match any number of rows, so the result is a list that may be empty, not
   * a single config.
   */
  data class Data(
    val iopayDeviceConfig: List<IopayDeviceConfig>,
  ) : Query.Data

  data class IopayDeviceConfig(
    val deviceToken: String,
    val newsPush: Boolean,
  )

  companion object {
    /**
     * The token is compared with _eq, so only rows whose deviceToken matches exactly are returned.
     */
    fun documentText() : String = "query NewsLetterPushSetting(${"$"}deviceToken: String) { iopay_device_config(where: { deviceToken: { _eq: ${"$"}deviceToken }  } ) { deviceToken news_push } }"
  }
}
