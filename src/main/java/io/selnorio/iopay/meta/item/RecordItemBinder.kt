/*
 * Binds each RecordEntry of a MultiType list into an item_record view, showing latitude, longitude
 * and a formatted time. The error icon's visibility comes from the success string given to the
 * binder rather than from the row, so it is the same on every row.
 */
package io.selnorio.iopay.meta.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.database.RecordEntry

import com.drakeet.multitype.ItemViewBinder

import com.blankj.utilcode.util.TimeUtils

import app.utils.hide
import app.utils.show

import io.selnorio.iopay.R

class RecordItemBinder(private val success: String) : ItemViewBinder<RecordEntry, RecordItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val root =  inflater.inflate(R.layout.item_record, parent, false)
        return VH(root)
    }

    override fun onBindViewHolder(holder: VH, item: RecordEntry) {
        holder.latView.text = "Lat: ${item.lat}"
        holder.longView.text = "Long: ${item.lng}"
        // timestamp is converted to a Long, read as milliseconds since the epoch, and formatted
        // with the library's default pattern.
        holder.timeView.text = TimeUtils.millis2String(item.timestamp.toLong())
        // Only the exact string "0" hides the icon; any other value, including an empty one, shows
        // it.
        if (success == "0") {
            holder.errorIcon.hide()
        } else {
            holder.errorIcon.show()
        }
    }

    inner class VH(view: View): RecyclerView.ViewHolder(view) {
        val latView: TextView = view.findViewById(R.id.mTvLat)
        val longView: TextView = view.findViewById(R.id.mTvLong)
        val timeView: TextView = view.findViewById(R.id.mTvTime)
        val errorIcon: ImageView = view.findViewById(R.id.iv_error)
    }
}
