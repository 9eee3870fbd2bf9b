/*
 * Shows the user's wallets in a dialog anchored to the bottom of the screen and switches the
 * active wallet. initData asks the view model to load wallets and observes its wallets LiveData,
 * and each update goes through handleWalletsResponse into the shared adapter. initView registers
 * one of two Wallet binders, chosen by whether Bitcoin is enabled. A tap runs the matching
 * handler, which switches the wallet, reports the old and new addresses through onWalletSwitched
 * and dismisses the dialog.
 */
package io.selnorio.iopay.wallet.list

import android.content.res.Configuration
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import app.bitcoin.BitcoinBookBinder
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.DialogSwitchWalletBinding
import app.util.GlobalState
import app.util.WalletHelper
import wallet.ui.SwitchWalletAdapter

class SwitchWalletDialog(val supportAA: Boolean = true) : BaseBindDialog<SwitchWalletAllViewModel, DialogSwitchWalletBinding>(R.layout.dialog_switch_wallet) {
    /**
     * Called with the old and new address after a switch, but only when a wallet was active when
     * the view was built, so a first selection reports nothing.
     */
    var onWalletSwitched: ((oldAddress: String, newAddress: String) -> Unit)? = null

    /**
     * initView registers its Wallet binder and handleWalletsResponse sets its items, so the binder
     * must be registered before the first list arrives.
     */
    private val adapter = MultiTypeAdapter()

    private fun handleWalletsResponse(response: List<Wallet>) {
        // AA wallets are hidden when this dialog does not support them
        val filteredWallets = if (supportAA) {
            response
        } else {
            response.filter { it.isAAWallet.not() }
        }
        adapter.items = filteredWallets
        // The item list is replaced wholesale, so the whole list is refreshed rather than a
        // changed range.
        adapter.notifyDataSetChanged()
    }

    private fun onBitcoinWalletSelected(
        currentActiveWallet: BitcoinWallet?,
        wallet: Wallet,
        bitcoinWallet: BitcoinWallet
    ) {
        // On this path the reported addresses are the Bitcoin addresses, not Wallet.address.
        mViewModel.switchBitcoinWallet(bitcoinWallet)
        
        if (currentActiveWallet != null) {
            onWalletSwitched?.invoke(
                currentActiveWallet.bitcoinAddress,
                bitcoinWallet.bitcoinAddress
            )
        }
        dismiss()
    }

    private fun onWalletSelected(wallet: Wallet?, selectedWallet: Wallet) {
        // The switch and the dismiss run only from the callback passed here.
        WalletHelper.showUnsupportedNetworkNotice(selectedWallet) {
            switchToWallet(selectedWallet, wallet)
        }
    }

    private fun switchToWallet(targetWallet: Wallet, activeWallet: Wallet?) {
        WalletHelper.activateWallet(targetWallet)

        if (activeWallet != null) {
            onWalletSwitched?.invoke(activeWallet.address, targetWallet.address)
        }
        dismiss()
    }

    override fun initData() {
        // Loading is started before observing, and results reach the adapter only through the
        // wallets LiveData observed below.
        mViewModel.getAllWallet()

        mViewModel.wallets.observe(this) {
            handleWalletsResponse(it)
        }
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SwitchWalletDialog.context)
            adapter = this@SwitchWalletDialog.adapter
        }

        if (WalletHelper.isBitcoinEnabled()) {
            // The active wallet is read once, when the view is built, so the reported old address
            // is the one that was active when the dialog opened.
            val focusedWallet = GlobalState.wallet
            val principalBitcoinWallet = focusedWallet?.getBitcoinWallet()

            val binder = BitcoinBookBinder().apply {
                setListener { wallet, bitcoinWallet ->
                    onBitcoinWalletSelected(principalBitcoinWallet, wallet, bitcoinWallet)
                }
            }
            // Each branch registers exactly one binder for Wallet, so list rows are drawn by
            // either the Bitcoin binder or SwitchWalletAdapter, never both.
            adapter.register(Wallet::class.java, binder)
        } else {
            val focusedWallet = GlobalState.wallet
            val binder = SwitchWalletAdapter().apply {
                setOnWalletClick { selected ->
                    onWalletSelected(focusedWallet, selected)
                }
            }
            adapter.register(Wallet::class.java, binder)
        }
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        // Landscape fills the whole screen. Portrait keeps the full width at a reduced height.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params?.width = ScreenUtils.getScreenWidth()
            params?.height = ScreenUtils.getScreenHeight()
        } else {
            params?.width = ScreenUtils.getScreenWidth()
            // Portrait height is 60% of ScreenUtils.getScreenHeight(), truncated toward zero: 2000 gives 1200.
            params?.height = (ScreenUtils.getScreenHeight() * .6).toInt()
        }
        params?.gravity = Gravity.BOTTOM
        // The edited attributes are assigned back to the window so the new size and gravity take
        // effect.
        params?.let {
            dialog?.window?.attributes = it
        }
    }
}
