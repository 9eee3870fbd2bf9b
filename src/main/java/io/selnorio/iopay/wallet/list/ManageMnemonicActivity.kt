/*
 * Shows one recovery phrase group with its name, avatar and wallets, and lets the user rename it,
 * export the phrase, add a wallet or delete the group. The group is handed over through the
 * companion's static currentMnemonic, so start must set it before the activity is created. Each
 * resume reloads wallets through SwitchWalletViewModel. The list observer then swaps in the
 * refreshed group, and the no-wallets observer decides whether to restart at MainActivity or just
 * close.
 */
package io.selnorio.iopay.wallet.list

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import wallet.ui.PrivateKeyWalletAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.quavotra.lockscreen.LockScreenLauncher
import app.model.MnemonicHolder
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityManageMnemonicBinding
import io.selnorio.iopay.setting.ExportMnemonicActivity
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.wallet.add.NameWalletActivity
import io.selnorio.iopay.wallet.dialog.RenameWalletDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.GlobalState
import app.utils.loadImage

class ManageMnemonicActivity : BaseBindToolbarActivity<SwitchWalletViewModel, ActivityManageMnemonicBinding>(R.layout.activity_manage_mnemonic) {

    companion object Launcher {
        fun setCurrentMnemonic(mnemonic: Mnemonic?) {
            this.currentMnemonic = mnemonic;
        }

        fun start(context: Context, mnemonic: Mnemonic) {
            setCurrentMnemonic(mnemonic)
            context.startActivity(Intent(context, ManageMnemonicActivity::class.java))
        }

        /**
         * Static, so it outlives the activity and is shared by every instance; when it is null,
         * initView sets no list items and the name stays empty.
         */
        private var currentMnemonic: Mnemonic? = null
    }
    /**
     * Built on first access, which is the adapter.register call in initView.
     */
    private val walletController by lazy { createWalletController() }

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun initData() {
        // Finds the entry whose id matches currentMnemonic and replaces the stored copy, name and
        // rows with it; if nothing matches, the screen keeps its old contents, and a null
        // walletList shows an empty list.
        mViewModel.walletListLive.observe(this, Observer {
            for (w in it) {
                if (w is Mnemonic && w.id == currentMnemonic?.id) {
                    currentMnemonic = w
                    mBinding.nameText.text = w.name
                    adapter.items = w.walletList ?: emptyList()
                    adapter?.notifyDataSetChanged()
                }
            }
        })

        mViewModel.noWalletsLive.observe(this, Observer {
            // True clears the stored address and global wallet, resets the chain id, finishes
            // every open activity and starts MainActivity; false closes only this screen.
            if (it) {
                UserStore.walletAddress = ""
                GlobalState.wallet = null
                UserStore.chainId = 4689
                val activities = ActivityUtils.getActivityList()
                for (activity in activities) {
                    activity?.finish()
                }
                MainActivity.start(this)
            } else {
                finish()
            }
        })
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.recovery_phrase_details))
        val firstWallet = currentMnemonic?.walletList?.firstOrNull()
        val avatar = firstWallet?.avatar
        mBinding.ivLogo.loadImage(avatar, R.drawable.icon_token_default)
        mBinding.nameText.text = currentMnemonic?.name
        mBinding.editImage.setOnClickListener {
            val name = currentMnemonic?.name ?: ""
            // Using the current time as the tag gives each shown dialog its own fragment tag.
            RenameWalletDialog(name, false).show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        mBinding.recoveryPhraseLayout.setOnClickListener {
            LockScreenLauncher.launchIfContextAllowed(this) {
                // Export starts only when both the encrypted phrase and its coin type are present;
                // otherwise the tap does nothing.
                currentMnemonic?.encryptedMnemonic?.let { encryptedMnemonic ->
                    currentMnemonic?.coinType?.let { coinType ->
                        ExportMnemonicActivity.start(this, encryptedMnemonic, coinType)
                    }
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.register(Wallet::class.java, walletController)
        // Shows the rows passed in straight away, before the reload in onResume brings fresh data.
        currentMnemonic?.walletList?.let { adapter.items = it }
        mBinding.recyclerView.adapter = adapter
        // 添加钱包
        mBinding.addLayout.setOnClickListener {
            NameWalletActivity.start(this, method = 2, payload = currentMnemonic?.encryptedMnemonic)
        }

        // 删除
        mBinding.deleteText.setOnClickListener {
            NoticePopupWindow(Utils.getApp().getString(R.string.warning), Utils.getApp().getString(R.string.delete_mnemonic_warning_word),
                    null, {
                currentMnemonic?.let { mViewModel.deleteMnemonic(it) }
            }).show()
        }
    }

    private fun createWalletController(): PrivateKeyWalletAdapter {
        return PrivateKeyWalletAdapter(true).apply {
            setOnWalletClick {
                ManagePrivateKeyActivity.start(this@ManageMnemonicActivity, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the name and the list after the user returns from
        // other screens.
        mViewModel.loadRecoveryWallets()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MnemonicHolder){
        // Updates only the label, so currentMnemonic keeps its old name until the next reload, and
        // a rename dialog opened before then starts from that old value.
        mBinding.nameText.text = event.mnemonic.name
    }

    /**
     * Opts this activity in to event bus delivery, which onEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
