/*
 * Room row pairing an error string with optional default and Chinese messages, keyed by id.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ContractErrorMsgEntry")
data class ContractErrorMsgEntry(
        @PrimaryKey
        val id: Int,
        val error: String,
        val msg: String?,
        val msg_cn: String?) {
}
