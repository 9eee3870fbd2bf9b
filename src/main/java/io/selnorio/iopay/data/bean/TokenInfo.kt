/*
 * Carries nullable market figures for a token and turns them into display text. The 24h change
 * becomes a signed, colored percentage of the prior price, and any failure there yields an empty
 * span.
 */
package io.selnorio.iopay.data.bean

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import app.utils.toDecimal as toBigDecimal
import app.utils.toDecimalMaxScale
import io.selnorio.iopay.R
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import app.util.TokenBalanceUtils

data class TokenInfo(
    val price: String?,                // 价格
    val priceChange24H: String?,              // 24小时价格变动
    val volume24H: String?,               // 24小时成交量
    val desc: Desc?,
    val marketCap: String?,
    val circSupply: String?,
    val maxPrice: String?,
    val minPrice: String?,
) {

    // Percentage change relative to the price before the 24h change, colored by sign
    fun getDisplayChange(): SpannableStringBuilder {
        return kotlin.runCatching {
            val ch = priceChange24H.toBigDecimal()
            // This is the price before the change, so price 110 with change 10 gives 100.
            val preClose = price.toBigDecimal().subtract(ch)
            // A zero price or zero prior price returns empty text, which also keeps the division
            // below from dividing by zero.
            if (price.toBigDecimal().compareTo(BigDecimal.ZERO) == 0 || preClose.compareTo(BigDecimal.ZERO) == 0) {
                return@runCatching SpannableStringBuilder()
            }
            // For example, change 10 over prior price 100 gives 10, which is formatted with 2 and
            // suffixed with %.
            var percent = TokenBalanceUtils.formatPrice(
                (ch * BigDecimal(100))
                    .divide(
                        preClose,
                        MathContext.DECIMAL128
                    ).toString().toDecimalMaxScale(), 2
            ) + "%"
            if (percent.startsWith("-")) {
                percent.setForeTextColor(percent, ColorUtils.getColor(R.color.color_f16381))
            } else {
                // Non-negative values get a plus sign unless one is already there.
                percent = if (!percent.startsWith("+")) "+$percent" else percent
                percent.setForeTextColor(percent, ColorUtils.getColor(R.color.color_00dc9c))
            }
        }.getOrDefault(SpannableStringBuilder())
    }

    fun getDisplayPrice(): String {
        return TokenBalanceUtils.formatPrice(price ?: "")
    }
}
