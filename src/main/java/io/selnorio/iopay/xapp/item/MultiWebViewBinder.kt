/*
 * Binds one tab entry of a MultiType list into its inflated item layout and passes taps to
 * listeners the owner installs. The owner sets the close and item listeners once. Each bind fills
 * the title, logo and snapshot and attaches click handlers. Those handlers read the holder's
 * adapter position when the tap happens, so a row that moved after binding still reports its
 * current index.
 */
package io.selnorio.iopay.xapp.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.loadImage
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.databinding.ItemMultiWebBinding
import io.selnorio.iopay.xapp.entity.MultiWebData

/**
 * One open browser tab in the tab switcher: its snapshot, logo and title, with a close button.
 */
class MultiWebViewBinder : ItemViewBinder<MultiWebData, BaseBindVH<ItemMultiWebBinding>>() {

    /**
     * Null until setCloseClick is called; until then, close taps do nothing.
     */
    private var closeClick: ((Int) -> Unit)? = null
    private var itemClick: ((Int, MultiWebData) -> Unit)? = null

    fun setCloseClick(listener: (Int) -> Unit) {
        closeClick = listener
    }

    fun setItemClick(listener: (Int, MultiWebData) -> Unit) {
        itemClick = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemMultiWebBinding> {
        return BaseBindVH(ItemMultiWebBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemMultiWebBinding>, item: MultiWebData) {
        val binding = holder.bind
        // Falls back when a value is empty, for example title "" and dAppName "Swap" shows "Swap";
        // if both are empty, the URL is shown.
        binding.tvTitle.text = item.title.ifEmpty { item.dAppName.ifEmpty { item.url } }
        // An empty logo string is passed to loadImage as null.
        binding.ivLogo.loadImage(item.dAppLogo.ifEmpty { null })
        binding.ivContent.setImageBitmap(item.bitmap)
        binding.ivClose.setOnClickListener { closeClick?.invoke(holder.bindingAdapterPosition) }
        binding.root.setOnClickListener { itemClick?.invoke(holder.bindingAdapterPosition, item) }
    }
}
