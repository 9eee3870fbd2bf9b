package app.api.adapter

import query.AppSettingPebbleMenuQuery
import c0.f_2
import c0.g_2
import y.b_2
import y.d
import y.r_2

object SettingMenuItemAdapter : b_2<AppSettingPebbleMenuQuery.SettingPebbleMenu> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): AppSettingPebbleMenuQuery.SettingPebbleMenu {
        var id: Int? = null
        var platform: String? = null
        var display: Boolean? = null
        var menuDisplay: Boolean? = null

        while (true) {
            // Branch numbers are the positions in MENU_ITEM_KEYS. Reordering that list means
            // renumbering the branches.
            when (reader.X0(MENU_ITEM_KEYS)) {
                0 -> id = d.b.fromJson(reader, customScalarAdapters)
                1 -> platform = d.a.fromJson(reader, customScalarAdapters)
                2 -> display = d.f.fromJson(reader, customScalarAdapters)
                3 -> menuDisplay = d.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. A missing key throws NullPointerException. If a key
        // repeats, its last value wins.
        return AppSettingPebbleMenuQuery.SettingPebbleMenu(
            id = id!!,
            platform = platform!!,
            display = display!!,
            menuDisplay = menuDisplay!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: AppSettingPebbleMenuQuery.SettingPebbleMenu) {
        writer.i0("id")
        d.b.toJson(writer, customScalarAdapters, value.id)
        writer.i0("platform")
        d.a.toJson(writer, customScalarAdapters, value.platform)
        writer.i0("display")
        d.f.toJson(writer, customScalarAdapters, value.display)
        // The JSON key menu_display maps to menuDisplay. The keys are written in MENU_ITEM_KEYS
        // order.
        writer.i0("menu_display")
        d.f.toJson(writer, customScalarAdapters, value.menuDisplay)
    }

    private val MENU_ITEM_KEYS = listOf("id", "platform", "display", "menu_display")
}
