/*
 * Defines a Room entity that stores one network's settings per row: its RPC endpoint, explorer,
 * native currency data, market figures and theme assets. Properties without a ColumnInfo name use
 * the property name as the column. Defaults let callers build rows while leaving most display and
 * market fields out. Two members derive values from stored fields instead of adding columns: the
 * theme-dependent icon and the network-kind check.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.selnorio.iopay.data.UserStore

/**
 * The primary key is chain_id, so the table holds at most one row per chain id, and a second
 * insert with the same id conflicts.
 */
@Entity(tableName = "RPCNetwork")
data class RPCNetwork(
    var id: String,
    @PrimaryKey @ColumnInfo(name = "chain_id") var chainId: Int,
    var name: String,
    @ColumnInfo(name = "short_name") var shortName: String,
    var platform: String,
    var rpc: String,
    var explorer: String,
    var logo: String,
    @ColumnInfo(name = "currency_symbol") var currencySymbol: String,
    @ColumnInfo(name = "currency_name") var currencyName: String,
    @ColumnInfo(name = "currency_logo") var currencyLogo: String,
    @ColumnInfo(name = "currency_decimals") var currencyDecimals: Int,
    @ColumnInfo(name = "currency_price") var currencyPrice: String,
    var price_change_percentage_24h: String = "",
    @ColumnInfo(name = "token_alias") var tokensAlias: String,
    @ColumnInfo(name = "multicall_address") var multicallAddr: String,
    @ColumnInfo(name = "swap_url") var swapUrl: String,
    @ColumnInfo(name = "dev_mode") var devMode: Int,

    @ColumnInfo(name = "theme_bg") var themeBg: String,
    @ColumnInfo(name = "theme_bg2") var themeBg2: String,
    @ColumnInfo(name = "networkName") var networkName: String,
    @ColumnInfo(name = "networkOrder") var networkOrder: Int = 0,
    @ColumnInfo(name = "bg_image") var bg_image: String = "",
    @ColumnInfo(name = "bg_color_start") var bg_color_start: String = "",
    @ColumnInfo(name = "bg_color_end") var bg_color_end: String = "",
    val immutable: Boolean = true,
    @ColumnInfo(name = "token_approval_checker") var tokenApprovalChecker: String = "",
    @ColumnInfo(name = "chain_icon") var chainIcon: String = "",
    @ColumnInfo(name = "chain_icon_selected") var chainIconSelected: String = "",
    @ColumnInfo(name = "gas_station") var gasStation: String = "",
    @ColumnInfo(name = "theme_color") var themeColor: String = "",
    @ColumnInfo(name = "price_change_24h") var price_change_24h: String = "",
    @ColumnInfo(name = "sparkline_in_7d") var sparkline_in_7d: String = "",
    @ColumnInfo(name = "chain_icon_light") var chainIconLight: String = "",
    @ColumnInfo(name = "currency_id") var currencyId: String = "",
    @ColumnInfo(name = "dapp_chain") var dapp_chain: Boolean = false,
    @ColumnInfo(name = "token_category") var token_category: String = "",
    var frequency: Int = 5,
    var market_order: Int = 0
) {
    // This has no backing field, so Room stores no column for it. It reads UserStore on every
    // access: with the dark theme on it returns chainIcon, otherwise chainIconLight.
    val dAppChainIcon: String get() {
        return if (UserStore.isDarkTheme()) chainIcon else chainIconLight
    }

    // Returns true only for chain id 1999 or 999; any other id, such as 1, gives false.
    fun isBitcoinNetwork(): Boolean {
        return chainId == 1999 || chainId == 999
    }
}
