/*
 * Runs the wallet card: it shows the current wallet's address or name, the total balance with a
 * hide toggle, and the send, receive, buy, activities and earn buttons, and it raises dialogs for
 * an AA wallet's status. Data reaches the views in two ways: WalletCardViewModel's network, wallet
 * and valid-account LiveData and AAWalletViewModel's recoveryStatus feed the observer methods, and
 * EventBus events either reload those view models or redraw directly. Shared state is balanceText
 * (the last formatted balance), the "sp_balances_is_hide" preference that decides whether the
 * balance or its hidden placeholder shows, and currentDialog (the status dialog last shown).
 * UserStore.allNetwork changes many paths: in that mode network updates are ignored, the copy row
 * is hidden, and the button set depends on the wallet type rather than the chain.
 */
package io.selnorio.iopay.wallet.home

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.model.AccountEvent
import app.model.Balance
import app.model.BoundEmailRefreshEvent
import app.model.MainCardEyeRefreshEvent
import app.model.MainPullRefreshEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import app.model.SwitchAllNetworkEvent
import app.model.WalletAddressChangedEvent
import app.model.WalletAvatarChangeEvent
import app.model.WalletBoundEmailEvent
import app.ui.CopyAddressHelper
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.NetworkUtils2
import app.util.PageEventUtil
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ViewUtils.gone
import app.utils.ViewUtils.visible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.BuyDAppListActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.FragmentWalletCardBinding
import io.selnorio.iopay.home.EarnListActivity
import io.selnorio.iopay.record.ActionRecordActivity
import io.selnorio.iopay.token.TokenListViewModel
import io.selnorio.iopay.wallet.LearnMoreActivity
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.wallet.aawallet.dialog.ActiveWalletDialog
import io.selnorio.iopay.wallet.aawallet.dialog.RecoveryWalletDialog
import io.selnorio.iopay.wallet.aawallet.dialog.StopRecoveryDialog
import io.selnorio.iopay.wallet.aawallet.dialog.WalletExpiredDialog
import io.selnorio.iopay.wallet.bitcoin.BitcoinAddressDialog
import io.selnorio.iopay.wallet.dialog.NoteDialog
import io.selnorio.iopay.wallet.receive.ReceiveActivity
import io.selnorio.iopay.wallet.receive.ReceiveDetailActivity
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import app.model.WalletStatusWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import wallet.web3.Web3Delegate
import com.robinhood.ticker.TickerUtils

class WalletCardFragment : BaseBindFragment<WalletCardViewModel, FragmentWalletCardBinding>(R.layout.fragment_wallet_card) {

    /**
     * Holds the status dialog last shown, so showWalletStatusDialog can dismiss it before showing
     * another and the dialogs replace one another instead of stacking.
     */
    private var currentDialog: DialogFragment? = null
    /**
     * Created on first access, which initData triggers; lazy ensures the view model is fetched and
     * registered as a lifecycle observer only once.
     */
    private val aaWalletViewModel by lazy {
        createAAWalletViewModel()
    }

    private fun createAAWalletViewModel(): AAWalletViewModel {
        return ViewModelProvider(this).get(AAWalletViewModel::class.java).apply {
            // Registers the view model on this fragment's lifecycle so it receives the fragment's
            // lifecycle callbacks.
            this@WalletCardFragment.lifecycle.addObserver(this)
        }
    }

    /**
     * First used in onWalletSwitchEvent, so this view model is not created or registered until a
     * RefreshEvent arrives.
     */
    private val tokenListViewModel: TokenListViewModel by lazy {
        createTokenListViewModel()
    }

    private fun createTokenListViewModel(): TokenListViewModel {
        return ViewModelProvider(this).get(TokenListViewModel::class.java).apply {
            this@WalletCardFragment.lifecycle.addObserver(this)
        }
    }

    /**
     * Shown in the balance ticker by refreshBalanceView; it stays "--" until the first Balance
     * event replaces it with a "$"-prefixed amount.
     */
    private var balanceText = "--"

    override fun initData() {
        // Loading the network and wallet fills the LiveData that initEvent observes, and the
        // observers then draw the card.
        mViewModel.loadCurNetwork()
        mViewModel.loadCurWallet()
        aaWalletViewModel.queryAAWalletStatus()
        updateCopyVisibility()
    }

    override fun initEvent() {
        // Each observer is bound to the fragment, so updates stop when the fragment's lifecycle
        // ends.
        mViewModel.networkLiveData.observe(this) { onNetworkChanged(it) }
        mViewModel.walletLiveData.observe(this) { onWalletChanged(it) }
        mViewModel.validAccountLiveData.observe(this) { onBoundStateChanged(it) }
        aaWalletViewModel.recoveryStatus.observe(this) { onWalletStatusChanged(it) }
    }


