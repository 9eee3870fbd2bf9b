/*
 * Renders one row per Wallet in a wallet switcher, always formatted with the selected network's
 * symbol and decimals, with no all-network, manager or ioWallet variants. The current wallet gets
 * a stroked gradient card, and a tap calls the listener set through setOnWalletClick, which is
 * read at click time.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.ui.CopyAddressHelper
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ItemSwitchWalletBinding

class SwitchWalletAdapter : ItemViewBinder<Wallet, BaseBindVH<ItemSwitchWalletBinding>>() {

    private var onWalletClick: ((Wallet) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemSwitchWalletBinding> {
        val binding = ItemSwitchWalletBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemSwitchWalletBinding>, item: Wallet) {
        val b = holder.bind
        updateCardBackground(b, item)
        ViewUtils.loadImage(b.walletAvatar, item.avatar, R.drawable.icon_wallet_default)
        b.nameText.text = item.alias
        // The same network address is shown shortened and copied in full by the copy icon.
        val address = item.getCurNetworkAddress()
        b.addressText.text = TokenBalanceUtils.abbreviateMiddle(address, 6, 8)

        // Both branches set the watch icon so recycled rows do not keep it.
        if (item.isWatch) {
            ViewUtils.show(b.ivWatch)
        } else {
            ViewUtils.hide(b.ivWatch)
        }

        val symbol = UserStore.networkSymbol
        // The raw balance is scaled by networkDecimals before display formatting.
        val balance = TokenBalanceUtils.formatDisplayBalance(
            TokenBalanceUtils.formatBalance(item.curBalance, UserStore.networkDecimals)
        )
        b.amountText.text = "$balance $symbol"

        b.copyIcon.setOnClickListener { onCopyClicked(address, item, it) }
        b.rootLayout.setOnClickListener {
            onWalletClick?.invoke(item)
        }
    }

    private fun onCopyClicked(text: String, wallet: Wallet, view: View) {
        ClipboardUtils.copyText(text)
        // AA wallets get the copy note instead of the success toast.
        if (wallet.isAAWallet) {
            CopyAddressHelper.showCopyNote()
        } else {
            ToastUtils.showShort(R.string.copy_success)
        }
    }

    private fun updateCardBackground(bind: ItemSwitchWalletBinding, item: Wallet) {
        // Matches on the stored address, even though the row shows getCurNetworkAddress.
        if (item.address == UserStore.walletAddress) {
            bind.rootLayout.setBackgroundResource(R.drawable.shape_dialog_card_back_stroke_gradient)
        } else {
            bind.rootLayout.setBackgroundResource(R.drawable.shape_dialog_card_back)
        }
    }

    fun setOnWalletClick(listener: (Wallet) -> Unit) {
        onWalletClick = listener
    }
}
