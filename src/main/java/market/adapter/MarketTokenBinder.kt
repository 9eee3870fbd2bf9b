/*
 * Binds market token rows: logo with a default drawable, symbol, and the market, price and change
 * texts from the item's display helpers. A tap maps the item through TokenMapper to the detail
 * screen's token model and starts that screen. It then calls the optional listener, so the
 * listener runs after the screen is launched.
 */
package market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.databinding.ItemMarketTokenBinding
import io.selnorio.iopay.token.TokenDetailActivity
import wallet.asset.TokenMapper

/** A market token row; a tap opens its detail screen, then tells the listener. */
class MarketTokenBinder(private val showChain: Boolean = false) :
    ItemViewBinder<MarketToken, BaseBindVH<ItemMarketTokenBinding>>() {

    /**
     * Optional; when null, a tap only opens the detail screen.
     */
    private var itemClickListener: ((MarketToken) -> Unit)? = null

    fun setItemClickListener(listener: ((MarketToken) -> Unit)?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseBindVH(ItemMarketTokenBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseBindVH<ItemMarketTokenBinding>, item: MarketToken) {
        val bind = holder.bind
        val context = bind.root.context
        ViewUtils.loadImage(bind.ivLogo, item.image, R.drawable.icon_token_default)
        // The chain suffix needs both showChain and a chain name; for example, symbol "ETH" on
        // chain "Base" shows "ETH (Base)", and a null symbol shows " (Base)".
        bind.tvSymbol.text = if (showChain && item.chain?.name != null) {
            "${item.symbol ?: ""} (${item.chain.name})"
        } else item.symbol
        bind.tvMarket.text = item.getDisplayMarket(context)
        bind.tvPrice.text = item.getDisplayPrice()
        bind.tvChange.text = item.getDisplayChange()
        bind.root.setOnClickListener {
            TokenDetailActivity.start(context, TokenMapper.fromMarketToken(item))
            itemClickListener?.invoke(item)
        }
    }
}
