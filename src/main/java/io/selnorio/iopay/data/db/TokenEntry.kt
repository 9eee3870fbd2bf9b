/*
 * Stores one token row per chain and address in Room and turns its string fields into display
 * text. Stored columns come from the constructor, while balance, isStake and status live only in
 * memory and reset to their defaults after each load. The display properties parse balance, price
 * and the 24-hour change fields to BigDecimal through the imported helpers and format them. The
 * two change properties also wrap the text in a colored span chosen by sign. When the stored
 * percentage is zero, displayChange may fill price_change_percentage_24h from price and
 * price_change_24h, and that also changes later equals results.
 */
package io.selnorio.iopay.data.db

import android.text.SpannableStringBuilder
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import app.utils.ToastUtils2.parseBigDecimal as asBigDecimal
import app.utils.ToastUtils2.normalizeNumber as asPlainString
import io.selnorio.iopay.R
import app.util.TokenBalanceUtils.formatBalance
import app.util.TokenBalanceUtils.formatDisplayBalance
import app.util.TokenBalanceUtils.formatFiat
import app.util.TokenBalanceUtils.formatPrice
import java.math.BigDecimal
import java.math.MathContext

/**
 * The pair chain_id plus address identifies a row, so the same address on two chains gives two
 * rows, and id is not part of the key.
 */
