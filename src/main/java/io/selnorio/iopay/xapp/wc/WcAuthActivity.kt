/*
 * Shows a WalletConnect connection request from a dApp (name, URL, icon, risk flag, requested
 * chains) next to the current wallet and network, and lets the user approve or reject it. The
 * companion start puts the request fields into the intent, and lazy fields read them back.
 * renderInfo loads the network and wallet on the IO dispatcher, fills the views on the main
 * thread, and runs again on every RefreshEvent. Connect shows loading and approves the session;
 * the page closes only when a ConnectionEvent with connected set to true arrives over EventBus,
 * which initView registers and onDetachedFromWindow unregisters.
 */
package io.selnorio.iopay.xapp.wc

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.model.RefreshEvent
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ViewUtils
import app.wallet.connect.ConnectionEvent
import app.wallet.connect.WalletConnectManager
import com.blankj.utilcode.util.ActivityUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.LoadingView
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityWcAuthBinding
import io.selnorio.iopay.network.dialog.AuthorizedNetworkDialog
import io.selnorio.iopay.network.widget.NetworkChainLogoView
import io.selnorio.iopay.wallet.list.SwitchWalletDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Walletconnect 授权页面
 */
class WcAuthActivity : BaseBindToolbarActivity<BaseViewModel, ActivityWcAuthBinding>(R.layout.activity_wc_auth) {

    /**
     * These keys are shared by start and the lazy fields below, so each value must be written and
     * read under the same key.
     */
    companion object {

        const val SOURCE_ICON = "source_icon"
        const val SOURCE_NAME = "source_name"
        const val SOURCE_URL = "source_url"
        const val SOURCE_RISK = "source_risk"
        const val SOURCE_CHAINS = "source_chains"

        fun start(
            icon: String,
            name: String,
            url: String,
            risk: String,
            chains: List<String>?
        ) {
            val intent = Intent(ActivityUtils.getTopActivity(), WcAuthActivity::class.java)
            // NO_HISTORY keeps this page out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.putExtra(SOURCE_ICON, icon)
            intent.putExtra(SOURCE_NAME, name)
            intent.putExtra(SOURCE_URL, url)
            intent.putExtra(SOURCE_RISK, risk)
            // When chains is null a null array is stored, so the chains field reads null and
            // renderInfo skips the chain logos.
            intent.putExtra(SOURCE_CHAINS, chains?.toTypedArray())
            ActivityUtils.getTopActivity()?.startActivity(intent)
            val bundle = Bundle()
            // The name is logged lowercased, e.g. "MyDApp" is sent as "mydapp".
            bundle.putString("name", name.lowercase())
            FirebaseLogger.logEventWithParams("action_wc_connect_auth", bundle)
        }
    }

    /**
     * The fields are lazy, so the intent is read only on first use, once the activity has its
     * intent.
     */
    private val name: String? by lazy { intent.getStringExtra(SOURCE_NAME) }
    private val url: String? by lazy { intent.getStringExtra(SOURCE_URL) }
    private val risk: String? by lazy { intent.getStringExtra(SOURCE_RISK) }
    private val icon: String? by lazy { intent.getStringExtra(SOURCE_ICON) }
    private val chains: Array<String>? by lazy { intent.getStringArrayExtra(SOURCE_CHAINS) }

