/*
 * Shows one wallet's details and, for wallets that hold a key, its private key in hex and, when
 * supported, WIF form. Each key is masked until revealed, and each has a QR code that stays hidden
 * until toggled. The wallet comes from the companion's currentWallet, which start sets just before
 * launching, so initData and initView read whatever was last passed there. initData asks the view
 * model for the key and renders it through showKeys once privateKeyLive delivers it. initView
 * wires renaming and deletion, and the outcome of a deletion arrives on noWalletsLive.
 */
package io.selnorio.iopay.wallet.list

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import app.bitcoin.BitcoinHelper
import com.blankj.utilcode.util.ActivityUtils
import app.model.WalletHolder
import app.utils.ViewUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityManagePrivateKeyBinding
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.wallet.dialog.CopyPrivateKeyDialog
import io.selnorio.iopay.wallet.dialog.RenameWalletDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.GlobalState
import app.util.QrCodeUtil
import app.util.WalletHelper

class ManagePrivateKeyActivity :
    BaseBindToolbarActivity<SwitchWalletViewModel, ActivityManagePrivateKeyBinding>(
        R.layout.activity_manage_private_key
    ) {

    /**
     * Returning true opts this screen into EventBus, so onEvent below receives WalletHolder posts.
     */
    override fun useEventBus(): Boolean = true

    override fun initData() {
        // Watch-mode and AA wallets have no key to show, so the key section is hidden and the
        // title changes. The early return means no key is requested and no observer is registered.
        if (currentWallet?.isWatch == true) {
            ViewUtils.hide(mBinding.llPrivateKey)
            setToolbarTitle(getString(R.string.watch_mode))
            return
        }
        if (currentWallet?.isAAWallet == true) {
            ViewUtils.hide(mBinding.llPrivateKey)
            setToolbarTitle(getString(R.string.aa_wallet))
            return
        }
        ViewUtils.show(mBinding.llPrivateKey)
        // FLAG_SECURE blocks screenshots and keeps the window out of recent-app previews; it is
        // set only on this key-holding path.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setToolbarTitle(getString(R.string.private_key))
        // With a null wallet no request is made, so privateKeyLive may never fire and the key
        // section stays empty.
        currentWallet?.let { mViewModel.getPrivateKey(it) }
        mViewModel.privateKeyLive.observe(this) { hexKey ->
            if (!WalletHelper.isValidKey(hexKey)) {
                finish()
                return@observe
            }
            showKeys(hexKey)
        }
    }

    override fun initView() {
        ViewUtils.loadAvatar(mBinding.ivLogo, currentWallet?.avatar, R.drawable.icon_token_default)
        mBinding.alias.text = currentWallet?.alias

        mBinding.ivEdit.setOnClickListener {
            // The current time in milliseconds serves as the fragment tag, so repeated taps get
            // distinct tags.
            RenameWalletDialog(mBinding.alias.text.toString())
                .show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        mBinding.llDelete.setOnClickListener {
            NoticePopupWindow(
                getString(R.string.notice),
                getString(R.string.delete_wallet_confirm, currentWallet?.alias),
                R.drawable.icon_tips_notice,
                {
                    // Deletion runs only from the confirm callback, and its result comes back
                    // through noWalletsLive below.
                    currentWallet?.let { mViewModel.deleteWallet(it) }
                }
            ).show()
        }
        mViewModel.noWalletsLive.observe(this) {
            // True means no wallets remain: the saved address and global wallet are cleared,
            // chainId is reset to 4689, every open activity is finished and MainActivity starts
            // fresh. False just closes this screen.
            if (it) {
                UserStore.walletAddress = ""
                GlobalState.instance.setWallet(null)
                UserStore.chainId = 4689
                ActivityUtils.getActivityList().forEach { activity ->
                    activity?.finish()
                }
                MainActivity.start(this)
            } else {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletHolder) {
        // Runs on the main thread, so the alias view can be updated directly.
        mBinding.alias.text = event.wallet.alias
    }

    /**
     * Each key row shows one asterisk per key character, so a 64-character hex key becomes 64
     * asterisks. Its toggle swaps between that mask and the plain text, tracked by a local flag
     * that the row's click listeners capture. The WIF row is derived from the same hex key.
     */
    private fun showKeys(hexKey: String) {
        // WIF
        if (WalletHelper.isWifSupported()) {
            mBinding.llWifContainer.visibility = View.VISIBLE
            mBinding.tvHexKeyLabel.visibility = View.VISIBLE

            val wif = BitcoinHelper.privateKeyToWif(hexKey)
            mBinding.tvWif.text = "*".repeat(wif.length)

            var wifKeyShow = false
            mBinding.ivWifCopy.setOnClickListener {
                // Copying first restores the mask and hide icon and clears the flag, so the key is
                // not left visible behind the copy dialog.
                mBinding.tvWif.text = "*".repeat(wif.length)
                mBinding.ivWifToggle.background = getDrawable(R.drawable.icon_hide)
                wifKeyShow = false

                CopyPrivateKeyDialog(wif)
                    .show(supportFragmentManager, System.currentTimeMillis().toString())
            }

            mBinding.ivWifToggle.setOnClickListener {
                if (wifKeyShow) {
                    mBinding.tvWif.text = "*".repeat(wif.length)
                    mBinding.ivWifToggle.background = getDrawable(R.drawable.icon_hide)
                    wifKeyShow = false
                } else {
                    mBinding.tvWif.text = wif
                    mBinding.ivWifToggle.background = getDrawable(R.drawable.icon_eye)
                    wifKeyShow = true
                }
            }

            // WIF QR Code
            mBinding.tvHexKey.text = "*".repeat(wif.length)

            // The 480 by 480 QR bitmap is built up front but stays hidden until its toggle is
            // tapped; the toggle icon turns gray while the code shows.
            val bitmap = QrCodeUtil.encode(wif, 480, 480)
            mBinding.ivWifQrCode.setImageBitmap(bitmap)

            var wifQrCodeShow = false
            mBinding.ivWifQrCodeToggle.setOnClickListener {
                if (wifQrCodeShow) {
                    mBinding.ivWifQrCodeToggle.background = getDrawable(R.drawable.icon_qr_code)
                    mBinding.ivWifQrCode.visibility = View.GONE
                    wifQrCodeShow = false
                } else {
                    mBinding.ivWifQrCodeToggle.background = getDrawable(R.drawable.icon_qr_code_gray)
                    mBinding.ivWifQrCode.visibility = View.VISIBLE
                    wifQrCodeShow = true
                }
            }
        }

        // Hex
        mBinding.tvHexKey.text = "*".repeat(hexKey.length)

        val bitmap = QrCodeUtil.encode(hexKey, 480, 480)
        mBinding.ivQrCode.setImageBitmap(bitmap)

        var hexKeyShow = false
        mBinding.ivHexKeyCopy.setOnClickListener {
            // As with WIF, re-mask before the copy dialog opens.
            mBinding.tvHexKey.text = "*".repeat(hexKey.length)
            mBinding.ivHexKeyToggle.background = getDrawable(R.drawable.icon_hide)
            hexKeyShow = false

            CopyPrivateKeyDialog(hexKey)
                .show(supportFragmentManager, System.currentTimeMillis().toString())
        }

        mBinding.ivHexKeyToggle.setOnClickListener {
            if (hexKeyShow) {
                mBinding.tvHexKey.text = "*".repeat(hexKey.length)
                mBinding.ivHexKeyToggle.background = getDrawable(R.drawable.icon_hide)
                hexKeyShow = false
            } else {
                mBinding.tvHexKey.text = hexKey
                mBinding.ivHexKeyToggle.background = getDrawable(R.drawable.icon_eye)
                hexKeyShow = true
            }
        }

        var hexQrCodeShow = false
        mBinding.ivQrCodeToggle.setOnClickListener {
            if (hexQrCodeShow) {
                mBinding.ivQrCodeToggle.background = getDrawable(R.drawable.icon_qr_code)
                mBinding.ivQrCode.visibility = View.GONE
                hexQrCodeShow = false
            } else {
                mBinding.ivQrCodeToggle.background = getDrawable(R.drawable.icon_qr_code_gray)
                mBinding.ivQrCode.visibility = View.VISIBLE
                hexQrCodeShow = true
            }
        }
    }

    companion object Launcher {

        /**
         * Holds the last wallet passed to start and is not cleared when the screen closes; the
         * screen reads it instead of an Intent extra.
         */
        var currentWallet: Wallet? = null

        fun start(context: Context, wallet: Wallet?) {
            currentWallet = wallet
            context.startActivity(Intent(context, ManagePrivateKeyActivity::class.java))
        }

    }
}
