/*
 * Holds one candle's time, its start, high, low and end prices, its volumes and a confirm flag,
 * and renders the price movement as coloured text. Both display methods take the end price minus
 * the start price, turn it into a string and pass it through TokenBalanceUtils.formatNumber. They
 * then apply the same sign-based colouring with setForeTextColor. They read only the constructor
 * values, so they can be called in any order.
 */
package io.selnorio.iopay.data.bean

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import io.selnorio.iopay.R
import app.util.TokenBalanceUtils

data class CandlesData(
    val time: Long,
    val startPrice: Float,
    val heightPrice: Float,
    val lowPrice: Float,
    val endPrice: Float,
    val vol: Float,
    val volUsd: Float,
    val confirm: Int,

) {
    // Percentage change from start to end price, red when negative, green with a leading "+" otherwise
    fun displayChangePre(): SpannableStringBuilder {
        // This is Float division, so a startPrice of zero turns the raw text into "Infinity" or
        // "NaN" before formatting. For example, start 2 and end 2.5 give 0.5 * 100 / 2 = 25.0.
        val temp =
            TokenBalanceUtils.formatNumber(((endPrice - startPrice) * 100 / startPrice).toString()).plus("%")

        return if (temp.startsWith("-")) {
            temp.setForeTextColor(
                temp, ColorUtils.getColor(R.color.color_f16381)
            )
        } else {
            (if (temp.startsWith("+")) temp else "+$temp").let {
                it.setForeTextColor(
                    it, ColorUtils.getColor(R.color.color_00dc9c)
                )
            }
        }
    }

    // Absolute change from start to end price, coloured like displayChangePre
    fun displayRange(): SpannableStringBuilder {
        val temp =
            TokenBalanceUtils.formatNumber((endPrice - startPrice).toString())

        return if (temp.startsWith("-")) {
            temp.setForeTextColor(
                temp, ColorUtils.getColor(R.color.color_f16381)
            )
        } else {
            (if (temp.startsWith("+")) temp else "+$temp").let {
                it.setForeTextColor(
                    it, ColorUtils.getColor(R.color.color_00dc9c)
                )
            }
        }
    }
}
