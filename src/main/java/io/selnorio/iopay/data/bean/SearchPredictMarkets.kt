/*
 * One market inside a prediction event. Its helpers treat the first outcome and the first price as
 * the yes side, falling back when the lists are missing.
 */
package io.selnorio.iopay.data.bean

import app.utils.ToastUtils2
import java.math.BigDecimal

data class SearchPredictMarkets(
    val groupItemTitle: String?,
    val outcomes: List<String>?,
    val outcomePrices: List<String>?
) {
    fun getYesPresent(): BigDecimal {
        return try {
            // If parsing the first price throws, zero is returned instead.
            ToastUtils2.parseBigDecimal(outcomePrices?.firstOrNull())
        } catch (e: Throwable) {
            return BigDecimal.ZERO
        }
    }

    fun getYesText(default: String): String {
        return try {
            outcomes?.firstOrNull() ?: default
        } catch (e: Throwable) {
            return default
        }
    }
}
