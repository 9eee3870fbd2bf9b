package com.quavotra.walletconnect2.bean

/**
 * This data class represents the information about a blockchain network chain,
 * including its ID, block explorer URLs, name, native currency details, and RPC
 * URLs used to connect to the network's nodes.
 *
 * @param chainId A string representing the chain ID of the network.
 * @param blockExplorerUrls A list of URLs to the block explorers of the network.
 * @param chainName A string representing the name of the network.
 * @param nativeCurrency A NativeCurrency object containing information about the native currency of the network.
 * @param rpcUrls A list of URLs to the RPC nodes of the network.
 *
 * NativeCurrency A data class representing information about the native currency of a blockchain network.
 * @property name A string representing the name of the native currency.
 * @property symbol A string representing the symbol of the native currency.
 * @property decimals An integer representing the decimals of the native currency.
 */
data class ChainInfo(
    val chainId: String?,
    val blockExplorerUrls: List<String>?,
    val chainName: String?,
    val nativeCurrency: NativeCurrency?,
    val rpcUrls: List<String>?
) {
    /**
     * All three fields are nullable, like those of ChainInfo, so check for null, especially on
     * decimals, before using them to format amounts.
     */
    data class NativeCurrency(
        val name: String?,
        val symbol: String?,
        val decimals: Int?
    )
}
