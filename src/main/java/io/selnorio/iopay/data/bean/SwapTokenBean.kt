package io.selnorio.iopay.data.bean

import io.selnorio.iopay.data.db.TokenEntry
import app.utils.orDefault

/**
 * Every field is nullable, so a partial token record can be held without failing.
 */
data class SwapTokenBean(
    val id: String?,
    val logo: String?,
    val symbol: String?,
    var decimals: Int?,
    val name: String?,
    val contract: String?,
    val chain: SwapChainInfo?,
    val market_cap_rank: String?,
    val is_depin_token: Boolean?,
    val is_meme: Boolean?
){
    /**
     * Nulls become empty strings, false, or 18 decimals. The unnamed "" is positional, so it must
     * stay right after logoUrl.
     */
    fun convertTokenEntry() = TokenEntry(
        id = id ?: "",
        chainId = chain?.chainId.orDefault(),
        address = contract ?: "",
        name =  name ?: "",
        symbol = symbol ?: "",
        decimals = decimals ?: 18,
        logo = logo ?: "",
        "",
        rank_point = market_cap_rank ?: "",
        isDepinToken = is_depin_token ?: false,
        isMeme = is_meme ?:false
    )
}
