/*
 * Binds MarketToken suggestions into tappable rows with a logo, the symbol and a check icon, while
 * keeping a multi-selection of tokens. A token joins the selection the first time its id is bound,
 * and taps toggle it in and out. getSelectedTokens exposes that same list so callers can read the
 * result.
 */
package market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.databinding.ItemSuggestTokenBinding

class SuggestTokenAdapter : ItemViewBinder<MarketToken, BaseBindVH<ItemSuggestTokenBinding>>() {

    /**
     * Returned by reference from getSelectedTokens, so outside changes alter what rows show on
     * their next bind.
     */
    private var selectedTokens : ArrayList<MarketToken> = ArrayList()
    // Ids, not tokens: a token's price fields change after it is first bound.
    private val boundTokenIds = HashSet<String?>()

    fun getSelectedTokens() : ArrayList<MarketToken> {
        return selectedTokens
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemSuggestTokenBinding> {
        val binding = ItemSuggestTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemSuggestTokenBinding>,
        item: MarketToken
    ) {
        // A token on chain 4689 whose symbol is IOTX, in any letter case, gets a fixed logo URL; a
        // chainId that does not parse as an integer takes the other branch.
        if(item.chain?.chainId?.toIntOrNull() == 4689
            && "IOTX".equals(item.symbol, true)) {
            ViewUtils.loadImageWithDefault(holder.bind.ivLogo,
                "https://cdn.example/images/network/icon_network_logo.png",
                R.drawable.icon_token_default)
        } else {
            ViewUtils.loadImage(holder.bind.ivLogo, item.image, R.drawable.icon_token_default)
        }
        holder.bind.nameText.setText(item.symbol)
        holder.bind.root.setOnClickListener {
            // A tap toggles membership by MarketToken equality.
            if(selectedTokens.contains(item)) {
                selectedTokens.remove(item)
                holder.bind.checkImage.setImageResource(R.drawable.btn_add_blue)
            }else {
                selectedTokens.add(item)
                holder.bind.checkImage.setImageResource(R.drawable.ic_selector)
            }
        }
        // every token starts out selected the first time it is bound, and a rebound row shows its state
        if (boundTokenIds.add(item.id)) selectedTokens.add(item)
        // Because the first-bind check keys on item.id, all tokens with a null id share one entry,
        // so only the first of them is auto-selected. The icon is then set from membership, so a
        // recycled holder never keeps another row's state.
        holder.bind.checkImage.setImageResource(if (selectedTokens.contains(item)) R.drawable.ic_selector else R.drawable.btn_add_blue)
    }
}
