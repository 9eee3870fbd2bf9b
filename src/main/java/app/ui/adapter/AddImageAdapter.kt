/*
 * Binds Bitmap items in a MultiType list as image tiles, where the item equal to addBitmap is
 * drawn as the add tile instead of an image. Clicks are passed to the two listener properties.
 * These are read at click time, so they can be set or changed after rows are bound.
 */
package app.ui.adapter

import com.drakeet.multitype.ItemViewBinder
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.databinding.ItemAddImageBinding

class AddImageAdapter(val addBitmap: Bitmap?) : ItemViewBinder<Bitmap, BaseBindVH<ItemAddImageBinding>>() {
    var imageClickListener: ((item: Bitmap) -> Unit)? = null
    var deleteClickListener: ((item: Bitmap) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseBindVH<ItemAddImageBinding>, item: Bitmap) {
        // Items are matched to the add tile with ==; when addBitmap is null no item matches, so
        // every row shows its image and a delete button.
        if (addBitmap == item) {
            holder.bind.flAdd.show()
        } else {
            holder.bind.flAdd.hide()
            holder.bind.ivImage.loadImage(item)
        }
        holder.bind.ivImage.setOnClickListener { imageClickListener?.invoke(item) }
        holder.bind.ivDelete.visibility = if (item != addBitmap) View.VISIBLE else View.GONE
        holder.bind.ivDelete.setOnClickListener { deleteClickListener?.invoke(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemAddImageBinding> {
        val binding = ItemAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }
}
