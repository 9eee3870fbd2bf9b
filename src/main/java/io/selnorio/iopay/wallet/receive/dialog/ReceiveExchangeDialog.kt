/*
 * Dialog pinned to the bottom of the screen for receiving through an exchange. It shows the
 * current wallet's address in shortened form with a copy button, and lists six exchange buttons.
 * The address comes from GlobalState.wallet, using the chain id, tab and address type captured by
 * the caller. The rules mirror ReceiveDetailActivity.resolveDisplayAddress, so the two must change
 * together. Each exchange button passes a package name and a web link to openExchangeApp.
 */
package io.selnorio.iopay.wallet.receive.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ui.CopyAddressHelper
import app.util.GlobalState
import app.util.WalletHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.DialogReceiveExchangeBinding
import io.selnorio.iopay.xapp.XAppsActivity

class ReceiveExchangeDialog(private val chainId: Int, private val tabType: Int, private val addressType: Int) :
    io.selnorio.base.bindbase.BaseBindDialog<BaseViewModel, DialogReceiveExchangeBinding>(R.layout.dialog_receive_exchange) {

    /**
     * Same branch order as the detail screen: chain 4689 on tab 0 gives bech32, then bitcoin by
     * matching addressType, then solana's base58 key, else hex. A null wallet yields an empty
     * string.
     */
    private fun resolveDisplayAddress(wallet: Wallet?): String {
        if (wallet == null) return ""
        return if (chainId == 4689 && tabType == 0) {
            WalletHelper.toBech32Address(wallet.address)
        } else if (WalletHelper.isBitcoinChain(chainId)) {
            // 过滤出当前选中的地址类型
            val resolvedWallet = wallet.bitcoinWallets.find { it.addressType == addressType }
            resolvedWallet?.bitcoinAddress ?: wallet.address
        } else if (WalletHelper.isSolanaChain(chainId)) {
            wallet.solanaWallet?.publicKeyBase58 ?: wallet.address
        } else {
            WalletHelper.toHexAddress(wallet.address)
        }
    }

    override fun initView() {
        val address = resolveDisplayAddress(GlobalState.wallet)
        // Only the displayed text is shortened; the copy button below copies the full address.
        mBinding.i.text = address.ellipsis()

        mBinding.b.setOnClickListener {
            ClipboardUtils.copyText(address)
            val wallet = GlobalState.wallet
            // AA wallets get the note from CopyAddressHelper instead of the success toast, as on
            // the detail screen.
            if (wallet != null && wallet.isAAWallet) {
                CopyAddressHelper.showCopyNote()
            } else {
                ToastUtils.showShort(R.string.copy_success)
            }
        }
        mBinding.a.setOnClickListener { onCloseClicked(it) }
        mBinding.f.setOnClickListener { onKucoinClicked(it) }
        mBinding.c.setOnClickListener { onBinanceClicked(it) }
        mBinding.e.setOnClickListener { onGateClicked(it) }
        mBinding.g.setOnClickListener { onUpbitClicked(it) }
        mBinding.d.setOnClickListener { onBitgetClicked(it) }
        mBinding.h.setOnClickListener { onHtxClicked(it) }
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    private fun onKucoinClicked(view: View?) {
        openExchangeApp("com.kubi.kucoin", "https://www.kucoin.com/trade/IOTX-USDT")
    }

    private fun onBinanceClicked(view: View?) {
        openExchangeApp("com.binance.dev", "https://www.binance.com/trade/IOTX-USDT")
    }

    private fun onGateClicked(view: View?) {
        openExchangeApp("com.gateio.gateio", "https://www.gate.io/trade/IOTX_USDT")
    }

    private fun onUpbitClicked(view: View?) {
        openExchangeApp("com.dunamu.exchange", "https://upbit.com/exchange?code=CRIX.UPBIT.BTC-IOTX")
    }

    private fun onBitgetClicked(view: View?) {
        openExchangeApp("com.bitget.exchange", "https://www.bitget.fit/spot/IOTXUSDT")
    }

    private fun onHtxClicked(view: View?) {
        openExchangeApp("pro.huobi", "https://www.htx.com/trade/iotx_usdt")
    }

    /**
     * Opens the installed app when the package manager returns a launch intent for the package.
     * When it returns null, for example because the app is not installed, the web link opens in
     * XAppsActivity through the BROWSER_URL extra. Both paths need the dialog attached, since
     * requireActivity and requireContext throw otherwise.
     */
    fun openExchangeApp(pageName: String, url: String) {
        val manager = requireActivity().packageManager
        val intent = manager.getLaunchIntentForPackage(pageName)
        if (intent != null) {
            startActivity(intent)
        } else {
            val newIntent = Intent(requireContext(), XAppsActivity::class.java)
            newIntent.putExtra("BROWSER_URL", url)
            startActivity(newIntent)
        }
    }


    /**
     * Runs after super.onStart so the dialog's window exists; the dialog is stretched to full
     * width and placed at the bottom, and nothing happens if the dialog or its window is null.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.gravity = Gravity.BOTTOM
            dialog?.window?.attributes = layoutParams
        }
    }

    companion object

}
