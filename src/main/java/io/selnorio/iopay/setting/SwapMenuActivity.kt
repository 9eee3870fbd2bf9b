/*
 * Side menu screen that slides in from the left and shows the current wallet's avatar and name,
 * the app version, an update tag and a notice red dot. Its rows open other screens and log
 * analytics events. Wallet data comes from SwapMenuViewModel.loadWallet through the walletData
 * LiveData into bindWallet. EventBus events, delivered on the main thread, either reload the
 * wallet or refresh the red dot, so registration in initView must stay paired with unregistration
 * in onDestroy. A launch flag for an empty wallet swaps the wallet rows for an add-wallet panel.
 */
package io.selnorio.iopay.setting

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import androidx.core.view.isVisible
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivitySwapMenuBinding
import io.selnorio.iopay.network.ManageNetworkActivity
import io.selnorio.iopay.setting.book.AddressBookActivity
import io.selnorio.iopay.wallet.aawallet.AAWalletChooserActivity
import io.selnorio.iopay.wallet.add.NameWalletActivity
import io.selnorio.iopay.wallet.add.PrivateKeyVerifyActivity
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.dialog.RenameWalletDialog
import io.selnorio.iopay.wallet.list.ManagePrivateKeyActivity
import io.selnorio.iopay.wallet.list.ManageWalletActivity
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.wallet.receive.ReceiveActivity
import io.selnorio.iopay.wallet.receive.ReceiveDetailActivity
import app.model.MessageRedDotEvent
import app.model.WalletAvatarChangeEvent
import app.model.WalletHolder
import app.utils.ViewUtils
import app.utils.loadImage
import app.utils.intToPixels
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.PageEventUtil
import app.util.WalletHelper

