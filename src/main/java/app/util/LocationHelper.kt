package app.util

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal

object LocationHelper {
    // The newest last-known fix of any provider; null without permission or fix.
    fun getLocation(): Location? {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    // Degrees as a whole number of 10^-precision degrees: (12.3456, 2) gives 1234.
    fun parseAmount(value: Double, precision: Int): Long = BigDecimal.valueOf(value).movePointRight(precision).toLong()

    // The degrees back from parseAmount: (1234, 2) gives "12.34".
    fun formatAmount(value: Long, precision: Int): String = BigDecimal.valueOf(value).movePointLeft(precision).toPlainString()
}
