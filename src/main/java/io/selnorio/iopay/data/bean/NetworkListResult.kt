/*
 * Plain immutable value types that describe a list of networks. Each entry carries identifiers,
 * endpoint lists, display data, a nested configuration and market data for its native currency.
 * The types hold no logic: equality, hashing, copy and toString come from being Kotlin data
 * classes, and the nesting only groups the parts of one network entry.
 */
package io.selnorio.iopay.data.bean

/**
 * The list is nullable, so callers must handle both a missing list and an empty one.
 */
data class NetworkListResult(
    val network_list: List<NetWork>?
){
    /**
     * Only chainId, id, devMode and platform are non-null; every other field may be null,
     * including rpc, which is itself a nullable list.
     */
    data class NetWork(
        val chainId: Int,
        val id: Int,
        val rpc: List<String>?,
        val devMode : Boolean,
        val name: String?,
        val shortName: String?,
        val platform: String,
        val explorer: String?,
        val network_chain_theme: NetworkChainTheme?,
        val tokensAlias: String?,
        val swapUrl: String?,
        val networkName: String?,
        val order:Int?,
        val market_order:Int?,
        val network_config: NetworkConfig?,
        val nativeCurrencyMarket: NativeCurrencyMarket?,) {
        /**
         * Prices and the 24h change are kept as nullable strings, so any numeric use needs
         * parsing.
         */
        data class NativeCurrencyMarket(
            val price_change_24h: String?,
            val sparkline_in_7d: String?,
            val current_price: String?,
            val token: Token?
        ) {
            /**
             * decimals is also a string, not a number.
             */
            data class Token(
                val id: String?,
                val symbol: String?,
                val logo: String?,
                val decimals: String?,
                val name: String?
            )
        }
        data class NetworkChainTheme(
            val theme_color : String?,
            val logo_image : String?,
            val back_image : String?,
        )
        /**
         * dapp_chain and frequency are the only non-string fields here; gas limit and price are
         * strings as well.
         */
        data class NetworkConfig(
            val token_approval_checker: String?,
            val chain_icon: String?,
            val chain_icon_light: String?,
            val chain_icon_selected: String?,
            val gas_station: String?,
            val gas_limit: String?,
            val gas_price: String?,
            val account_factory: String?,
            val entry_point: String?,
            val contract_email: String?,
            val dapp_chain: Boolean?,
            val token_category: String?,
            val frequency: Int?
        )
    }




}
