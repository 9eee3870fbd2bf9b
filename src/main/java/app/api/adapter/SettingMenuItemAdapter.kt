/*
 * Maps one element of the setting_pebble_menu array to AppSettingPebbleMenuQuery.SettingPebbleMenu
 * and back. fromJson gathers the four fields in whatever order they arrive and then builds the
 * object. toJson writes them in a fixed order as bare name/value pairs, and the obj() wrapper in
 * SettingPebbleMenuAdapter supplies the enclosing braces.
 */
package app.api.adapter

import query.AppSettingPebbleMenuQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SettingMenuItemAdapter : Adapter<AppSettingPebbleMenuQuery.SettingPebbleMenu> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSettingPebbleMenuQuery.SettingPebbleMenu {
        var id: Int? = null
        var platform: String? = null
        var display: Boolean? = null
        var menuDisplay: Boolean? = null

        while (true) {
            // Each index is a position in MENU_ITEM_KEYS, so "menu_display" gives 3 and is read as
            // a Boolean; any other result ends the loop.
            when (reader.selectName(MENU_ITEM_KEYS)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> platform = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> display = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> menuDisplay = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required: a missing one, say display, stays null and its !! throws a
        // NullPointerException.
        return AppSettingPebbleMenuQuery.SettingPebbleMenu(
            id = id!!,
            platform = platform!!,
            display = display!!,
            menuDisplay = menuDisplay!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSettingPebbleMenuQuery.SettingPebbleMenu) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("platform")
        StringAdapter.toJson(writer, customScalarAdapters, value.platform)
        writer.name("display")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.display)
        // This name must stay equal to the entry in MENU_ITEM_KEYS so that written data can be
        // read back by fromJson.
        writer.name("menu_display")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.menuDisplay)
    }

    private val MENU_ITEM_KEYS = listOf("id", "platform", "display", "menu_display")
}
