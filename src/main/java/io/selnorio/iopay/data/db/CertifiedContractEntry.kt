/*
 * Room row keyed by contract address, holding a name, a mutable nikeName stored in column
 * nike_name, and an option string.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CertifiedContractEntry")
data class CertifiedContractEntry(
            @PrimaryKey
            val contract: String,//contract address
            val name: String,//contract name
            @ColumnInfo(name = "nike_name")
            var nikeName: String,
            val option: String) {
}
