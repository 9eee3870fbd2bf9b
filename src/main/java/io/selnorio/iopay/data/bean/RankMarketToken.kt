/*
 * Holds one ranked market with its cap, volume, 24h change and member coins, and turns those
 * strings into display values. getDisplayChange builds a signed, colored percent span, and
 * getLoserPercent counts losers by reading each coin's own display change text.
 */
package io.selnorio.iopay.data.bean

import android.text.SpannableStringBuilder
import app.util.TokenBalanceUtils
import app.utils.ToastUtils2
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import io.selnorio.iopay.R
import java.math.BigDecimal

data class RankMarketToken(
    val id: String?,               // 市场ID
    val name: String?,             // 市场名称
    val content: String?,          // 市场描述
    val market_cap: String?,  // 市值
    val volume_24h: String?,  // 24小时交易量
    val market_cap_change_24h: String?,  // 市值24小时变化率
    val top_3_coins: List<String>?,  // 前3大币种
    var coins: List<MarketToken>?
) {
    /**
     * 展示的市值
     */
    fun getDisplayMarket(): String {
        return ToastUtils2.formatMarketCap(market_cap)
    }

    /**
     * 获取展示的涨跌状态
     */
    fun getDisplayChange(): SpannableStringBuilder {
        return runCatching {
            // A zero change gives an empty span. Any exception from parsing or formatting is
            // caught by runCatching and also yields an empty span.
            if (ToastUtils2.parseBigDecimal(market_cap_change_24h)
                    .compareTo(BigDecimal.ZERO) != 0
            ) {
                var changeStr =
                    TokenBalanceUtils.formatPrice(
                        ToastUtils2.normalizeNumber(market_cap_change_24h), 2
                    ) + "%"
                // The sign decides the color. A minus anywhere in the text means a drop. Otherwise
                // a plus is prepended if absent, so "1.50%" becomes "+1.50%".
                if (changeStr.contains("-")) {
                    changeStr.setForeTextColor(
                        changeStr,
                        ColorUtils.getColor(R.color.color_f16381)
                    )
                } else {
                    if (changeStr.contains("+").not()) {
                        changeStr = "+" + changeStr
                    }
                    changeStr.setForeTextColor(changeStr, ColorUtils.getColor(R.color.color_00dc9c))
                }
            } else {
                SpannableStringBuilder()
            }
        }.getOrNull() ?: SpannableStringBuilder()
    }

    /**
     * 在总体涨跌中，跌的百分比是多少
     */
    fun getLoserPercent(): Int {
        // With no coins the split defaults to 50, and this early return also keeps the division
        // below from dividing by zero.
        if (coins.isNullOrEmpty()) return 50
        val negativeCoins = coins!!.filter {
            // A coin counts as losing by the presence of a minus in its formatted text, not by a
            // numeric comparison.
            it.getDisplayChange().toString().contains("-")
        }
        // Integer division truncates: 1 falling out of 3 gives 33.
        return (negativeCoins.size * 100) / coins!!.size
    }
}
