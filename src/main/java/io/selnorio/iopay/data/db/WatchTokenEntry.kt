/*
 * Room entity storing a watched token with its market figures and chain data, and
 * convertMarketToken rebuilds a MarketToken from a row.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.selnorio.iopay.data.bean.ChainInfo
import io.selnorio.iopay.data.bean.MarketToken

@Entity(
    tableName = "WatchTokenEntry"
)
data class WatchTokenEntry(
    @PrimaryKey val id: String,
    val image: String,
    val symbol: String,
    val decimals: Int,
    val name: String,
    var current_price: String,
    var price_change_24h: String,
    var price_change_percentage_24h: String,
    var total_volume: String,
    var market_cap: String,
    val chain_id: String,
    val chain_name: String,
    val chain_logo: String,
    val contract: String
) {
    /**
     * Arguments are positional, so their order must match MarketToken's constructor. The ninth
     * argument is an empty string, the last is false, and the four chain columns form a ChainInfo.
     */
    fun convertMarketToken(): MarketToken {
        return MarketToken(
            id,
            image,
            symbol,
            decimals,
            name,
            current_price,
            price_change_24h,
            price_change_percentage_24h,
            "",
            total_volume,
            market_cap,
            ChainInfo(
                chain_id,
                chain_name,
                chain_logo,
                contract
            ),
            false
        )
    }

}
