/*
 * Binds one TokenItem to a row of a MultiType list, showing a logo with a fallback icon, name,
 * symbol, chain tags, an official badge and a dollar price. Row clicks go to an optional listener,
 * which can be set or cleared through setClickListener. Because the listener is only read when a
 * click happens, changing it affects rows that are already bound.
 */
package app.token.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import wallet.asset.TokenMapper
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.widget.DAppChainTagView
import io.selnorio.iopay.databinding.ItemVisitorTokenBinding
import app.token.VisitorTokenModels.TokenItem
import app.util.TokenBalanceUtils
import app.utils.ViewUtils

class VisitorTokenAdapter :
    ItemViewBinder<TokenItem, BaseBindVH<ItemVisitorTokenBinding>>() {

    /**
     * While null, clicks on rows are ignored.
     */
    private var clickListener: ((TokenItem) -> Unit)? = null

    fun setClickListener(clickListener: ((TokenItem) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemVisitorTokenBinding> {
        val binding = ItemVisitorTokenBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }

    private fun dispatchClick(item: TokenItem, v: View) {
        clickListener?.invoke(item)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemVisitorTokenBinding>, item: TokenItem) {
        val binding = holder.bind
        ViewUtils.loadImage(binding.ivLogo, item.logo, R.drawable.icon_token_default)
        binding.tvName.text = item.name
        // The item is mapped to token info only to get its chain list for the tag view.
        val tokenInfo = TokenMapper.fromTokenInfo(item)
        binding.tags.setChains(tokenInfo.chains, visitor = true)
        // INVISIBLE rather than GONE keeps the badge's space in the layout, and a null official
        // flag counts as not official.
        binding.ivOfficial.visibility = if (item.official == true) View.VISIBLE else View.INVISIBLE
        binding.tvSymbol.text = item.symbol
        binding.tvPrice.text = "$ " + TokenBalanceUtils.formatPrice(item.price.toString())
        // The click handler is set again on each bind, so a recycled row reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            dispatchClick(item, it)
        }
        // Applies pending data-binding changes right away, so the row shows the new values before
        // it is drawn.
        holder.bind.executePendingBindings()
    }
}
