/*
 * Binds token entries into swipeable list rows showing a logo or symbol fallback, the name, an
 * abbreviated address, the balance and badges. The selection icon flips the entry's status in
 * place and then notifies onSelectionChanged. The action button forwards to onActionClick, and
 * tapping the content opens the token detail screen. Depin tokens also log analytics events when
 * they are selected or opened.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rc.Analytics
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ItemTokenListBinding
import io.selnorio.iopay.token.TokenDetailActivity
import wallet.asset.TokenMapper

class TokenListAdapter : ItemViewBinder<TokenEntry, BaseBindVH<ItemTokenListBinding>>() {

    var onSelectionChanged: ((TokenEntry) -> Unit)? = null
    var onActionClick: ((TokenEntry) -> Unit)? = null

    /**
     * Status 1 shows the selected icon; any other value shows the add icon.
     */
    private fun updateSelectionIcon(bind: ItemTokenListBinding, item: TokenEntry) {
        if (item.status == 1) {
            bind.ivSelect.setImageResource(R.drawable.ic_token_iten_selected)
        } else {
            bind.ivSelect.setImageResource(R.drawable.ic_token_item_add)
        }
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemTokenListBinding>, item: TokenEntry) {
        val bind = holder.bind


        // Swiping is enabled only for custom tokens.
        bind.swipeLayout.setSwipeEnabled(item.isCustomToken)

        // With no logo but a symbol, the symbol text stands in for the image. Otherwise the image
        // loads with a default drawable, even when both logo and symbol are empty.
        if (item.logo.isEmpty() && item.symbol.isNotEmpty()) {
            ViewUtils.hide(bind.ivLogo)
            ViewUtils.show(bind.tvLogo)
            bind.tvLogo.text = item.symbol
        } else {
            ViewUtils.show(bind.ivLogo)
            ViewUtils.hide(bind.tvLogo)
             ViewUtils.loadImage(bind.ivLogo, item.logo, R.drawable.icon_token_default)
        }

        bind.tvName.text = item.name
        bind.tvAddress.text = TokenBalanceUtils.abbreviateMiddle(item.address, 6, 8)
        bind.tvBalance.text = TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.formatBalance(item.balance, item.decimals))
        bind.tvSymbol.text = item.symbol

        updateSelectionIcon(bind, item)

        bind.ivDepin.visibility = if (item.isDepinToken) View.VISIBLE else View.GONE


        bind.ivOfficial.visibility = if (item.isOfficial) View.VISIBLE else View.GONE

        // Click handlers
        bind.ivSelect.setOnClickListener {
            // Status 1 becomes 2 and any other value becomes 1, so an entry at 0 turns selected on
            // the first tap.
            item.status = if (item.status == 1) 2 else 1
            updateSelectionIcon(bind, item)
            onSelectionChanged?.invoke(item)
            if (item.isDepinToken)
                Analytics.logEvent("action_add_token_depin_token")
        }

        bind.btnAction.setOnClickListener {
            onActionClick?.invoke(item)
        }

        bind.itemContent.setOnClickListener {
            // The entry is converted through TokenMapper before the detail screen starts.
            TokenDetailActivity.start(bind.itemContent.context, TokenMapper.fromTokenEntry(item))
            if (item.isDepinToken)
                Analytics.logEvent("action_home_token_list_depin_token")
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): BaseBindVH<ItemTokenListBinding> {
        val binding = ItemTokenListBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }
}
