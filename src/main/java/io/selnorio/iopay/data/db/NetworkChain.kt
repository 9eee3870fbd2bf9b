/*
 * Room entity describing a network chain by name, icon, chain label, chain id, RPC, info URL and
 * symbol.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is name, not chain id, so with the DAO's REPLACE two chains with the same name
 * overwrite each other while duplicate chain ids can coexist; chain id is stored as text.
 */
@Entity(tableName = "NetworkChain")
data class NetworkChain(
    @PrimaryKey
    val name: String,
    val icon: String,
    val chain: String,
    @ColumnInfo(name = "chain_id")
    val chainId: String,
    val rpc: String,
    @ColumnInfo(name = "info_url")
    val infoURL: String,
    val symbol: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkChain) return false

        if (name != other.name) return false
        if (icon != other.icon) return false
        if (chain != other.chain) return false
        if (chainId != other.chainId) return false
        if (rpc != other.rpc) return false
        if (infoURL != other.infoURL) return false
        if (symbol != other.symbol) return false

        return true
    }
}