@Entity(
    tableName = "TokenEntry",
    primaryKeys = ["chain_id", "address"]
)
data class TokenEntry(
    val id: String,
    @ColumnInfo(name = "chain_id")
    val chainId: Int,
    val address: String,
    val name: String,
    var symbol: String,
    var decimals: Int,
    var logo: String,
    var price: String,
    var price_change_percentage_24h: String = "",
    @ColumnInfo(name = "is_top")
    var isTop: Boolean = false,
    @ColumnInfo(name = "risk_status")
    var riskStatus: String = "",
    @ColumnInfo(name = "is_custom_token")
    val isCustomToken: Boolean = false,
    val weight: Int = 0,
    val website: String = "",
    @ColumnInfo(name = "is_depin_token")
    val isDepinToken: Boolean = false,
    @ColumnInfo(name = "is_official")
    val isOfficial: Boolean = false,
    @ColumnInfo(name = "update_time")
    val updateTime: String = "",
    val price_change_24h: String = "",
    val sparkline_in_7d: String = "",
    val rank_point: String = "",
    val tags: String = "",
    @ColumnInfo(name = "is_meme")
    val isMeme: Boolean = false,
    @ColumnInfo(name = "robot_pump")
    val isRobotPump: Boolean = false,
    @ColumnInfo(name = "mimo_disabled")
    val mimoDisabled: Boolean = false,
    val category: String = ""
) {
    @Ignore
    var isStake: Boolean = false

    @Ignore
    var status: Int = 0

    /**
     * Room does not store this field, so a loaded entry has an empty balance until code sets it.
     * displayAmount, displayValue and displayValueChange pass it to formatBalance together with
     * decimals.
     */
    @Ignore
    var balance: String = ""

    /**
     * balance is declared outside the constructor and is not stored, so tokens with differing
     * balances are told apart here before the constructor fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other is TokenEntry) {
            if (balance != other.balance) {
                return false
            }
        }
        return other is TokenEntry && constructorFields() == other.constructorFields()
    }

    /**
     * Lists every constructor property in declaration order. isStake and status are left out, so
     * entries that differ only in those compare equal.
     */
    private fun constructorFields(): List<Any?> = listOf(
        id, chainId, address, name, symbol, decimals, logo, price, price_change_percentage_24h,
        isTop, riskStatus, isCustomToken, weight, website, isDepinToken, isOfficial, updateTime,
        price_change_24h, sparkline_in_7d, rank_point, tags, isMeme, isRobotPump, mimoDisabled,
        category
    )

    val displayAmount: String
        get() = formatDisplayBalance(formatBalance(balance, decimals))

    val displayPrice: String
        get() = formatFiat(price)

    val displayValue: String
        get() {
            // Multiplies the formatBalance result by price at full BigDecimal precision before
            // handing it to formatFiat; for example, a formatted balance of 2 and a price of 1.5
            // give 3.0.
            val added = asBigDecimal(formatBalance(balance, decimals)).multiply(asBigDecimal(price)).toPlainString()
            return formatFiat(added)
        }

    /**
     * Any exception or null result inside runCatching yields an empty builder. A nonzero stored
     * percentage is used as is; otherwise one is derived from price and price_change_24h.
     */
    val displayChange: SpannableStringBuilder
        get() = runCatching {
            val decimal = asBigDecimal(price_change_percentage_24h)
            if (decimal.compareTo(BigDecimal.ZERO) != 0) {
                var change = "${formatPrice(asPlainString(price_change_percentage_24h), 2)}%"
                // The sign is read from formatPrice's output: a leading minus gets color_f16381,
                // and anything else gets color_00dc9c plus a leading plus sign if it lacks one.
                if (change.startsWith("-")) {
                    change.setForeTextColor(
                        change,
                        ColorUtils.getColor(R.color.color_f16381)
                    )
                } else {
                    // Checking for an existing plus keeps the sign from doubling when formatPrice
                    // already emits one.
                    if (change.startsWith("+").not()) {
                        change = "+${change}"
                    }
                    change.setForeTextColor(
                        change,
                        ColorUtils.getColor(R.color.color_00dc9c)
                    )
                }
            } else {
                val open24Price = asBigDecimal(price_change_24h)
                // With price 1.2 and price_change_24h 0.2, diffPrice is 1.0 and the derived
                // percentage is 0.2 × 100 / 1.0 = 20.
                val diffPrice = asBigDecimal(price).subtract(open24Price)
                // Returning empty when price, the difference or price_change_24h is zero also
                // ensures the division below never divides by zero.
                if (
                    asBigDecimal(price).compareTo(BigDecimal.ZERO) == 0
                    || diffPrice.compareTo(BigDecimal.ZERO) == 0
                    || open24Price.compareTo(BigDecimal.ZERO) == 0
                ) {
                    SpannableStringBuilder()
                } else {
                    // The result is written back to the field, so later reads take the first
                    // branch. It keeps 34 significant digits, so 10 × 100 / 30 gives 33.33… rather
                    // than 33.
                    price_change_percentage_24h = open24Price.multiply(BigDecimal(100))
                        .divide(diffPrice, MathContext.DECIMAL128).toString()
                    var change = "${formatPrice(asPlainString(price_change_percentage_24h), 2)}%"
                    if (change.startsWith("-")) {
                        change.setForeTextColor(
                            change,
                            ColorUtils.getColor(R.color.color_f16381)
                        )
                    } else {
                        if (change.startsWith("+").not()) {
                            change = "+${change}"
                        }
                        change.setForeTextColor(
                            change,
                            ColorUtils.getColor(R.color.color_00dc9c)
                        )
                    }
                }
            }
        }.getOrNull() ?: SpannableStringBuilder()

    val displayValueChange: SpannableStringBuilder
        get() = runCatching {
            // Here price_change_24h is a per-unit change multiplied by the formatted balance,
            // whereas displayChange subtracts it from price.
            val priceChange = asBigDecimal(price_change_24h)
            if (priceChange.compareTo(BigDecimal.ZERO) != 0) {
                val valueChange =
                    asBigDecimal(formatBalance(balance, decimals)).multiply(priceChange)
                // The sign comes from priceChange, not valueChange. Every minus is stripped from
                // formatFiat's text, so exactly one appears before the dollar sign. For example,
                // balance 2 and price_change_24h -0.5 give a valueChange of -1.0 and text starting
                // with -$.
                if (priceChange.compareTo(BigDecimal.ZERO) < 0) {
                    "-$${
                        formatFiat(asPlainString(valueChange.toString())).replace("-", "")
                    }"
                        .setForeTextColor(
                            "-$${formatFiat(asPlainString(valueChange.toString())).replace("-", "")}",
                            ColorUtils.getColor(R.color.color_f16381)
                        )
                } else {
                    "+$${formatFiat(asPlainString(valueChange.toString()))}"
                        .setForeTextColor(
                            "+$${formatFiat(asPlainString(valueChange.toString()))}",
                            ColorUtils.getColor(R.color.color_00dc9c)
                        )
                }

            } else {
                // A zero change shows an empty span, and exceptions from parsing or formatting are
                // caught by runCatching and give the same result.
                SpannableStringBuilder()
            }
        }.getOrNull() ?: SpannableStringBuilder()

}
