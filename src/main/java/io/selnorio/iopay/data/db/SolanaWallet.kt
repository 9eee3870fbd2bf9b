/*
 * Room entity linking an EVM-form address to a base58 public key, one row per address_evm.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "SolanaWallet", primaryKeys = ["address_evm"])
data class SolanaWallet(
    @ColumnInfo(name = "address_evm")
    val addressEvm: String = "",
    @ColumnInfo(name = "public_key_base58")
    val publicKeyBase58: String = ""
)
