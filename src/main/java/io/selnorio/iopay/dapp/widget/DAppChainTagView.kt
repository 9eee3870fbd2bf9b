/*
 * Shows a horizontal row of overlapping chain icons built from a chains string, with every touch
 * or icon click passed on to a click handler. setChains clears the container, adds a fresh
 * RecyclerView and hands the list from DAppChainUtil.parseChains to applyChains. applyChains trims
 * the list, sets offsets and registers ChainAdapter on the shared MultiTypeAdapter. ChainAdapter
 * then binds each DAppChainBean to an icon view.
 */
package io.selnorio.iopay.dapp.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.drakeet.multitype.ItemViewBinder

import com.drakeet.multitype.MultiTypeAdapter

import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.bean.DAppChainBean
import io.selnorio.iopay.dapp.bean.DAppChainUtil
import io.selnorio.iopay.databinding.ItemDappChainTagBinding
import io.selnorio.iopay.databinding.ViewDappChainTagBinding

import app.utils.NumberFormatUtils
import app.utils.loadImage as loadIcon

class DAppChainTagView @JvmOverloads constructor(
    context: Context,

    attrs: AttributeSet? = null,

    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and
     * binding.container already exists before setChains runs.
     */
    private val binding: ViewDappChainTagBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.view_dapp_chain_tag, this, true)

    private val adapter = MultiTypeAdapter()
    /**
     * Called when any chain icon is clicked; when it is null, clicks do nothing.
     */
    var onClick:(()->Unit)? = null

    /**
     * Each call replaces the previous RecyclerView, so the strip shows only the latest chains
     * string; hot and visitor are passed through to applyChains and ChainAdapter.
     */
    fun setChains(chains: String, hot: Boolean = false, visitor: Boolean = false) {
        binding.container.removeAllViews()
        val recyclerView = RecyclerView(context)
        binding.container.addView(recyclerView)
        DAppChainUtil.parseChains(chains, visitor) {
            applyChains(hot, recyclerView, this@DAppChainTagView, visitor, it)
        }
    }

    /**
     * When visitor is true, the icon is shrunk to a square of intToPixels(10) with no margins.
     * This needs ivChain's parent to be a LinearLayout, or the cast throws.
     */
    inner class ChainAdapter(val visitor: Boolean): ItemViewBinder<DAppChainBean, VH>() {
        override fun onBindViewHolder(holder: VH, item: DAppChainBean) {
            val binding = holder.bind as ItemDappChainTagBinding
            if (visitor) {
                val layoutParams = (binding.ivChain.layoutParams as LinearLayout.LayoutParams)
                layoutParams.width =  NumberFormatUtils.intToPixels(10)
                layoutParams.height = NumberFormatUtils.intToPixels(10)
                layoutParams.setMargins(0,0,0,0)
                binding.ivChain.layoutParams = layoutParams
            }
            binding.ivChain.loadIcon(item.iconSelected, item.logoIdSelected)
            // Clicks on an item go to the outer view's onClick, so every icon triggers the same
            // callback.
            binding.root.setOnClickListener { onClick?.invoke() }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
            val binding = ItemDappChainTagBinding.inflate(inflater)
            return VH(binding)
        }
    }

    /**
     * Stores the binding so the binder can cast it back to ItemDappChainTagBinding.
     */
    class VH(viewBinding: ViewBinding): RecyclerView.ViewHolder(viewBinding.root) {
        val bind = viewBinding
    }

    // Touches are handed on as a click on the parent view
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        (parent as View).performClick()
        // Returning false means this view does not take the gesture, so it gets no later events of
        // the same touch.
        return false
    }

    companion object {
        /**
         * The RecyclerView must already sit in a parent that gives it LinearLayout.LayoutParams,
         * because the hot branch casts them.
         */
        fun applyChains(hot: Boolean, view: RecyclerView, tagView: DAppChainTagView, visitor: Boolean, chains: ArrayList<DAppChainBean>) {
            var list: List<DAppChainBean> = chains
            // In hot mode a single chain gets a start margin of intToPixels(10), and longer lists
            // keep only the first three. For example, five chains show positions 0 to 2.
            if (hot) {
                if (chains.size == 1) {
                    (view.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = NumberFormatUtils.intToPixels(10)
                        view.layoutParams = this
                    }
                }
                if (list.size > 3) {
                    list = list.subList(0, 3)
                }
            }
            // Negative right offsets make the chain icons overlap
            view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item except the last gets a negative right offset in pixels, so the
                    // next icon draws over it. With three visitor chains, positions 0 and 1 get
                    // -15 and position 2 gets 0.
                    if (parent.getChildAdapterPosition(view) != list.size - 1) {
                        outRect.right = if (visitor) -15 else -25
                    }
                }
            })
            tagView.adapter.register(DAppChainBean::class.java, tagView.ChainAdapter(visitor))
            tagView.adapter.items = list
            view.layoutManager = LinearLayoutManager(tagView.context, LinearLayoutManager.HORIZONTAL, false)
            view.adapter = tagView.adapter
        }
    }

}
