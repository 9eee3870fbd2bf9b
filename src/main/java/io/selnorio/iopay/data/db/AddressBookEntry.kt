/*
 * Address book contact; the composite key gives one address a separate name and description per
 * chain.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "AddressBook", primaryKeys = ["chain_id", "address"])
data class AddressBookEntry (
    @ColumnInfo(name = "chain_id")
    val chainId: Int,

    val address :String,

    val name :String,

    val describe :String,
        )
