/*
 * Binds NftTokenEntry rows into the item_nft_token_list layout, showing name, token id, SBT badge,
 * logo and, for some entries, an amount. Glide downloads the logo as a file into an
 * ImageLoadTarget. The target reads the file's dimensions and type to choose cropping and GIF or
 * still decoding. The target is kept in the logo view's tag under R.id.imageId. onViewRecycled
 * uses that tag to cancel a pending download for a reused row. Clicks pass the whole entry to the
 * listener set through setOnItemClickListener.
 */
package io.selnorio.iopay.ui.binder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.utils.asBigDecimal
import app.utils.hide
import app.utils.show
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.NftTokenEntry
import java.io.File
import java.math.BigDecimal

class NftTokenListBinder : ItemViewBinder<NftTokenEntry, NftTokenListBinder.VH>() {

    private var onItemClickListener: ((NftTokenEntry) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_nft_token_list, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, item: NftTokenEntry) {
        holder.tvTokenName.text = item.name
        // The token id is inserted into the nft_no string format.
        holder.tvTokenId.text = Utils.getApp().getString(R.string.nft_no, item.tokenId)
        loadImage(holder.ivTokenLogo, item.tokenUrl)
        if (item.sbt) {
            holder.ivSbt.show()
        } else {
            holder.ivSbt.hide()
        }
        // The amount shows only when type is "1155" and the amount, parsed by asBigDecimal, is
        // above zero. "3" shows; "0", or any other type, hides the label.
        if (item.type == "1155" && item.amount.asBigDecimal() > BigDecimal.ZERO) {
            holder.tvTokenAmount.show()
            holder.tvTokenAmount.text = Utils.getApp().getString(R.string.nft, item.amount)
        } else {
            holder.tvTokenAmount.hide()
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    /**
     * Takes the downloaded file so its format and size can be inspected before Glide decodes it
     * into the view.
     */
    internal class ImageLoadTarget(private val imageView: ImageView) : CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val imageType = ImageUtils.getImageType(resource)
            // The array holds width, then height. A 300x100 image gives 225 against 100 and is
            // fitted, while 100x300 gives 75 against 300 and is cropped.
            val imageInfo = ImageUtils.getSize(resource)
            // Wide images are fitted, the others cropped
            if (imageInfo[0] * 0.75 > imageInfo[1]) {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // GIFs load through asGif to keep animation; everything else loads as a static image.
            if (imageType == ImageUtils.ImageType.TYPE_GIF) {
                Glide.with(imageView)
                    .asGif()
                    .load(resource)
                    .placeholder(R.drawable.icon_nft_default)
                    .error(R.drawable.icon_nft_error_default)
                    .into(imageView)
            } else {
                Glide.with(imageView)
                    .load(resource)
                    .placeholder(R.drawable.icon_nft_default)
                    .error(R.drawable.icon_nft_error_default)
                    .into(imageView)
            }
        }

        /**
         * Invoked when the request is cleared, such as on recycle, so the row shows the default
         * icon instead of a stale logo.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            imageView.setImageResource(R.drawable.icon_nft_default)
        }

        /**
         * A download failure falls back to the default icon rather than the error drawable.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            imageView.setImageResource(R.drawable.icon_nft_default)
        }
    }

    /**
     * A blank url leaves the view and its tag unchanged. Otherwise the new target overwrites any
     * earlier one in the tag, so recycling clears only the latest request.
     */
    private fun loadImage(imageView: ImageView, url: String) {
        if (url.isBlank()) return
        val simpleTarget = ImageLoadTarget(imageView)
        imageView.setTag(R.id.imageId, simpleTarget)
        Glide.with(imageView.context)
            .downloadOnly()
            .load(url)
            .placeholder(R.drawable.icon_nft_default)
            .error(R.drawable.icon_nft_error_default)
            .into(simpleTarget)
    }

    /**
     * Cancels the logo download stored in the tag, so an old result cannot appear in the reused
     * row.
     */
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        (holder.ivTokenLogo.getTag(R.id.imageId) as? CustomTarget<*>)?.let {
            Glide.with(holder.itemView.context).clear(it)
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTokenLogo = itemView.findViewById<ImageView>(R.id.mIvTokenLogo)
        val ivSbt = itemView.findViewById<ImageView>(R.id.ivSbt)
        val tvTokenName = itemView.findViewById<TextView>(R.id.mTvTokenName)
        val tvTokenId = itemView.findViewById<TextView>(R.id.mTvTokenId)
        val tvTokenAmount = itemView.findViewById<TextView>(R.id.mTvTokenAmount)
    }

    fun setOnItemClickListener(l: (NftTokenEntry) -> Unit) {
        this.onItemClickListener = l
    }

}
