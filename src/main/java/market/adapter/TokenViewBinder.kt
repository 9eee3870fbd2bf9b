/*
 * Binds perpetual market rows: logo, symbol, leverage, volume, last price and change. A tap opens
 * the item's link in XAppsActivity under the BROWSER_URL extra.
 */
package market.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.PerpToken
import io.selnorio.iopay.databinding.ItemPerpTokenBinding
import io.selnorio.iopay.xapp.XAppsActivity

/** A perpetual market row; a tap opens its trading link. */
class TokenViewBinder : ItemViewBinder<PerpToken, BaseBindVH<ItemPerpTokenBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseBindVH(ItemPerpTokenBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseBindVH<ItemPerpTokenBinding>, item: PerpToken) {
        val bind = holder.bind
        val context = bind.root.context
        ViewUtils.loadImage(bind.ivLogo, item.logo, R.drawable.icon_token_default)
        bind.tvSymbol.text = item.symbol
        // A leverage of 20 shows as "20x"; a null leverage leaves the field empty.
        bind.tvLeverage.text = item.leverage?.let { "${it}x" } ?: ""
        // The vol label, then the formatted volume with no currency sign; a null volume is
        // formatted as "0".
        bind.tvVolume.text = "${context.getString(R.string.vol)} ${TokenBalanceUtils.formatPrice(item.volume ?: "0")}"
        // A null last price is passed to formatPrice as an empty string.
        bind.tvPrice.text = TokenBalanceUtils.formatPrice(item.lastPrice ?: "")
        bind.tvChange.text = item.getDisplayChange()
        bind.root.setOnClickListener {
            context.startActivity(Intent(context, XAppsActivity::class.java).putExtra("BROWSER_URL", item.link))
        }
    }
}
