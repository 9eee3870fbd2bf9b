/*
 * Reads JSON-encoded string arrays from one market's outcomes and prices into display text and a
 * numeric yes price, falling back instead of throwing on bad input.
 */
package io.selnorio.iopay.data.bean

import com.blankj.utilcode.util.GsonUtils
import java.math.BigDecimal
import app.utils.toDecimal

data class PredictMarkets(
    val groupItemTitle: String?,
    val outcomes: String?,
    val outcomePrices: String?,
) {
    // outcomes and outcomePrices are JSON arrays of strings; the first entry is "yes", the last "no"
    fun getYesText(default: String): String = try {
        // A null parse result fails the !! check, so it lands in the catch and returns default
        // just like malformed JSON does.
        GsonUtils.fromJson<List<String>>(outcomes, GsonUtils.getListType(String::class.java))!!
            .firstOrNull() ?: default
    } catch (e: Throwable) {
        default
    }

    /**
     * This parses the same outcomes array as getYesText, so a one-element array gives the same
     * text from both methods.
     */
    fun getNoText(default: String): String {
        return try {
            GsonUtils.fromJson<List<String>>(outcomes, GsonUtils.getListType(String::class.java))!!
                .lastOrNull() ?: default
        } catch (e: Throwable) {
            default
        }
    }

    /**
     * The first price string goes through toDecimal; any failure while parsing or converting
     * yields BigDecimal.ZERO.
     */
    fun getYesPresent(): BigDecimal {
        return try {
            GsonUtils.fromJson<List<String>>(outcomePrices, GsonUtils.getListType(String::class.java))!!
                .firstOrNull()
                .toDecimal()
        } catch (e: Throwable) {
            BigDecimal.ZERO
        }
    }
}
