/*
 * Room entity for a signing session of a wallet with a source, holding token, nonce and creation
 * and expiry times; the id is generated on insert.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SignApp")
data class SignApp(
    @ColumnInfo(name = "walletId") var walletId: Long,
    @ColumnInfo(name = "token") val token: String,
    @ColumnInfo(name = "source") val source: String,
    @ColumnInfo(name = "nonce") val nonce: String,
    @ColumnInfo(name = "createAt") var createAt: Long,
    @ColumnInfo(name = "expireAt") var expireAt: Long
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var signId = 0L
}
