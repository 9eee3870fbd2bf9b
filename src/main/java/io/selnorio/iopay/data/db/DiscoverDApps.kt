/*
 * Room entity for one discoverable DApp row, keyed by its url, with a helper that picks which
 * description text to show for the device locale.
 */
package io.selnorio.iopay.data.db

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DiscoverDApps")
data class DiscoverDApps(
    @PrimaryKey var url: String,
    var img_url: String,
    var content_cn: String,
    var content: String,
    var chains: String,
    var id: String,
    var tags: String,
    var title: String,
    var popularity: String,
    var weight: Int,
    var hot: Boolean
) {
    fun getDisplayContent(context: Context): String {
        // Only a locale whose country is CN uses content_cn, and only when it is non-empty. Every
        // other locale, and an empty content_cn, falls back to content.
        return if (context.resources.configuration.locale.country == "CN") {
            if (content_cn.isNotEmpty()) {
                content_cn
            } else {
                content
            }
        } else {
            content
        }
    }
}
