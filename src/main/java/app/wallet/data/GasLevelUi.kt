/*
 * Maps a numeric gas level to an icon, a color int, a color state list and a display name, each
 * looked up from app resources through the Application object returned by Utils.getApp. Levels
 * outside 1 to 4 fall back to the custom icon, to the color_797979 resource and to an empty name,
 * so each lookup returns something for any Int.
 */
package app.wallet.data

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R

// Gas levels: 1 slow, 2 average, 3 fast, 4 custom
object GasLevelUi {

    /**
     * Unknown levels reuse the custom icon, so level 0 or 5 shows the same icon as level 4.
     */
    fun getIconRes(level: Int): Int {
        return when (level) {
            1 -> R.drawable.icon_gas_slow
            2 -> R.drawable.icon_gas_average
            3 -> R.drawable.icon_gas_fast
            4 -> R.drawable.icon_gas_custom
            else -> R.drawable.icon_gas_custom
        }
    }

    /**
     * ColorUtils resolves the resource to a color int; unmatched levels get color_797979 rather
     * than level 4's color.
     */
    fun getColor(level: Int): Int {
        return when (level) {
            1 -> ColorUtils.getColor(R.color.color_E53737)
            2 -> ColorUtils.getColor(R.color.color_ec7f11)
            3 -> ColorUtils.getColor(R.color.color_00B4A0)
            4 -> ColorUtils.getColor(R.color.color_00d3dc)
            else -> ColorUtils.getColor(R.color.color_797979)
        }
    }

    /**
     * Uses the same resources as getColor but returns a ColorStateList for tint APIs;
     * ContextCompat can return null, hence the nullable type.
     */
    fun getColorStateList(level: Int): ColorStateList? {
        return when (level) {
            1 -> ContextCompat.getColorStateList(Utils.getApp(), R.color.color_E53737)
            2 -> ContextCompat.getColorStateList(Utils.getApp(), R.color.color_ec7f11)
            3 -> ContextCompat.getColorStateList(Utils.getApp(), R.color.color_00B4A0)
            4 -> ContextCompat.getColorStateList(
                Utils.getApp(),
                R.color.color_00d3dc
            )
            else -> ContextCompat.getColorStateList(Utils.getApp(), R.color.color_797979)
        }
    }

    /**
     * Names come from string resources and so follow the app locale; unmatched levels yield an
     * empty string rather than the customize label.
     */
    fun getLevelName(level: Int): String {
        return when (level) {
            1 -> Utils.getApp().getString(R.string.slow)
            2 -> Utils.getApp().getString(R.string.average)
            3 -> Utils.getApp().getString(R.string.fast)
            4 -> Utils.getApp().getString(R.string.customize)
            else -> ""
        }
    }
}
