/*
 * Reads and writes the top-level data of AppSettingPebbleMenuQuery, a single setting_pebble_menu
 * array whose elements are delegated to SettingMenuItemAdapter.
 */
package app.api.adapter

import query.AppSettingPebbleMenuQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

object SettingPebbleMenuAdapter : Adapter<AppSettingPebbleMenuQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSettingPebbleMenuQuery.Data {
        var settingPebbleMenu: List<AppSettingPebbleMenuQuery.SettingPebbleMenu>? = null

        while (true) {
            when (reader.selectName(PEBBLE_MENU_KEYS)) {
                // obj(false) handles each element's object braces and list() iterates the array,
                // so SettingMenuItemAdapter only sees the fields inside one element.
                0 -> settingPebbleMenu = SettingMenuItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without setting_pebble_menu leaves the list null, and the !! throws rather
        // than returning an empty menu.
        return AppSettingPebbleMenuQuery.Data(settingPebbleMenu!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSettingPebbleMenuQuery.Data) {
        writer.name("setting_pebble_menu")
        SettingMenuItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.settingPebbleMenu)
    }

    private val PEBBLE_MENU_KEYS = listOf("setting_pebble_menu")
}
