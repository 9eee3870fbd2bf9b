/*
 * Lists token entries as tappable rows in a multitype list. Each row shows the token's name, its
 * formatted balance followed by a space and the symbol, and its logo loaded with a default
 * drawable. A tap passes the row's entry to onItemClick.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ItemTransferTypeBinding

class TransferTypeAdapter : ItemViewBinder<TokenEntry,BaseBindVH<ItemTransferTypeBinding>>(){

    var onItemClick: ((TokenEntry) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemTransferTypeBinding>,
        item: TokenEntry
    ) {
        holder.bind.content.text = item.name
        holder.bind.value.text = TokenBalanceUtils.formatBalance(item.balance,item.decimals) + " " + item.symbol
        ViewUtils.loadImage(holder.bind.ivIcon, item.logo,  R.drawable.icon_token_default)

       // The listener is set on each bind, so a recycled row reports the entry it now shows.
       holder.bind.root.setOnClickListener {
           onItemClick?.invoke(item)
       }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemTransferTypeBinding> {
        val binding = ItemTransferTypeBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }
}
