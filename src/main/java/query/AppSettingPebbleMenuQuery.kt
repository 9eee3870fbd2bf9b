/*
 * Describes a GraphQL query with no parameters for the pebble menu settings list to the Apollo
 * runtime. The operation text comes from the companion's documentText, SettingPebbleMenuAdapter
 * parses the response into Data, and each returned row becomes a SettingPebbleMenu.
 */
package query

import app.api.adapter.SettingPebbleMenuAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class AppSettingPebbleMenuQuery: Query<AppSettingPebbleMenuQuery.Data> {
    override fun document(): String = documentText()

    override fun name(): String = """AppSettingPebbleMenu"""

    override fun id(): String = """fac180545156eec95e2263c311565ffe58e5e9b928f5d320c3b168c373ddebf4"""

    /**
     * The operation declares no variables, so nothing is written to the variables JSON.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun adapter(): Adapter<Data> = SettingPebbleMenuAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()

    /**
     * With no properties, every instance describes the same request, so equality depends only on
     * the class, and hashCode uses the class as well so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val settingPebbleMenu: List<SettingPebbleMenu>,
    ) : Query.Data

    data class SettingPebbleMenu(
        val id: Int,
        val platform: String,
        val display: Boolean,
        val menuDisplay: Boolean,
    )

    companion object {
        fun documentText() : String = "query AppSettingPebbleMenu { setting_pebble_menu { id platform display menu_display } }"
    }
}