    override fun initView() {
        // Registering here lets both subscribers below receive events; the matching unregister is
        // in onDetachedFromWindow.
        EventBus.getDefault().register(this)
        val title = getString(R.string.wallet_connect)
        setToolbarTitle(title)
        // The toolbar back button only finishes the page; unlike btnCancel, it does not call
        // rejectSession.
        setToolbarBackClick {
            finish()
            FirebaseLogger.logEvent("action_wc_click_cancel_button")
        }
        renderInfo()

        mBinding.tvName.text = name
        mBinding.tvUrl.text = url
        // The risk row is shown only when risk equals "invalid", ignoring case; null or any other
        // value hides it.
        mBinding.llRisk.visibility =
            if (risk?.lowercase() == "invalid") View.VISIBLE else View.GONE
        val ivLogo = mBinding.ivLogo
        ViewUtils.loadImage(ivLogo, icon, R.drawable.icon_wallet_connect)

        mBinding.btnCancel.setOnClickListener {
            WalletConnectManager.rejectSession()
            finish()
            FirebaseLogger.logEvent("action_wc_click_cancel_button")
        }

        mBinding.btnConnect.setOnClickListener {
            // The address falls back to empty when there is no wallet or isValidEvmAddressCheck
            // rejects it, and is then passed through toHexAddress.
            val address =
                (GlobalState.wallet?.address ?: "").let {
                    if (WalletHelper.isValidEvmAddressCheck(it)) it else ""
                }
            // Takes the wallet's address for network id 19998 and keeps it only if isSolanaAddress
            // accepts it; otherwise it is sent empty.
            val aleoAddress =
                (GlobalState.wallet?.getCurNetworkAddress(19998) ?: "")
                    .let {
                        if (WalletHelper.isSolanaAddress(it)) it else ""
                    }
            // Loading stays visible until a ConnectionEvent arrives, and
            // onWalletConnectStatusEvent hides it whatever the outcome.
            showLoading()
            WalletConnectManager.approveSessionWithAddresses(
                WalletHelper.toHexAddress(address),
                aleoAddress
            )

            FirebaseLogger.logEvent("action_wc_click_connect_button")
        }

        mBinding.llSwitchWallet.setOnClickListener {
            // The current time is used as the tag, so each dialog shown gets a distinct tag.
            SwitchWalletDialog().show(
                supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * If no current network is found, the launch returns early and the network and wallet views
     * keep their previous content.
     */
    private fun renderInfo() {
        MainScope().launch {
            val network = withContext(Dispatchers.IO) {
                WalletHelper.getCurrentNetwork()
            } ?: return@launch

            val ivNetwork = mBinding.ivNetwork
            ViewUtils.loadImage(ivNetwork, network.logo, R.drawable.ic_network_default)

            chains?.let {
                NetworkChainLogoView.parseChainNetwork(it.toList()) { networks ->
                    // 至少要包含当前网络
                    networks.remove(network)
                    // Removing and then inserting at index 0 lists the current network once and
                    // first, e.g. [A, Cur, B] becomes [Cur, A, B].
                    networks.add(0, network)
                    mBinding.networkChainLogo.setNetwork(networks)
                    mBinding.llNetwork.setOnClickListener {
                        AuthorizedNetworkDialog(networks).show(
                            supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                    }
                }
            }

            // The balance comes from the wallet cache, keyed by the wallet's current network
            // address and the network's chain id; with no cache entry, curBalance becomes an empty
            // string.
            val wallet = withContext(Dispatchers.IO) {
                val currentWallet = WalletHelper.getCurrentWallet()
                val walletCache = AppDatabase.getInstance(this@WcAuthActivity).walletCacheDao()
                    .queryWalletCache(
                        currentWallet?.getCurNetworkAddress() ?: "",
                        network.chainId
                    )
                currentWallet?.curBalance = walletCache?.balance ?: ""
                currentWallet
            } ?: return@launch
            mBinding.tvWalletName.text = wallet.alias
            val ivLogo = mBinding.ivWallet
            ViewUtils.loadImage(
                ivLogo,
                wallet.avatar,
                R.drawable.icon_wallet_default
            )
            mBinding.tvAddress.text = wallet.getCurNetworkAddress()
            val token = network.currencySymbol
            // The raw balance is scaled by UserStore.networkDecimals, then formatted for display
            // and shown as "<balance> <symbol>".
            val amount = TokenBalanceUtils.formatBalance(
                wallet.curBalance,
                UserStore.networkDecimals
            )
            val balance = TokenBalanceUtils.formatDisplayBalance(amount)
            mBinding.tvBalance.text = balance + " " + token
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletConnectStatusEvent(event: ConnectionEvent) {
        // A ConnectionEvent always hides loading but finishes the page only when connected, so
        // after a failed approval the page stays open for another try.
        hideLoading()
        if (event.connected) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletConnectStatusEvent(event: RefreshEvent) {
        // On a RefreshEvent the network and wallet info is rendered again.
        renderInfo()
    }

}
