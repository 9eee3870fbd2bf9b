package app.api.adapter

import query.AppSettingPebbleMenuQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.r_2

object SettingPebbleMenuAdapter : b_2<AppSettingPebbleMenuQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): AppSettingPebbleMenuQuery.Data {
        var settingPebbleMenu: List<AppSettingPebbleMenuQuery.SettingPebbleMenu>? = null

        while (true) {
            when (reader.X0(PEBBLE_MENU_KEYS)) {
                // The branch numbers follow the order of PEBBLE_MENU_KEYS. Any other result ends
                // the loop.
                0 -> settingPebbleMenu = d.a(d.d(SettingMenuItemAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when setting_pebble_menu never appeared.
        return AppSettingPebbleMenuQuery.Data(settingPebbleMenu!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: AppSettingPebbleMenuQuery.Data) {
        // Must match PEBBLE_MENU_KEYS for a write followed by a read to give the same data.
        writer.i0("setting_pebble_menu")
        d.a(d.d(SettingMenuItemAdapter, false)).toJson(writer, customScalarAdapters, value.settingPebbleMenu)
    }

    private val PEBBLE_MENU_KEYS = listOf("setting_pebble_menu")
}
