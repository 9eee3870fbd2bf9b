/*
 * Room row for a visited DApp, keyed by its original url; logo and chains default to empty
 * strings.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DAppRecord")
data class DAppRecord(
        @PrimaryKey
        var url: String,//原始url
        var loadUrl: String,//加载url
        var time: Long,//创建时间
        var logo: String = "",//logo
        var chains: String = "") {

}
