/*
 * Links a Bitcoin address to the EVM wallet it belongs to, with its address type, type name and
 * path. The same Bitcoin address may pair with several EVM addresses.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "BitcoinWallet", primaryKeys = ["bitcoin_address", "evm_address"])
data class BitcoinWallet(
    @ColumnInfo(name = "bitcoin_address")
    val bitcoinAddress: String, // 比特币地址

    @ColumnInfo(name = "evm_address")
    val evmAddress: String, // evm地址

    @ColumnInfo(name = "chain_id")
    val chainId: Int,

    @ColumnInfo(name = "address_type")
    @BitcoinAddressType
    val addressType: Int,

    @ColumnInfo(name = "type_name")
    val typeName: String,

    val path: String,
    )

/**
 * These values are stored in address_type and are not in list order (NativeSegwit is 2,
 * NestedSegwit is 3), so saved rows depend on them staying fixed.
 */
const val AddressType_Legacy = 1
const val AddressType_NestedSegwit = 3
const val AddressType_NativeSegwit = 2
const val AddressType_Taproot = 4
