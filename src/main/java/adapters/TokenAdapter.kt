/*
 * Binds TokenEntry items to home-screen token rows and forwards taps to onTokenClick. Each bind
 * picks a logo or a symbol-text fallback, toggles the depin, official, robot and stake markers,
 * and formats price and holdings. A stored preference decides whether balances are masked. Values
 * arrive as pre-formatted strings, so the "0" checks are exact text comparisons.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.utils.ViewUtils
import app.util.GlobalState
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.SPUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ItemHomeTokenBinding

class TokenAdapter(private val swipeEnabled: Boolean) :
    ItemViewBinder<TokenEntry, BaseBindVH<ItemHomeTokenBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemHomeTokenBinding> {
        return BaseBindVH(ItemHomeTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemHomeTokenBinding>, item: TokenEntry) {
        item.let { token ->
            holder.bind.apply {
                // With no logo URL but a symbol, the symbol text stands in for the image. An empty
                // symbol still takes the image path and its default drawable.
                if(token.logo.isEmpty() && token.symbol.isNotEmpty()){
                    ViewUtils.gone(ivLogo)
                    ViewUtils.visible(tvLogo)
                    tvLogo.text = token.symbol
                }else{
                    ViewUtils.visible(ivLogo)
                    ViewUtils.gone(tvLogo)
                    ViewUtils.loadImage(ivLogo,token.logo, R.drawable.icon_token_default)
                }
                ivDepin.isVisible = token.isDepinToken
                ivOfficial.isVisible = token.isOfficial
                ivRobot.isVisible = token.isRobotPump
                tvSymbol.text = token.symbol
                llStake.isVisible = token.isStake
                // Only the exact string "0" shows "$ --"; a price of "0.00" would print as $0.00.
                when(token.displayPrice == "0"){
                    true -> tvPrice.text = "$ --"
                    else -> tvPrice.text = "$${token.displayPrice}"
                }
                tvChange.text = token.displayChange
                // The sp_balances_is_hide preference is read from SPUtils on every bind. When it
                // is set, both amount and value are replaced with GlobalState.maskText.
                when(SPUtils.getInstance().getBoolean("sp_balances_is_hide")){
                    true -> {
                        GlobalState.maskText.let {
                            tvAmount.text = it
                            tvValue.text = it
                        }
                    }
                    false -> {
                        tvAmount.text = token.displayAmount
                        // The value shows "$ --" only when price and value are both "0"; a price
                        // of "0" with a value of "12" prints $12.
                        if(token.displayPrice == "0" && token.displayValue == "0"){
                            tvValue.text = "$ --"
                        }else{
                            tvValue.text = "$${token.displayValue}"
                        }
                    }
                }
                root.setOnClickListener {
                    openToken(token, it)
                }

            }
        }
    }

    private fun openToken(token: TokenEntry, view: View) {
        onTokenClick?.invoke(token)
    }

    var onTokenClick:((TokenEntry)->Unit)? = null

}
