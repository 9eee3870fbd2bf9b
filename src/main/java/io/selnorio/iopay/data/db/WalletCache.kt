/*
 * Room entity holding cached balance, stake, gas fee and compound index values, all as strings,
 * for one wallet on one chain.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per address and chain_id pair.
 */
@Entity(
    tableName = "WalletCache", primaryKeys = ["address", "chain_id"]
)
data class WalletCache(
    @ColumnInfo(name = "chain_id") var chainId: Int,
    @ColumnInfo(name = "address") var address: String,
    @ColumnInfo(name = "balance") var balance: String = "0",
    @ColumnInfo(name = "available_balance") var availableBalance: String = "0",
    @ColumnInfo(name = "stake") var stake: String = "",
    @ColumnInfo(name = "fee_gas") var feeGas: String = "",
    @ColumnInfo(name = "compound_index") var compound_index: String = "",
)
