/*
 * Holds one token's identity, price and chain data as strings, with chain name, logo, slug and
 * alias filled in later through setters, and copies it into a WatchTokenEntry. Equality, hash and
 * text form read only the twelve constructor values, so two beans that differ only in the later
 * chain fields, market cap or circulating supply compare equal.
 */
package wallet.asset

import io.selnorio.iopay.data.db.WatchTokenEntry

/**
 * 报价信息
 */
class TokenDetailBean(
    private val id: String,
    val name: String,
    val logo: String,
    val chainId: Int,
    val address: String,
    val symbol: String,
    private val decimals: String,
    val price: String,
    private val price_change_percentage_24h: String,
    val website: String,
    val chains: String,
    val isVisitorToken: Boolean,
) {
    /**
     * Read-only access to the private id, which equals, hashCode and toWatchTokenEntry use
     * directly.
     */
    val tokenId: String get() {
        return id
    }

    val priceChangePercentage24h: String get() {
        return price_change_percentage_24h
    }

    /**
     * These fields start empty and change only through the setters below; toWatchTokenEntry copies
     * chainName and chainLogo but reads neither chainSlug nor chainAlias.
     */
    private var chainLogo = ""
    private var chainName = ""

    /**
     * Public and mutable; marketCap is copied into the watch entry, while circSupply is not read
     * anywhere in this class.
     */
    var marketCap = ""
    var circSupply = ""

    private var chainSlug = ""

    private var chainAlias = ""


    fun setChainName(value: String) {
        chainName = value
    }

    fun setChainLogo(value: String) {
        chainLogo = value
    }

    fun setChainSlug(value: String) {
        chainSlug = value
    }

    fun setChainAlias(value: String) {
        chainAlias = value
    }

    /**
     * decimals falls back to 18 when the string is not an integer: "6" gives 6, but "" or "6.0"
     * gives 18. The 24h price change and volume are written empty.
     */
    fun toWatchTokenEntry(): WatchTokenEntry {
        // chainId is written as decimal text, so 137 becomes "137", and the token address goes
        // into the contract field.
        return WatchTokenEntry(
            id = id,
            image = logo,
            symbol = symbol,
            decimals = decimals.toIntOrNull() ?: 18,
            name = name,
            current_price = price,
            price_change_24h = "",
            price_change_percentage_24h = price_change_percentage_24h,
            total_volume = "",
            market_cap = marketCap,
            chain_id = chainId.toString(),
            chain_name = chainName,
            chain_logo = chainLogo,
            contract = address

        );
    }

    /**
     * All twelve constructor values are compared; the mutable fields are left out, so running the
     * setters never changes whether two beans are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenDetailBean) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (logo != other.logo) return false
        if (chainId != other.chainId) return false
        if (address != other.address) return false
        if (symbol != other.symbol) return false
        if (decimals != other.decimals) return false
        if (price != other.price) return false
        if (price_change_percentage_24h != other.price_change_percentage_24h) return false
        if (website != other.website) return false
        if (chains != other.chains) return false
        return isVisitorToken == other.isVisitorToken
    }

    /**
     * Folds the same twelve values in the same order with the multiply-by-31 scheme, so beans that
     * are equal produce the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + decimals.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + price_change_percentage_24h.hashCode()
        result = 31 * result + website.hashCode()
        result = 31 * result + chains.hashCode()
        result = 31 * result + isVisitorToken.hashCode()
        return result
    }

    /**
     * Prints the constructor values only; chain fields, marketCap and circSupply do not appear.
     */
    override fun toString(): String {
        return "TokenDetailBean(id=$id, name=$name, logo=$logo, chainId=$chainId, address=$address, symbol=$symbol, decimals=$decimals, price=$price, price_change_percentage_24h=$price_change_percentage_24h, website=$website, chains=$chains, isVisitorToken=$isVisitorToken)"
    }


}
