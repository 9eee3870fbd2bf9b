/*
 * Lists the stored mnemonic records and lets the user add, reveal or delete them. initData loads
 * the records on the IO dispatcher, shows each with its first linked wallet's avatar, and then
 * switches between the list and the empty view. initView connects the binder callbacks. The
 * first-item callback feeds a guide through mnemonicsLiveData. Reveal goes through the lock screen
 * before export. Delete asks for confirmation, removes the record with its wallets, and picks a
 * new current wallet if needed. Any touch that lands outside a focused EditText hides the
 * keyboard.
 */
package io.selnorio.iopay.setting

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.quavotra.lockscreen.LockScreenLauncher
import guide.RevealGuide
import guide.RevealItem
import rc.Analytics
import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityMnemonicListBinding
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.ui.binder.MnemonicListBinder
import io.selnorio.iopay.wallet.add.WalletAddMnemonicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.ViewUtils

class MnemonicListActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityMnemonicListBinding>(R.layout.activity_mnemonic_list) {
    /**
     * The reveal listener sets this before the lock screen opens, and exportSelectedMnemonic reads
     * it once the lock screen finishes, so the chosen record outlives that async step.
     */
    private var selectedMnemonic: Mnemonic? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // Only ACTION_DOWN is checked, and the event still goes to super below, so normal
            // touch handling is not changed.
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Filled by the binder's first-item callback through postValue, which works from any thread,
     * and watched in initView to show the reveal guide.
     */
    var mnemonicsLiveData = MutableLiveData<ArrayList<RevealItem>>()

    override fun initData() {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                val mnemonics: List<Mnemonic> =
                    AppDatabase.getInstance(Utils.getApp()).mnemonicDao().queryAll()
                // Each mnemonic takes the avatar of the first wallet linked to its id. Mnemonics
                // with no wallets keep whatever avatar they already had.
                mnemonics.forEach {
                    val mnemonicList =
                        AppDatabase.getInstance(Utils.getApp()).walletDao().queryByMnemonic(it.id)
                    if (mnemonicList.isNotEmpty()) {
                        it.avatar = mnemonicList[0].avatar
                    }
                }
                return@withContext mnemonics
            }
            if (list.isNotEmpty()) {
                // This runs back on the lifecycle scope's main context after withContext returns.
                // The whole list is replaced, so a full notifyDataSetChanged is used.
                adapter.items = list
                adapter.notifyDataSetChanged()
                ViewUtils.gone(mBinding.mLlEmpty)
                ViewUtils.visible(mBinding.mRvMnemonic)
            } else {
                ViewUtils.visible(mBinding.mLlEmpty)
                ViewUtils.gone(mBinding.mRvMnemonic)
            }
        }
    }



    override fun initView() {

        setToolbarTitle(getString(R.string.manage_mnemonic))
        setToolbarSubmitImage(R.drawable.icon_add_blue)
        setToolbarSubmitClick {
            WalletAddMnemonicActivity.start(this)
            Analytics.logEvent("action_settings_manage_wallet_recovery_import")
        }

        val socialWalletViewBinder = MnemonicListBinder()
        socialWalletViewBinder.let {
            // The row view handed to this callback becomes the only guide target, with an empty
            // title and the backup prompt as its text.
            it.setFirstItemViewListener { view: View ->
                mnemonicsLiveData.let { lived ->
                    val itemArrayList: ArrayList<RevealItem> = arrayListOf(
                        RevealItem(
                            view,
                            "",
                            getString(R.string.reveal_and_backup_your_recovery_phrase)
                        )
                    )
                    lived.postValue(itemArrayList)
                }
            }
            it.setOnRevealListener { mnemonic ->
                selectedMnemonic = mnemonic
                // The export runs only from this callback, after the lock screen allows it.
                LockScreenLauncher.launchIfContextAllowed(this) {
                    exportSelectedMnemonic()
                }
            }
            it.setOnDeleteListener { mnemonic ->
                NoticePopupWindow(
                    Utils.getApp().getString(R.string.warning),
                    Utils.getApp().getString(R.string.delete_mnemonic_warning_word),
                    null,
                    {
                        // Deletion happens only from the popup's confirm action.
                        deleteMnemonic(mnemonic)
                    }).show()
            }
        }

        adapter.register(Mnemonic::class.java, socialWalletViewBinder)
        mBinding.mRvMnemonic.setAdapter(adapter)

        mnemonicsLiveData.observe(this) { value ->
            if (!SPUtils.getInstance().getBoolean("sp_wallet_reveal_guide_step", false)) {
                RevealGuide.show(this, value) {
                    SPUtils.getInstance().put("sp_wallet_reveal_guide_step", true)
                }
            }
        }
    }

    /**
     * All wallets linked to the mnemonic are deleted before the mnemonic itself. initData is
     * called from this IO coroutine, but it starts its own coroutine in lifecycleScope, so its
     * view updates still run on the main context.
     */
    fun deleteMnemonic(mnemonic: Mnemonic) {
        lifecycleScope.launch(Dispatchers.IO) {
            val wallets =
                AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryAllByMnemonic(mnemonic.id)
            wallets.forEach { wallet ->
                AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .deleteWallet(wallet)
            }
            AppDatabase.getInstance(Utils.getApp())
                .mnemonicDao()
                .delete(mnemonic)
            initData()

            // If the current wallet was removed, switch to another one or restart from scratch
            wallets.firstOrNull { it.address == WalletHolder.getCurrentWallet()?.address }
                ?.let {
                    val finalList: List<Wallet> =
                        AppDatabase.getInstance(Utils.getApp()).walletDao()
                            .queryAllWallets()
                    if (finalList.isNotEmpty()) {
                        ChainHelper.switchWallet(finalList[0])
                    } else {
                        UserStore.walletAddress = ""
                        UserStore.chainId = 4689
                        WalletHolder.setCurrentWallet(null)
                        ActivityUtils.getActivityList().forEach { activity ->
                            activity?.finish()
                        }
                        MainActivity.start(this@MnemonicListActivity, clearTask = true)
                    }
                }
        }
    }

    private fun exportSelectedMnemonic() {
        // Export happens only when the selected record has encrypted data, which is passed on
        // together with its coinType.
        val encryptedMnemonic = selectedMnemonic?.encryptedMnemonic
        if (encryptedMnemonic != null) {
            selectedMnemonic?.let {
                ExportMnemonicActivity.start(this, encryptedMnemonic, it.coinType)
            }
        }
    }

    // True when the focused view is an EditText and the touch lies outside its bounds
    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val width = v.width
            val height = v.height
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For a
            // field at x=100 with width 200, rawX 150 returns false and rawX 300 returns true.
            if (event.rawX > x && event.rawX < x + width && event.rawY > y && event.rawY < y + height) return false
            else return true
        }
        return false
    }
}
