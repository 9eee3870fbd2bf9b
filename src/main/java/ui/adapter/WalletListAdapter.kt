/*
 * Binds wallets to list rows showing the avatar, alias, shortened network address, the ivAA badge
 * and the balance with a native currency symbol. The balance text comes from item.curBalance and
 * UserStore.getNetworkDecimals(). It is passed through TokenBalanceUtils.formatAmount and then
 * formatDisplayBalance. Tapping a row sends the converted address, alias and isAAWallet flag to
 * onWalletSelected, which can be set directly or through its setter.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.CopyAddressHelper

import com.drakeet.multitype.ItemViewBinder

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils

import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ItemWalletListBinding

import app.util.TokenBalanceUtils
import app.util.WalletHelper

import app.utils.hide
import app.utils.loadImage
import app.utils.show

class WalletListAdapter : ItemViewBinder<Wallet, BaseBindVH<ItemWalletListBinding>>() {
    var onWalletSelected: ((String, String, Boolean) -> Unit)? = null

     override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup): BaseBindVH<ItemWalletListBinding> {
        return BaseBindVH(ItemWalletListBinding.inflate(inflater,parent,false))
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemWalletListBinding>, item: Wallet) {
        holder.bind.apply {
            walletAvatar.loadImage(item.avatar,R.drawable.icon_wallet_default)
            walletName.text = item.alias
            val pair = item.getCurNetworkAddress()

            val address = WalletHelper.toAddressForNetwork(pair)

            walletAddress.text = TokenBalanceUtils.abbreviateMiddle(address, 6, 8)
            // Both branches are needed because a recycled row may still show the badge from an
            // earlier wallet.
            if (item.isAAWallet) ivAA.show()
            else ivAA.hide()
            // The symbol is read from shared preferences on each bind and defaults to "IOTX" when
            // none is stored.
            val nativeCurrency = SPUtils.getInstance().getString("sp_rpc_network_native_currency", "IOTX")
            val balanceDigits = TokenBalanceUtils.formatAmount(
                item.curBalance, UserStore.getNetworkDecimals()
            )
            val balanceDisplay = TokenBalanceUtils.formatDisplayBalance(balanceDigits)
            walletAmount.text = "$balanceDisplay $nativeCurrency"
            ivCopy.setOnClickListener {
                ClipboardUtils.copyText(address)
                // For wallets with isAAWallet, copying shows the CopyAddressHelper note instead of
                // the plain success toast.
                if (item.isAAWallet) {
                    CopyAddressHelper.showCopyNote()
                } else ToastUtils.showShort(R.string.copy_success)
            }
            root.setOnClickListener {
                // This passes the converted address, not the raw value from getCurNetworkAddress.
                onWalletSelected?.invoke(address, item.alias, item.isAAWallet)
            }
        }
    }

    fun setOnWalletSelectedListener(listener: ((String, String, Boolean) -> Unit)?) {
        onWalletSelected = listener
    }

}
