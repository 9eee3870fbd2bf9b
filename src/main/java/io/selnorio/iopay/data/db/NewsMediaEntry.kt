/*
 * Room row for one news item keyed by its string id; date is the column NewsMediaDao sorts on,
 * newest first.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewsMediaEntry")
data class NewsMediaEntry(
    @PrimaryKey
    val id: String,
    val date: Long,
    val description: String,
    @ColumnInfo(name = "img_url")
    val imgUrl: String,
    val link: String,
    val source: String,
    val title: String,
    val author: String,
)
