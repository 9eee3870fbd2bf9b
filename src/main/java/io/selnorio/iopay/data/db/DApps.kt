/*
 * Room row describing a DApp keyed by url, with ranking fields weightValue and weight and usage
 * fields lastTime, intervalDay and count; it also picks description text by device locale.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.selnorio.iopay.IoPayApplication

@Entity(tableName = "DApps")
data class DApps(
        @PrimaryKey
        var url: String,
        var title: String,
        var logo: String,
        var named: Boolean,
        var category: String,
        var content: String,
        var contentCN: String,
        var lastTime: Long,
        var intervalDay: Int,//间隔的天数
        var count: Int,//数量
        var weightValue: Double,
        var weight: Int,
        var chains: String = "") {

    // Chinese content for CN locale, default content otherwise
    fun getDisplayContent() =
        if (IoPayApplication.getInstance().resources.configuration.locale.country == "CN") {
            // Only the country code "CN" chooses this; a zh-TW locale, for example, falls through
            // to content.
            contentCN
        } else {
            content
        }
}
