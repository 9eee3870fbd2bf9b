/*
 * Models one token's market listing with nullable text fields and converts it into TokenEntry or
 * WatchTokenEntry rows or into display text. The 24h percentage either comes from the remote
 * fields via getRemoteChange or is derived from current_price and price_change_24h. getPriceChange
 * and getDisplayChange share that derivation, and they return zero or an empty builder when a
 * price is zero or a step throws.
 */
package io.selnorio.iopay.data.bean

import android.content.Context
import android.text.SpannableStringBuilder
import app.util.TokenBalanceUtils
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import app.utils.toDisplayAmount
import app.utils.toNumberString
import app.utils.toDecimal as toSafeBigDecimal
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.data.db.WatchTokenEntry
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

data class MarketToken(
    val id: String?,
    val image: String?,
    val symbol: String?,
    var decimals: Int?,
    val name: String?,
    var current_price: String?,
    var price_change_24h: String?,
    var price_change_percentage_24h: String?,
    val price_change_percentage_24h_in_currency: String?,

    var total_volume: String?,
    var market_cap: String?,
    val chain: ChainInfo?,
    var isWatch: Boolean
) {
    /**
     * Nulls become empty strings and null decimals become 18; the chainId text goes through
     * BigDecimal.toInt, which drops any fraction.
     */
    fun convertTokenEntry(): TokenEntry {
        return TokenEntry(
            id = id ?: "",
            chainId = chain?.chainId.toSafeBigDecimal().toInt(),
            address = chain?.contract ?: "",
            name = name ?: "",
            symbol = symbol ?: "",
            decimals = decimals ?: 18,
            logo = image ?: "",
            price = current_price ?: "",
        )
    }

    /**
     * Uses the same null defaults as convertTokenEntry, but the chain id stays text and the stored
     * percentage is whichever remote field getRemoteChange picks.
     */
    fun convertWatchToken(): WatchTokenEntry {
        return WatchTokenEntry(
            id = id ?: "",
            image = image ?: "",
            symbol = symbol ?: "",
            decimals = decimals ?: 18,
            name = name ?: "",
            current_price = current_price ?: "",
            price_change_24h = price_change_24h ?: "",
            price_change_percentage_24h = getRemoteChange() ?: "",
            market_cap = market_cap ?: "",
            total_volume = total_volume ?: "",
            chain_id = chain?.chainId ?: "",
            chain_name = chain?.name ?: "",
            chain_logo = chain?.logo ?: "",
            contract = chain?.contract ?: "",
        )
    }

    /**
     * 展示 成交量:xx | 市值:xx
     */
    fun getDisplayMarket(context: Context): String = buildString {
        append(context.getString(R.string.vol))
        append(":")
        append(total_volume.toDisplayAmount())
        append(" | ")
        append(context.getString(R.string.market_cap))
        append(":")
        append(market_cap.toDisplayAmount())
    }

    /**
     * Gives the percent change against the prior price, which is current_price minus
     * price_change_24h: current 110 and change 10 give 10*100/100 = 10. The result keeps the
     * dividend's scale with half-even rounding, and a zero price returns 0 before dividing.
     */
    fun getPriceChange(): BigDecimal = kotlin.runCatching {
        val currentPrice = this.price_change_24h.toSafeBigDecimal()
        val vs = this.current_price.toSafeBigDecimal().minus(currentPrice)
        if (this.current_price.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0) return@runCatching BigDecimal.ZERO
        if (vs.compareTo(BigDecimal.ZERO) == 0) return@runCatching BigDecimal.ZERO
        currentPrice.multiply(BigDecimal(100)).divide(vs, RoundingMode.HALF_EVEN)
    }.getOrNull() ?: BigDecimal.ZERO


    /**
     * A null or empty plain 24h percentage falls back to the in-currency field, which may itself
     * be null.
     */
    fun getRemoteChange(): String? {
        return if (!price_change_percentage_24h.isNullOrEmpty()) price_change_percentage_24h
        else price_change_percentage_24h_in_currency
    }

    fun getDisplayChange(): SpannableStringBuilder = runCatching {
        val currentPrice = this.price_change_24h.toSafeBigDecimal()
        val vs = this.current_price.toSafeBigDecimal().minus(currentPrice)
        // These zero checks run even when a remote percentage exists, so a zero current or prior
        // price hides it.
        if (this.current_price.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0) return@runCatching SpannableStringBuilder()
        if (vs.compareTo(BigDecimal.ZERO) == 0) return@runCatching SpannableStringBuilder()
        // A non-empty remote percentage string wins; otherwise the change is computed as in
        // getPriceChange, but with DECIMAL128 precision instead of the dividend's scale.
        val prizeR = getRemoteChange().takeIf { !it.isNullOrEmpty() } ?: currentPrice.multiply(BigDecimal(100)).divide(vs, MathContext.DECIMAL128)

        var displayStr = TokenBalanceUtils.formatPrice(prizeR.toString().toNumberString(), 2) + "%"

        // The sign is read from the formatted text: a minus selects the falling color; otherwise a
        // plus is added if absent, so 5% becomes +5%.
        if (displayStr.contains("-")) { // 未包含"-"则表示涨幅
            displayStr.setForeTextColor(displayStr, ColorUtils.getColor(R.color.color_f16381))
        } else {
            if (!displayStr.contains("+")) displayStr = "+$displayStr"
            displayStr.setForeTextColor(displayStr, ColorUtils.getColor(R.color.color_00dc9c))
        }
    }.getOrDefault(SpannableStringBuilder())


    fun getDisplayPrice(): String =
        TokenBalanceUtils.formatPrice(current_price ?: "")
}
