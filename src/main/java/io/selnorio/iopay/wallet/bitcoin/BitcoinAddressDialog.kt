/*
 * Shows the wallet's Bitcoin addresses as a list in a full-width dialog pinned to the bottom of
 * the screen. The list is built from the current global wallet, and tapping a row reports that
 * wallet to the caller. Before reporting, the dialog passes the tapped wallet's address type to
 * the view model, then closes.
 */
package io.selnorio.iopay.wallet.bitcoin

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bitcoin.BitcoinAddressAdapter
import app.util.GlobalState
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.databinding.DialogBitcoinAddressBinding
import io.selnorio.iopay.viewmodel.wallet.BitcoinViewModel
import kotlinx.coroutines.launch

class BitcoinAddressDialog(private val checkType: Int) :
    BaseBindDialog<BitcoinViewModel, DialogBitcoinAddressBinding>(R.layout.dialog_bitcoin_address) {

    /**
     * Set by the caller before showing the dialog; if it is left null, a tap still runs the
     * view-model check and still dismisses.
     */
    var onWalletSelected: ((BitcoinWallet) -> Unit)? = null

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        val bitcoinAddressAdapter = BitcoinAddressAdapter(checkType)
        bitcoinAddressAdapter.onItemClickListener = { item -> actionConfirm(item) }
        adapter.register(BitcoinWallet::class.java, bitcoinAddressAdapter)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // When there is no wallet or it has no Bitcoin wallet list, the items are never set and
        // the list stays empty.
        val btcWallets = GlobalState.instance.wallet?.bitcoinWallets
        btcWallets?.let {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

    }

    override fun onStart() {
        super.onStart()
        // The changed attributes are assigned back to the window so that the full width and bottom
        // gravity take effect each time the dialog starts.
        dialog?.window?.attributes?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            dialog?.window?.attributes = params
        }
    }

    private fun actionConfirm(btcWallet: BitcoinWallet) {
        // The steps run in order inside one coroutine: the address-type check finishes first, then
        // the callback fires, then the dialog dismisses.
        lifecycleScope.launch {
            mViewModel.checkBitcoinAddressType(btcWallet.addressType)
            if (onWalletSelected != null) {
                onWalletSelected!!.invoke(btcWallet)
            }
            dismiss()
        }
    }
}
