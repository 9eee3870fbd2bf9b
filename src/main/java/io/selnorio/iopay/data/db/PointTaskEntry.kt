/*
 * Room table of point tasks keyed by id. PointTaskDao reads rows by action_type or
 * transaction_type.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PointTaskEntry(
    @PrimaryKey
    val id: Int,
    val action_type: String,
    val transaction_type: String,
    val point: String,
    val released: Boolean
)
