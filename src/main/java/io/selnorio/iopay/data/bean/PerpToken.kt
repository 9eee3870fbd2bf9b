/*
 * Models one perpetual-market token row with every field as an optional string, and turns its
 * change percent into colored, signed display text.
 */
package io.selnorio.iopay.data.bean

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import app.utils.toDecimal as toSafeBigDecimal
import io.selnorio.iopay.R
import java.math.BigDecimal

data class PerpToken(
    val symbol: String?,
    val logo: String?,
    val leverage: String?,
    val lastPrice: String?,
    val volume: String?,
    val priceChangePercent: String?,
    val link: String?,
) {
    // Colored change percentage with a leading "+" for gains; empty when zero or on failure.
    fun getDisplayChange(): SpannableStringBuilder = runCatching {
        // compareTo is used rather than equals, so "0" and "0.00" both count as zero.
        if (priceChangePercent.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            SpannableStringBuilder()
        } else {
            var change = "${priceChangePercent}%"
            // The sign is read from the raw text, so "-1.5" becomes "-1.5%" in the loss color.
            if (change.startsWith("-")) {
                change.setForeTextColor(change, ColorUtils.getColor(R.color.color_f16381))
            } else {
                // Avoids doubling a sign already present: "+2" stays "+2%", while "2" becomes
                // "+2%".
                if (!change.startsWith("+")) {
                    change = "+${change}"
                }
                change.setForeTextColor(change, ColorUtils.getColor(R.color.color_00dc9c))
            }
        }
    }.getOrDefault(SpannableStringBuilder())
}
