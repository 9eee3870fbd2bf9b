/*
 * Room row for one notice keyed by integer id; read alone is mutable, and a NoticeDao upsert
 * overwrites it with the inserted object's value.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NoticeEntry")
open class NoticeEntry(
    @PrimaryKey
    val id: Int,
    val author: String = "",
    val title: String = "",
    val content: String = "",
    @ColumnInfo(name = "share_content")
    val shareContent: String = "",
    @ColumnInfo(name = "created_at")
    val createdAt: Long = 0,
    val deleted: Boolean = false,
    var read: Boolean = false
)
