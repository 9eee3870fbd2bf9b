/*
 * Renders one row per Wallet, either on its own or as the nested list inside each recovery-phrase
 * row. Each bind highlights the current wallet, picks the address and balance format from ioWallet
 * and the selected network, labels the wallet kind, and wires the copy icon and the row click.
 * manager replaces the balance text with a manage icon, and all-network mode replaces the token
 * balance with a dollar total. Visibility and background are set in both branches so recycled rows
 * do not keep earlier values.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drakeet.multitype.ItemViewBinder
import app.utils.parseBigInteger
import app.ui.CopyAddressHelper
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.NumberFormatUtils
import app.utils.ViewUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ItemPrivateKeyWalletBinding

class PrivateKeyWalletAdapter(
    private val manager: Boolean,
    private val ioWallet: Boolean = false,
    private val ioAddress: String? = null,
    private val showType: Boolean = false,
) : ItemViewBinder<Wallet, BaseBindVH<ItemPrivateKeyWalletBinding>>() {

    private var onWalletClick: ((Wallet) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemPrivateKeyWalletBinding> {
        val binding = ItemPrivateKeyWalletBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemPrivateKeyWalletBinding>, item: Wallet) {
        val b = holder.bind

        b.tvAmount.visibility = if (!manager) View.VISIBLE else View.GONE
        b.ivManager.visibility = if (manager) View.VISIBLE else View.GONE

        updateCardBackground(b, item)

        // The expired badge shows only for AA wallets that are not effective.
        b.ivExpired.visibility = if (item.isAAWallet && !item.effective) View.VISIBLE else View.GONE

        ViewUtils.loadImage(b.ivAvatar, item.avatar, R.drawable.icon_wallet_default)
        b.balanceText.text = item.alias
        var address: String
        val formattedBalance: String
        // `ioWallet` is checked before the network type, so an SelnoRio list stays on IOTX formatting
        // even while Bitcoin or Solana is selected.
        if (ioWallet) {
            address = item.address
            formattedBalance = TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.formatBalance(item.curBalance))
        } else if (WalletHelper.isBitcoinNetwork()) {
            // Uses the Bitcoin address when there is one and falls back to the stored address
            // otherwise; the balance is digit-grouped from the raw integer, or "0" when curBalance
            // does not parse.
            val bitcoinWallet = item.getBitcoinWallet()
            address = bitcoinWallet?.bitcoinAddress ?: item.address
            val groupedBalance = item.curBalance.parseBigInteger()?.let { NumberFormatUtils.groupDigits(it) } ?: "0"
            formattedBalance = TokenBalanceUtils.formatDisplayBalance(groupedBalance)
        } else if (WalletHelper.isSolanaNetwork()) {
            val solanaWallet = item.solanaWallet
            address = solanaWallet?.publicKeyBase58 ?: item.address
            // Only Solana passes networkDecimals; the ioWallet and default branches call
            // formatBalance without a decimals argument.
            formattedBalance = TokenBalanceUtils.formatDisplayBalance(
                TokenBalanceUtils.formatBalance(item.curBalance, UserStore.networkDecimals)
            )
        } else {
            // Converts the stored address to its form for the selected network.
            address = WalletHelper.toAddressForNetwork(item.address)
            formattedBalance = TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.formatBalance(item.curBalance))
        }
        // The prefix follows the wallet kind, not the selected network, and Solana is checked
        // first; a wallet that is neither gets an empty prefix.
        val prefix = when {
            item.isSolanaPrivateWallet -> "Solana:"
            item.isEvmPrivateWallet -> "EVM:"
            else -> ""
        }
        // The badge is filled in even when showType hides it, and a watch wallet gets the watch
        // label even if it is also an AA wallet.
        b.tvType.visibility = if (showType) View.VISIBLE else View.GONE
        when {
            item.isWatch -> {
                b.tvType.setText(R.string.watch_mode)
                b.tvType.setTextColor(ColorUtils.getColor(R.color.color_00dc9c))
                b.tvType.setBackgroundResource(R.drawable.shape_watch_back_r2)
            }
            item.isAAWallet -> {
                b.tvType.setText(R.string.aa_wallet)
                b.tvType.setTextColor(ColorUtils.getColor(R.color.color_855eff))
                b.tvType.setBackgroundResource(R.drawable.shape_aa_back_r2)
            }
            else -> {
                b.tvType.setText(R.string.private_key_wallet)
                b.tvType.setTextColor(ColorUtils.getColor(R.color.color_ffcd29))
                b.tvType.setBackgroundResource(R.drawable.shape_wallet_pk_back_r2)
            }
        }
        val symbol = if (ioWallet) "IOTX" else UserStore.networkSymbol
        b.labelText.text = prefix + TokenBalanceUtils.abbreviateMiddle(address, 6, 8)
        if (UserStore.allNetwork) {
            // totalBalance is shown unformatted after a dollar sign.
            b.tvAmount.text = "$${item.totalBalance}"
        } else {
            b.tvAmount.text = "$formattedBalance $symbol"
        }
        // Copies the network-resolved address, without the kind prefix.
        b.iconImage.setOnClickListener { onCopyClicked(address, item, it) }
        b.rootLayout.setOnClickListener {
            onWalletClick?.invoke(item)
        }
    }

    private fun onCopyClicked(text: String, wallet: Wallet, view: View) {
        ClipboardUtils.copyText(text)
        // AA wallets get a note from CopyAddressHelper instead of the generic success toast.
        if (wallet.isAAWallet) {
            CopyAddressHelper.showCopyNote()
        } else {
            ToastUtils.showShort(R.string.copy_success)
        }
    }

    private fun updateCardBackground(bind: ItemPrivateKeyWalletBinding, item: Wallet) {
        // In ioWallet mode the highlight follows the given ioAddress instead of the app's current
        // wallet; the stored address is compared, not the network-resolved one.
        val curAddress =
            if (ioWallet) ioAddress else UserStore.walletAddress
        if (item.address == curAddress) {
            bind.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    bind.rootLayout.context,
                    R.color.color_card_back
                )
            )
        } else {
            bind.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    bind.rootLayout.context,
                    R.color.transparent
                )
            )
        }
    }

    fun setOnWalletClick(listener: (Wallet) -> Unit) {
        onWalletClick = listener
    }
}
