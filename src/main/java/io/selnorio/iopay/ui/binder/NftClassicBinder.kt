/*
 * Binds NftClassicItem rows, each an NFT entry with a count, into the item_nft_token_list layout,
 * showing name, SBT badge, amount label and logo, with the token id hidden. Glide fetches the logo
 * as a downloaded file into an ImageLoadTarget. The target inspects the file to pick a scale type
 * and then loads it as an animated GIF or a still image. The target is stored in the logo view's
 * tag under R.id.imageId, so onViewRecycled can clear the pending request when the row is reused.
 * Row clicks go to the listener given to setOnItemClickListener, which is read at click time.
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
import app.utils.hide
import app.utils.show
import io.selnorio.iopay.R
import java.io.File

class NftClassicBinder : ItemViewBinder<NftClassicItem, NftClassicBinder.VH>() {
    private var onItemClickListener: ((NftClassicItem) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_nft_token_list, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, item: NftClassicItem) {
        holder.tvTokenName.text = item.nft.name
        loadImage(holder.ivTokenLogo, item.nft.tokenUrl)
        if (item.nft.sbt) {
            holder.ivSbt.show()
        } else {
            holder.ivSbt.hide()
        }
        // The label is hidden only when amount is exactly zero.
        holder.tvTokenAmount.visibility = if (item.amount != 0) View.VISIBLE else View.GONE
        holder.tvTokenAmount.setText(
            Utils.getApp().getString(R.string.nft, item.amount.toString())
        )
        holder.tvTokenId.hide()
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    /**
     * Receives the raw downloaded file rather than a decoded image, so the file's type and pixel
     * size can be read before display.
     */
    internal class ImageLoadTarget(private val imageView: ImageView) : CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val imageType = ImageUtils.getImageType(resource)
            // getSize gives width, then height. For 400x200, 400 times 0.75 is 300, which exceeds
            // 200, so FIT_CENTER; for 400x400, 300 does not exceed 400, so CENTER_CROP.
            val imageInfo = ImageUtils.getSize(resource)
            // Wide images are fitted, the others cropped
            if (imageInfo[0] * 0.75 > imageInfo[1]) {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // GIF files go through asGif so they animate; other files load as static images, both
            // with the same placeholder and error drawables.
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
         * Runs when Glide clears the request, as onViewRecycled does, so a reused row falls back
         * to the default icon.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            imageView.setImageResource(R.drawable.icon_nft_default)
        }

        /**
         * A failed download shows the default icon, not the error icon used for a failed local
         * load.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            imageView.setImageResource(R.drawable.icon_nft_default)
        }
    }

    /**
     * A blank url returns before the tag or image is touched. Otherwise each call replaces the tag
     * with a fresh target.
     */
    fun loadImage(imageView: ImageView, url: String) {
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
     * Clears the download tracked in the tag, so a late result cannot land in a reused row.
     */
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        (holder.ivTokenLogo.getTag(R.id.imageId) as? CustomTarget<*>)?.let {
            Glide.with(holder.itemView.context).clear(it)
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTokenLogo = itemView.findViewById<ImageView>(R.id.mIvTokenLogo)
        val tvTokenName = itemView.findViewById<TextView>(R.id.mTvTokenName)
        val ivSbt = itemView.findViewById<ImageView>(R.id.ivSbt)
        val tvTokenId = itemView.findViewById<TextView>(R.id.mTvTokenId)
        val tvTokenAmount = itemView.findViewById<TextView>(R.id.mTvTokenAmount)
    }

    fun setOnItemClickListener(l: (NftClassicItem) -> Unit) {
        this.onItemClickListener = l
    }

}
