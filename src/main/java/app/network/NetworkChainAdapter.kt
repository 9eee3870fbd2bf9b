/*
 * Renders one NetworkChain per row with its name, chain id, currency text and icon, and marks the
 * row whose chainId equals selectedChainId with an accent color and a check icon. Taps go through
 * notifyClick to itemClickListener. The owner sets selectedChainId and itemClickListener on this
 * binder, and a change to selectedChainId only shows once rows are bound again.
 */
package app.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ColorUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.NetworkChain
import io.selnorio.iopay.databinding.ItemNetworkChainBinding

class NetworkChainAdapter : ItemViewBinder<NetworkChain, BaseBindVH<ItemNetworkChainBinding>>() {


    private fun notifyClick(networkChain: NetworkChain, view: View) {
        itemClickListener?.invoke(networkChain)

    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemNetworkChainBinding>,
        item: NetworkChain
    ) {

        val bind = holder.bind
        bind.tvName.text = item.name
        // Labels are built inline as "ChainID:" plus chainId and "currency:" plus chain, with no
        // space after the colon.
        bind.tvChainId.text = "ChainID:${item.chainId}"
        bind.tvChain.text = "currency:${item.chain}"
        ViewUtils.loadImage(bind.ivImage, item.icon, R.drawable.ic_network_default)

        // Both branches set all three text colors and the check visibility, since a recycled row
        // otherwise keeps the styling of the row it showed before.
        val selectedChainId = selectedChainId
        if (selectedChainId == item.chainId) {
            bind.tvName.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            bind.tvChainId.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            bind.tvChain.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            ViewUtils.show(bind.ivCheck)
        } else {
            bind.tvName.setTextColor(
                ContextCompat.getColor(
                    bind.tvName.context, R.color.color_title_sub
                )
            )
            bind.tvChainId.setTextColor(
                ContextCompat.getColor(
                    bind.tvChainId.context, R.color.color_title_thr
                )
            )

            bind.tvChain.setTextColor(
                ContextCompat.getColor(
                    bind.tvChain.context, R.color.color_title_thr
                )
            )
            ViewUtils.hide(bind.ivCheck)

        }
        // Set on every bind so that a reused view reports the item it now shows.
        bind.root.setOnClickListener { v -> notifyClick(item, v) }

    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemNetworkChainBinding> {
        return BaseBindVH(
            DataBindingUtil.inflate(
                layoutInflater, R.layout.item_network_chain, parent, false
            )
        )
    }

    var selectedChainId: String? = null

    /**
     * When null, taps are ignored.
     */
    var itemClickListener: ((NetworkChain) -> Unit)? = null
}
