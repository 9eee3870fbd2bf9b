/*
 * A single stored price sample for an address at a point in time.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity

/**
 * Type is not part of the key, so replacing a row with the same address and time overwrites it
 * even when the type differs.
 */
@Entity(tableName = "TokenLineEntry", primaryKeys = ["address", "time"])
data class TokenLineEntry(
    val type: Int,
    val address: String,
    val time: Long,
    val price: Float
)
