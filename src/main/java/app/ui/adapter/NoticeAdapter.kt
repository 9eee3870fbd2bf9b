/*
 * Binds NoticeEntry items as rows showing the formatted creation time, an unread marker, the title
 * and a plain-text preview of the HTML content, and reports row taps through itemClickListener.
 */
package app.ui.adapter

import com.drakeet.multitype.ItemViewBinder
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.DateUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.data.db.NoticeEntry
import io.selnorio.iopay.databinding.ItemNoticeBinding

class NoticeAdapter : ItemViewBinder<NoticeEntry, BaseBindVH<ItemNoticeBinding>>() {
    var itemClickListener: ((item: NoticeEntry) -> Unit)? = null


    /**
     * For content "<p>Hi<img src=\"a.png\"> there</p>", the regex removes the img tag, and
     * fromHtml plus toString leaves text reading Hi there with no tags.
     */
    override fun onBindViewHolder(holder: BaseBindVH<ItemNoticeBinding>, item: NoticeEntry) {
        holder.bind.time.text = DateUtils.formatDateTime(item.createdAt)

        // The vRead marker is shown only for unread entries.
        holder.bind.vRead.visibility = if (!item.read) View.VISIBLE else View.GONE
        holder.bind.title.text = item.title
        // drop <img> tags, then render the rest of the HTML as plain text
        holder.bind.content.text = Html.fromHtml("<img[^>]+>".toRegex(RegexOption.IGNORE_CASE).replace(item.content,""),
            Html.FROM_HTML_MODE_COMPACT).toString()
        holder.bind.root.setOnClickListener { itemClickListener?.invoke(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemNoticeBinding> {
        val binding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }
}