class SwapMenuActivity :
    BaseBindActivity<SwapMenuViewModel, ActivitySwapMenuBinding>(R.layout.activity_swap_menu) {

    /**
     * Screen-space X of the previous touch event, so each move can be compared with the event just
     * before it.
     */
    private var lastRawX = 0f
    private var currentRawX = 0f

    /**
     * Read lazily from the launch intent and false when the extra or the intent is missing; it
     * drives the layout in initView and is passed on to GeneralActivity.
     */
    private val isEmptyWallet: Boolean by lazy {
        intent?.getBooleanExtra("key_empty_wallet", false) ?: false
    }

    // A leftward swipe closes the menu
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // The delta is measured between consecutive events, not from the down point, so a slow
        // drag never closes the menu. For example, on a 3x screen the threshold is about -30px, so
        // a single move from 300 to 280 (-20) does nothing.
        when(ev?.action){
            MotionEvent.ACTION_DOWN ->
            {
                lastRawX = ev.rawX
            }

            MotionEvent.ACTION_MOVE ->
            {
                currentRawX = ev.rawX
                if(currentRawX - lastRawX < (-10).intToPixels()){
                    onBackPressed()
                }

                // Resetting the baseline after every move keeps the threshold per event rather
                // than cumulative.
                lastRawX = currentRawX
            }
        }

        // The event is always passed on, so child views still get their clicks and scrolls.
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * The transition override must come after startActivity for the slide-in animation to
         * apply to this launch.
         */
        fun start(context: Activity, emptyWallet: Boolean) {
            val intent = Intent(context, SwapMenuActivity::class.java)
            intent.putExtra("key_empty_wallet", emptyWallet)
            context.startActivity(intent)
            context.overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_bg
            )
        }
    }

    override fun initData() {
        mBinding.ivUpdateTag.isVisible = UserStore.getUpdateApp()
        mBinding.tvVersion.text = com.blankj.utilcode.util.AppUtils.getAppVersionName()
        // loadWallet posts asynchronously, and LiveData hands its latest value to a newly active
        // observer, so the observer can be attached after the load starts.
        mViewModel.loadWallet()
        mViewModel.walletData.observe(this) {
            bindWallet(it)
        }
        updateRedDot()

    }

    override fun initView() {
        // Needed for the @Subscribe handlers below; without it, wallet and notice events would not
        // update this screen.
        EventBus.getDefault().register(this)
        mBinding.ivBack.setOnClickListener { onBackClick() }
        mBinding.ivNotice.setOnClickListener { onNoticeClick() }
        mBinding.llAddWallet.setOnClickListener { onNewWalletClick() }
        mBinding.ivEdit.setOnClickListener { onRenameWalletClick() }
        mBinding.ivScan.setOnClickListener { onScanClick() }
        mBinding.llReceive.setOnClickListener { onReceiveClick() }
        mBinding.llBackUp.setOnClickListener { onPrivateKeyClick() }
        mBinding.llAddressBook.setOnClickListener { onAddressBookClick() }
        mBinding.llNetwork.setOnClickListener { onNetworkClick() }
        mBinding.llGeneral.setOnClickListener { onGeneralClick() }
        mBinding.llManageWallet.setOnClickListener { onManageWalletClick() }
        mBinding.llPrivate.setOnClickListener { onSecurityPrivacyClick() }
        mBinding.llUserFeedBack.setOnClickListener { onUserFeedBackClick() }
        mBinding.llShare.setOnClickListener { onShareClick() }
        mBinding.llAbout.setOnClickListener { onAboutClick() }
        mBinding.addWalletBinding.btnCreateWallet.setOnClickListener { onNameWalletClick() }
        mBinding.addWalletBinding.btnImportWallet.setOnClickListener { onPrivateKeyVerifyClick() }
        mBinding.addWalletBinding.btnAAWallet.setOnClickListener { onAAWalletClick() }
        // With no wallet, only the create, import and smart-wallet buttons plus the general and
        // about rows remain usable.
        if (isEmptyWallet) {
            ViewUtils.show(mBinding.addWalletBinding.root)
            ViewUtils.hide(mBinding.llWallet)
            ViewUtils.hide(mBinding.llBasic)
            ViewUtils.hide(mBinding.llNetwork)
            ViewUtils.hide(mBinding.llManageWallet)
            ViewUtils.hide(mBinding.llPrivate)
            ViewUtils.hide(mBinding.llUserFeedBack)
        } else {
            ViewUtils.hide(mBinding.addWalletBinding.root)
        }
    }

    /**
     * A null wallet leaves the name blank and lets loadImage fall back to the default wallet
     * drawable.
     */
    private fun bindWallet(wallet: Wallet?) {
        mBinding.ivWalletIcon.loadImage(wallet?.avatar, R.drawable.icon_wallet_default)
        mBinding.tvWalletName.text = wallet?.alias
    }

    private fun onBackClick() {
        finish()
        // Zero means no enter animation for the screen underneath; the menu slides out to the
        // left, mirroring how it came in.
        overridePendingTransition(0, R.anim.slide_out_left)
    }

    private fun onGeneralClick() {
        GeneralActivity.start(this, isEmptyWallet)
        FirebaseLogger.logEvent("action_setting_general")
        PageEventUtil.logEvent("general ")
    }

    private fun onManageWalletClick() {
        ManageWalletActivity.start(this)
        FirebaseLogger.logEvent("action_setting_manager_wallet")
    }

    private fun onSecurityPrivacyClick() {
        ActivityNavigator.internalStartActivity(this, SecurityPrivacyActivity::class.java, emptyArray())
        FirebaseLogger.logEvent("action_setting_security_privacy")
        PageEventUtil.logEvent("securityprivacy")
    }

    private fun onUserFeedBackClick() {
        ActivityNavigator.internalStartActivity(this, UserFeedBackActivity::class.java, emptyArray())
        FirebaseLogger.logEvent("action_setting_user_feed_back")
    }

    private fun onShareClick() {
        // share the url
        val share = getString(R.string.ioPay)
        // The body is the promo text, a newline, then the update URL from UserStore; the app name
        // serves as both the subject and the chooser title.
        val msg = getString(R.string.i_am_using_iopay_wallet) + "\n" + UserStore.getUpdateAppURL()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, share)
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(shareIntent, share))
    }

    private fun onAboutClick() {
        ActivityNavigator.internalStartActivity(this, AboutIoPayActivity::class.java, emptyArray())
        FirebaseLogger.logEvent("action_setting_about")
        PageEventUtil.logEvent("aboutiopay")
    }

    private fun onNameWalletClick() {
        NameWalletActivity.start(this, 2)
        FirebaseLogger.logEvent("action_visitor_settings_new_wallet")
    }

    private fun onPrivateKeyVerifyClick() {
        PrivateKeyVerifyActivity.start(this)
    }

    private fun onAAWalletClick() {
        ActivityNavigator.internalStartActivity(this, AAWalletChooserActivity::class.java, emptyArray())
    }

    private fun onNoticeClick() {
        startActivity(Intent(this, NoticeActivity::class.java))
        FirebaseLogger.logEvent("action_setting_notice")
    }

    private fun onNewWalletClick() {
        WalletAddActivity.start(this)
        FirebaseLogger.logEvent("action_setting_new_wallet")
    }

    private fun onRenameWalletClick() {
        // The dialog starts from the name currently shown, and the timestamp tag gives each shown
        // dialog a distinct fragment tag.
        RenameWalletDialog(mBinding.tvWalletName.text.toString()).show(
            supportFragmentManager, "${System.currentTimeMillis()}"
        )
        FirebaseLogger.logEvent("action_setting_edit_wallet_name")
    }

    private fun onScanClick() {
        IoScanQRCodeActivity.start(this)
        FirebaseLogger.logEvent("action_setting_scan")
    }

    private fun onReceiveClick() {
        // With a single network selected, this opens the receive detail for the current chain id,
        // using the wallet's addressType or 1 when there is no wallet; with all networks selected,
        // it opens the general receive screen.
        if (!UserStore.allNetwork) {
            val wallet = GlobalState.wallet
            val addressType = wallet?.addressType ?: 1
            ReceiveDetailActivity.start(this, UserStore.getChainId(), addressType)
        } else {
            ReceiveActivity.start(this)
        }
        FirebaseLogger.logEvent("action_home_menu_receive")
    }

    private fun onPrivateKeyClick() {
        // Watch wallets are checked first, then smart wallets, and only other wallets reach
        // private key management; both analytics events are logged whichever branch runs.
        if (GlobalState.wallet?.isWatch == true) {
            WalletHelper.showWatchWalletWarning(this)
        } else {
            if (GlobalState.wallet?.isAAWallet == true) {
                WalletHelper.showCurrentEmail(this)
            } else {
                ManagePrivateKeyActivity.start(this, GlobalState.wallet)
            }
        }
        FirebaseLogger.logEvent("navigation_to_private_key")
        PageEventUtil.logEvent("backup")
    }

    private fun onAddressBookClick() {
        AddressBookActivity.start(this, true)
        FirebaseLogger.logEvent("action_setting_address_book")
        PageEventUtil.logEvent("addressbook")
    }

    private fun onNetworkClick() {
        ActivityNavigator.internalStartActivity(this, ManageNetworkActivity::class.java, emptyArray())
        FirebaseLogger.logEvent("action_setting_network")
        PageEventUtil.logEvent("network ")
    }

    override fun onBackPressed() {
        // The hardware back button and the swipe gesture both end here, so every exit uses the
        // same slide-out animation.
        onBackClick()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity's
        // bindings.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletHolder) {
        // Wallet switches and avatar changes both just reload the wallet, and the observer in
        // initData rebinds the header.
        mViewModel.loadWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRedDotEvent(event: MessageRedDotEvent) {
        updateRedDot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletAvatarChangeEvent(event: WalletAvatarChangeEvent) {
        mViewModel.loadWallet()
    }

    private fun updateRedDot() {
        // The dot shows for any nonzero count, including a negative one.
        mBinding.viewNoticeRed.isVisible = UserStore.getMessageCount() != 0
    }
}
