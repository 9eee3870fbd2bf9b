/*
 * Room entity describing an NFT contract by address, chain, decimals, logo, name and symbol, with
 * equality over all seven fields.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only address is the primary key, so tokens that share an address on different chains cannot both
 * be stored.
 */
@Entity(tableName = "NFTTokens")
data class NFTTokens(
    @PrimaryKey
    var address: String,
    var chainId: Int,
    var decimals: Int,
    var id: String,
    var logo: String,
    var name: String,
    var symbol: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NFTTokens) return false

        if (address != other.address) return false
        if (chainId != other.chainId) return false
        if (decimals != other.decimals) return false
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (symbol != other.symbol) return false

        return true
    }
}
