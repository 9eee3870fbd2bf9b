/*
 * Holds one token's listing data with every field nullable, so records with missing values still
 * construct; price, market cap, liquidity, decimals and rank are carried as strings and must be
 * parsed before use.
 */
package io.selnorio.iopay.data.bean

import java.util.ArrayList

data class SourceToken(
    val id: String?,
    val contract: String?,
    val logo: String?,
    val name: String?,
    val symbol: String?,
    val rank_point: String?,
    val market_cap: String?,
    val current_price: String?,
    val decimals: String?,
    val is_depin_token: Boolean?,
    val is_official: Boolean?,
    val tags: List<String?>?,
    val total_liquidity_usd: String?,
    val weight: Int?,
    val website: String?,
    val price_change_24h: String?,
    val sparkline_in_7d: Any?,
    val custom: Custom?
) {
    /**
     * Extra per-token flags; the three booleans are required, and only category may be null.
     */
    data class Custom(
        val meme: Boolean,
        val robotpump: Boolean,
        val mimo_disabled: Boolean,
        val category: ArrayList<String>?
    )
}