    override fun initView() {
        mBinding.llCopy.setOnClickListener { onCopyAddressClick(it) }
        mBinding.ivBalanceEye.setOnClickListener { onBalanceVisibilityClick(it) }
        mBinding.llSend.setOnClickListener { onSendClick(it) }
        mBinding.llReceive.setOnClickListener { onReceiveClick(it) }
        mBinding.llBuy.setOnClickListener { openBuyDApp(it) }
        mBinding.llActivities.setOnClickListener { openActionRecords(it) }
        mBinding.llEarn.setOnClickListener { openEarnList(it) }
        // The alert icon stays hidden until showWalletStatusDialog receives a status that makes it
        // visible.
        gone(mBinding.ivWalletAlert)
        mBinding.ivWalletAlert.setOnClickListener {
            onWalletAlertClick(it)
        }
        mBinding.ivBitcoinAddressChange.setOnClickListener {
            openBitcoinAddressDialog(it)
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    private fun onNetworkChanged(networkModel: RPCNetwork) {
        // In all-network mode the per-network setup below is skipped; updateCopyVisibility handles
        // the buttons instead.
        if (UserStore.allNetwork) {
            return
        }
        // Any chain other than 4689 resets the "transfer_tips_dialog" flag to false; on 4689 the
        // flag is left unchanged.
        if (networkModel.chainId != 4689) {
            SPUtils.getInstance().put("transfer_tips_dialog", false)
        }
        updateActionButtons(networkModel.chainId)
        // The RPC endpoint check is skipped in Bitcoin mode.
        if (!WalletHelper.isBitcoinMode()) {
            NetworkUtils2.checkNetwork(networkModel.rpc)
        }
    }

    private fun onWalletChanged(walletModel: Wallet) {
        // The address-switch icon shows only when all three hold: Bitcoin mode, not all-network
        // mode, and not a Bitcoin watch wallet.
        mBinding.ivBitcoinAddressChange.isVisible =
            WalletHelper.isBitcoinMode() && !UserStore.allNetwork && !walletModel.isBitcoinWatchWallet()
        updateAddressText(walletModel)
        mViewModel.checkValidAccount()
    }

    private fun onBoundStateChanged(aBoolean: Boolean) {
        // False shows the learn-more row and attaches its click listener again on each update;
        // true hides the row.
        if (!aBoolean) {
            mBinding.llLearnMore.visibility = View.VISIBLE
            mBinding.llLearnMore.setOnClickListener {
                openLearnMore(it)
            }
        } else {
            mBinding.llLearnMore.visibility = View.GONE
        }
    }

    private fun openLearnMore(it: View) {
        startActivity(Intent(context, LearnMoreActivity::class.java))
    }

    private fun onWalletStatusChanged(status: WalletStatusWrapper) {
        when {
            // Only AA wallets get status handling. If the wallet is not loaded yet, the value is
            // null, null == true is false, and the alert is simply hidden.
            mViewModel.walletLiveData.value?.isAAWallet() == true -> showWalletStatusDialog(status)
            else -> gone(mBinding.ivWalletAlert)
        }

    }

    private fun openEarnList(it: View) {
        startActivity(Intent(activity, EarnListActivity::class.java))
        FirebaseLogger.logEvent("action_home_earn")
    }


    private fun onWalletAlertClick(it: View) {
        // Replays the last known status. If no status has arrived yet, only the analytics event is
        // logged.
        aaWalletViewModel.recoveryStatus.value?.let(this::showWalletStatusDialog)
        FirebaseLogger.logEvent("action_home_wallet_red_reminder")
    }

    private fun showWalletStatusDialog(status: WalletStatusWrapper) {
        // dismissAllowingStateLoss avoids an IllegalStateException when the previous dialog is
        // dismissed after the activity has saved its state.
        currentDialog?.dismissAllowingStateLoss()
        // Status 3 hides the alert and shows no dialog. Statuses 1, 4 and 5 show the alert and a
        // dialog, while 2 hides the alert but still shows a dialog. Any other value only dismisses
        // the previous dialog. All dialogs go to the activity's fragment manager under fixed tags.
        when (status.status) {
            3 -> {
                gone(mBinding.ivWalletAlert)
            }
            1 -> {
                visible(mBinding.ivWalletAlert)
                // Only the status-1 dialog is given the status timestamp.
                RecoveryWalletDialog(status.timestamp).also { currentDialog = it }
                    .show(requireActivity().supportFragmentManager, "recovery_wallet_dialog")
            }
            2 -> {
                gone(mBinding.ivWalletAlert)
                StopRecoveryDialog().also { currentDialog = it }
                    .show(requireActivity().supportFragmentManager, "stop_recovery_dialog")
            }
            4 -> {
                visible(mBinding.ivWalletAlert)
                WalletExpiredDialog().also { currentDialog = it }
                    .show(requireActivity().supportFragmentManager, "wallet_expired_dialog")
            }
            5 -> {
                visible(mBinding.ivWalletAlert)
                ActiveWalletDialog().also { currentDialog = it }
                    .show(requireActivity().supportFragmentManager, "active_wallet_dialog")
            }
        }
    }

    private fun openBitcoinAddressDialog(it: View) {
        // Defaults the address type to 1 when no wallet is loaded yet.
        val addressType = mViewModel.walletLiveData.value?.addressType ?: 1
        BitcoinAddressDialog(addressType).apply {
            // Using the current time as the tag gives each opening of the dialog its own tag in
            // the child fragment manager.
            onWalletSelected = this@WalletCardFragment::onBitcoinAddressSelected
        }.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    private fun onBitcoinAddressSelected(wallet: BitcoinWallet) {
        // The chosen address is written straight into the view. The RefreshEvent then also reaches
        // onWalletSwitchEvent in this fragment, which reloads the wallet and its status.
        mBinding.tvWalletAddress.text = wallet.bitcoinAddress.ellipsis(6, 6)
        EventBus.getDefault().post(RefreshEvent())
    }

    private fun onCopyAddressClick(it: View) {
        // In all-network mode nothing is copied; the receive screen opens with an address-only
        // title instead.
        if (UserStore.allNetwork) {
            ReceiveActivity.start(requireContext(), title = Utils.getApp().getString(R.string.wallet_address_only))
            return
        }
        // click home copy button
        FirebaseLogger.logEvent("action_home_click_copy_address")
        // Copies the current network address of the GlobalState wallet, or UserStore.walletAddress
        // when there is no wallet, after converting it with toAddressForNetwork.
        ClipboardUtils.copyText(
            WalletHelper.toAddressForNetwork(GlobalState.getWallet()?.getCurNetworkAddress() ?: UserStore.walletAddress)
        )
        val wallet = GlobalState.getWallet()
        // AA wallets get CopyAddressHelper's note instead of the plain copy toast.
        if (wallet?.isAAWallet() == true) {
            // aa wallet, not show copy success
            CopyAddressHelper.showCopyNote()
        } else {
            ToastUtils.showShort(R.string.copy_success)
        }
    }

    /**
     * 设置隐藏金额按钮
     */

    private fun onBalanceVisibilityClick(it: View) {
        // Flips the stored flag, and the eye's selected state follows the new value. For example,
        // a stored false becomes true, the eye is selected, and refreshBalanceView shows the
        // hidden placeholder. MainCardEyeRefreshEvent then tells other subscribers about the
        // change.
        val balanceHiddenStatus = SPUtils.getInstance().getBoolean("sp_balances_is_hide", false)
        SPUtils.getInstance().put("sp_balances_is_hide", !balanceHiddenStatus)
        mBinding.ivBalanceEye.isSelected = !balanceHiddenStatus
        refreshBalanceView()
        EventBus.getDefault().post(MainCardEyeRefreshEvent())
        FirebaseLogger.logEvent("action_home_click_visible_button")
    }

    private fun onSendClick(view: View?) {
        // Watch wallets only get a warning toast. For other wallets, a blocked send returns early,
        // which also skips the all-network switch at the end.
        if (!isWatchWallet()) {
            // 判断发送按钮
            if (WalletHelper.isSendBlocked()) {
                return
            }
            TransferActivity.start(requireContext())
            FirebaseLogger.logEvent("Send_Btn")
            PageEventUtil.logPageEvent("send")
        } else {
            ToastUtils.showShort(R.string.watch_wallet_warning)
        }
        // In all-network mode, after the transfer screen opens or the watch warning shows, the
        // view model switches to chain 4689.
        if (UserStore.allNetwork) mViewModel.switchAllNetwork(4689)
    }


    private fun onReceiveClick(it: View) {
        // ReceiveActivity opens only in all-network mode for wallets that are not Bitcoin watch
        // wallets. Every other case opens ReceiveDetailActivity with UserStore.chainId and the
        // wallet's address type, which defaults to 1.
        if (UserStore.allNetwork && GlobalState.getWallet()?.isBitcoinWatchWallet() != true) {
            ReceiveActivity.start(requireContext())
            FirebaseLogger.logEvent("Receive_Btn")
            PageEventUtil.logPageEvent("receive")
        } else {
            val addressType = GlobalState.getWallet()?.addressType ?: 1
            ReceiveDetailActivity.start(requireContext(), UserStore.chainId, addressType)
            FirebaseLogger.logEvent("Receive_Btn")
            PageEventUtil.logPageEvent("receive")
        }
    }

    private fun openBuyDApp(it: View) {
        startActivity(Intent(activity, BuyDAppListActivity::class.java))
        FirebaseLogger.logEvent("action_home_menu_buy")
    }

    private fun openActionRecords(it: View) {
        startActivity(Intent(activity, ActionRecordActivity::class.java))
        FirebaseLogger.logEvent("action_home_activities")
    }

    private fun isWatchWallet(): Boolean {
        // A wallet that has not loaded counts as not a watch wallet.
        return mViewModel.walletLiveData.value?.isWatch ?: false
    }

    private fun updateCopyVisibility() {
        // The copy row is hidden in all-network mode, and the action buttons are laid out again.
        mBinding.llCopy.visibility = if (UserStore.allNetwork) View.GONE else View.VISIBLE
        if (UserStore.allNetwork) updateActionButtons(4689)
    }

    private fun showBitcoinBetaNoteIfNeeded() {
        val showKey = "sp_key_first_switch_to_bitcoin"
        // The flag defaults to true, so the note shows at most once. It is cleared only after the
        // note has been shown in Bitcoin mode.
        if (WalletHelper.isBitcoinMode() && SPUtils.getInstance().getBoolean(showKey, true)) {
            val dialog = NoteDialog()
            dialog.setIconRes(R.drawable.icon_bitcoin_beta)
            dialog.setTitle(Utils.getApp().getString(R.string.supports_bitcoin_beta))
            dialog.setContent(Utils.getApp().getString(R.string.supports_bitcoin_beta_desc))
            dialog.setButtonText(Utils.getApp().getString(R.string.Okay))
            dialog.show(requireActivity().supportFragmentManager, NoteDialog::class.java.name)
            SPUtils.getInstance().put(showKey, false)
        }
    }

    /**
     * 先查询缓存
     * 没数据系统自动代替，然后去异步查询
     */
    private fun getDisplayName(address: String?): String {
        // Without ENS support the result is just the shortened network address, and no lookup is
        // started.
        if (!WalletHelper.isEnsSupported()) {
            return WalletHelper.toAddressForNetwork(address.orEmpty()).ellipsis(6, 6)
        }
        val hexAddress = WalletHelper.toHexAddress(address.orEmpty())
        // The cache key uses the hex form of the address, so different address formats of the same
        // account share one cached name.
        val currentName = SPUtils.getInstance().getString("sp_ins_name_of" + hexAddress, "")
        // Returns the cached name immediately, or the shortened address if nothing is cached, and
        // starts a background lookup that may replace the text later.
        doAsync {
            val ensName = Web3Delegate.lookupEnsName(address.orEmpty())
            uiThread {
                // An empty lookup result never overwrites the cache. A new name is stored, but it
                // is shown only if the loaded wallet still has the address that was looked up, so
                // a late result for an earlier wallet leaves the text alone.
                if (currentName != ensName && ensName.isNotEmpty()) {
                    SPUtils.getInstance().put("sp_ins_name_of" + hexAddress, ensName)
                    if (mViewModel.walletLiveData.value?.address == address) {
                        mBinding.tvWalletAddress.text = ensName
                    }
                }
            }
        }
        return currentName.ifEmpty {
            WalletHelper.toAddressForNetwork(address.orEmpty())
                .ellipsis(6, 6)
        }
    }

    private fun refreshBalanceView() {
        // Gives the ticker view the digit character list it animates through.
        mBinding.tvWalletValue.setCharacterLists(TickerUtils.provideNumberList())
        // With no default given, SPUtils returns false for a missing key, so the balance is shown
        // until the user hides it.
        val operateType = SPUtils.getInstance().getBoolean("sp_balances_is_hide")
        // 隐藏
        mBinding.tvWalletHide.visibility = if (operateType) View.VISIBLE else View.GONE
        // 显示
        mBinding.tvWalletValue.visibility = if (operateType) View.GONE else View.VISIBLE
        mBinding.tvWalletValue.text = balanceText
    }

    /**
     * Send and receive are always visible. Buy and earn show in all-network mode only for wallets
     * that are not Solana private, Solana watch or Bitcoin watch wallets, and otherwise only on
     * chains 4689 to 4691. For example, chain 56 or 999 hides both.
     */
    private fun updateActionButtons(chainId: Int) {
        val ethGroup = mBinding.llEarn
        when {
            UserStore.allNetwork -> {
                visible(mBinding.llSend)
                visible(mBinding.llReceive)
                if (GlobalState.getWallet()?.isSolanaPrivateWallet() != true
                    && GlobalState.getWallet()?.isSolanaWatchWallet() != true
                    && GlobalState.getWallet()?.isBitcoinWatchWallet() != true
                ) {
                    visible(mBinding.llBuy)
                    visible(ethGroup)
                } else {
                    gone(mBinding.llBuy)
                    gone(ethGroup)
                }
            }
            chainId == 1
                    || chainId == 56
                    || chainId == 137  -> {
                visible(mBinding.llSend)
                visible(mBinding.llReceive)
                gone(mBinding.llBuy)
                gone(ethGroup)
            }
            chainId == 999 -> {
                visible(mBinding.llSend)
                visible(mBinding.llReceive)
                gone(mBinding.llBuy)
                gone(ethGroup)
            }
            chainId == 4689
                    || chainId == 4690
                    || chainId == 4691 -> {
                visible(mBinding.llSend)
                visible(mBinding.llReceive)
                visible(mBinding.llBuy)
                visible(ethGroup)
            }
            else -> {
                visible(mBinding.llSend)
                visible(mBinding.llReceive)
                gone(mBinding.llBuy)
                gone(ethGroup)
            }
        }
    }

    private fun updateAddressText(walletModel: Wallet) {
        // Bitcoin mode and special chains show the shortened per-network address. Other modes go
        // through getDisplayName, which may replace the text once its name lookup finishes.
        if (WalletHelper.isBitcoinMode() || WalletHelper.isSpecialChain()) {
            mBinding.tvWalletAddress.text = walletModel.getCurNetworkAddress().ellipsis(6, 6)
        } else {
            mBinding.tvWalletAddress.text = getDisplayName(walletModel.address)
        }
        // The eye's state is reset from the preference on each wallet load, so it matches what
        // refreshBalanceView shows.
        val balanceHideStatus = SPUtils.getInstance().getBoolean("sp_balances_is_hide", false)
        mBinding.ivBalanceEye.isSelected = balanceHideStatus
        EventBus.getDefault().post(WalletAddressChangedEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllBalanceEvent(event: Balance) {
        // This local value shadows the field; the formatted amount with a "$" prefix is then
        // stored in this.balanceText.
        val balanceText = event.balance.toString()
        this.balanceText = "$${
            TokenBalanceUtils.formatAmount(balanceText)
        }"
        refreshBalanceView()
        // Each balance event also reapplies the copy-row and button visibility.
        updateCopyVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoundEmailRefreshEvent(event: BoundEmailRefreshEvent) {
        // Hides the alert before the reload; it reappears only if the new status calls for it.
        gone(mBinding.ivWalletAlert)
        mViewModel.loadCurWallet()
        aaWalletViewModel.queryAAWalletStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoundEmailRefreshEvent(event: WalletBoundEmailEvent) {
        // Same name as the handler above, but this one takes a different event type and only
        // queries the AA status again.
        aaWalletViewModel.queryAAWalletStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPullRefresh(event: MainPullRefreshEvent) {
        mViewModel.loadCurNetwork()
        mViewModel.loadCurWallet()
        aaWalletViewModel.queryAAWalletStatus()
        // A pull-to-refresh repeats initData's loads and also calls checkService.
        aaWalletViewModel.checkService()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkPair) {
        // Copy visibility is updated before the reloads. The Bitcoin beta note then shows only if
        // the new mode is Bitcoin and the note has not been shown before.
        updateCopyVisibility()
        mViewModel.loadCurNetwork()
        mViewModel.loadCurWallet()

        showBitcoinBetaNoteIfNeeded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActionListEvent(event: AccountEvent) {
        mViewModel.loadCurWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAllNetworkEvent(event: SwitchAllNetworkEvent) {
        updateCopyVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletAvatarChangeEvent(event: WalletAvatarChangeEvent) {
        mViewModel.loadCurWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: RefreshEvent) {
        // Cancels pending view-model jobs before the reloads below start, then hides the alert,
        // reloads the wallet and its AA status, and queries the liked-token list with true.
        mViewModel.cancelAllJob()
        gone(mBinding.ivWalletAlert)
        mViewModel.loadCurWallet()
        aaWalletViewModel.queryAAWalletStatus()
        tokenListViewModel.queryLikeTokenList(true)
    }
}
