/*
 * Room entity for one earn DApp listing, keyed by a caller-supplied integer id, holding APY and
 * term ranges, project display data and links.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property order maps to column dapp_order, which EarnDAppDao.queryAll sorts on; the class is open
 * so it can be subclassed, and every column except id has a default.
 */
@Entity(tableName = "EarnDAppEntry")
open class EarnDAppEntry(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "apy_end") val apyEnd: Float = 0f,
    @ColumnInfo(name = "apy_start") val apyStart: Float = 0f,
    @ColumnInfo(name = "main_token") val mainToken: String = "",
    @ColumnInfo(name = "project_icon") val projectIcon: String = "",
    @ColumnInfo(name = "project_name") val projectName: String = "",
    @ColumnInfo(name = "term_end") val termEnd: Int = 0,
    @ColumnInfo(name = "term_start") var termStart: Int = 0,
    var type: Int = 0,
    @ColumnInfo(name = "project_link") var projectLink: String = "",
    @ColumnInfo(name = "native_link") var nativeLink: String = "",
    @ColumnInfo(name = "dapp_order") var order: Int = 0
)
