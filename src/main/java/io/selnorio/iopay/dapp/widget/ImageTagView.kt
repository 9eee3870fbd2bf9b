/*
 * Shows a horizontal row of overlapping images, one per string in tags. The first non-null
 * assignment sets up the RecyclerView with its offset decoration, binder, layout manager and
 * adapter. Later assignments only swap the adapter's items and refresh it. TagAdapter binds each
 * string to an image view.
 */
package io.selnorio.iopay.dapp.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.drakeet.multitype.ItemViewBinder

import com.drakeet.multitype.MultiTypeAdapter

import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemImageTagBinding
import io.selnorio.iopay.databinding.ViewImageTagBinding

import app.utils.loadImage as loadIcon

class ImageTagView  @JvmOverloads constructor(
    context: Context,

    attrs: AttributeSet? = null,

    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewImageTagBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.view_image_tag, this, true)

    private val adapter = MultiTypeAdapter()

    var tags: List<String>? = null
        set(tags) {
            // A null assignment is ignored and keeps the current tags and display.
            if (tags == null) return
            // Setup runs only while the backing field is still null, so the decoration and binder
            // are added once. field is set at the end so that later calls take the else branch.
            if (field == null) {
                // Negative right offsets make the tag images overlap
                binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Reads adapter.items at layout time, so the last-item check follows the
                        // current list. With four tags, positions 0 to 2 get -20 pixels and
                        // position 3 gets 0.
                        if (parent.getChildAdapterPosition(view) != adapter.items.size - 1) {
                            outRect.right = -20
                        }
                    }
                })
                adapter.register(String::class.java, TagAdapter())
                adapter.items = tags
                binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = adapter
            }
            else {
                adapter.items = tags
                adapter.notifyDataSetChanged()
            }
            field = tags
        }

    inner class TagAdapter: ItemViewBinder<String, VH>() {

        override fun onBindViewHolder(holder: VH, item: String) {
            val binding = holder.bind as ItemImageTagBinding
            // Passes the string as the image source, together with R.drawable.icon_token_default,
            // to loadIcon.
            binding.ivChain.loadIcon(item, R.drawable.icon_token_default)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
            val binding = ItemImageTagBinding.inflate(inflater)
            return VH(binding)
        }

    }

    /**
     * Stores the binding so TagAdapter can cast it back to ItemImageTagBinding.
     */
    class VH(viewBinding: ViewBinding): RecyclerView.ViewHolder(viewBinding.root) {
        val bind = viewBinding
    }

}
