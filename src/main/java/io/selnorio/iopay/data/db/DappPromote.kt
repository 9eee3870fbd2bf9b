/*
 * Room row for a promoted DApp, keyed by id and tied to a chain, url and token, whose promotion
 * text is chosen by device locale.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.selnorio.iopay.IoPayApplication

@Entity(tableName = "DappPromote")
data class DappPromote(
        @PrimaryKey
        val id: String,
        val title: String,
        val logo: String,
        val chain: String,
        val url: String,
        @ColumnInfo(name = "promote_content")
        val promoteContent: String,
        @ColumnInfo(name = "promote_content_cn")
        val promoteContentCN: String,
        val promote: Boolean,
        val token: String
) {

    fun displayPromoteContent() =
            if (IoPayApplication.getInstance().resources.configuration.locale.country == "CN") {
                // Selected only when the locale's country code is exactly "CN"; every other
                // country, including TW, gets promoteContent.
                promoteContentCN
            } else {
                promoteContent
            }


}
