/*
 * Binds each DappPromote into an item_dapp_theme row for MultiTypeAdapter, loading the logo with a
 * placeholder and setting the title. The row gets a gradient stroke when its id equals the stored
 * theme id, and a plain card otherwise. Row clicks go to the one optional listener given through
 * setOnItemClickListener; with none set, clicks do nothing.
 */
package io.selnorio.iopay.ui.binder

import com.drakeet.multitype.ItemViewBinder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SPUtils

import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.DappPromote
import io.selnorio.iopay.databinding.ItemDappThemeBinding

import app.utils.ViewUtils

class DAppThemeItemBinder : ItemViewBinder<DappPromote, DAppThemeItemBinder.VH>() {

    /**
     * This holds a generic ViewBinding, and onBindViewHolder casts it back to
     * ItemDappThemeBinding, which holds because onCreateViewHolder only creates that type.
     */
    inner class VH(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val bind = viewBinding
    }

    private var itemClickListener: ((DappPromote) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, item: DappPromote) {
        val binding = holder.bind as ItemDappThemeBinding
        ViewUtils.loadImage(binding.ivLogo, item.logo, R.drawable.ic_dapp_placeholder)
        binding.tvTitle.text = item.title
        // The id is read on every bind, so notifyDataSetChanged picks up a new choice.
        val themeId = SPUtils.getInstance().getString("sp_dapp_promote_Check_theme")
        if (themeId == item.id) {
            binding.container.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        } else {
            binding.container.setBackgroundResource(R.drawable.shape_card_back)
        }
        // The listener is reset on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = DataBindingUtil.inflate<ItemDappThemeBinding>(inflater, R.layout.item_dapp_theme, parent, false)
        return VH(binding!!)
    }

    fun setOnItemClickListener(listener: ((DappPromote) -> Unit)) {
        itemClickListener = listener
    }
}
