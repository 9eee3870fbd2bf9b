/*
 * Shows the add-wallet page, which sends each tapped entry to another screen: key verification,
 * WalletImportActivity with a code for each import kind, or the AA wallet chooser. The AA wallet
 * entry is made visible only after a remote-config check, run on Dispatchers.IO, returns true. The
 * page keeps no state of its own. The only order it needs is that initView wires every listener
 * before the user can tap.
 */
package io.selnorio.iopay.wallet.add

import org.jetbrains.anko.internals.AnkoInternals
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import config.FirebaseRemoteParam
import app.utils.visible
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityWalletAddPrivateKeyBinding
import io.selnorio.iopay.wallet.aawallet.AAWalletChooserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 添加钱包页面：校验私钥、导入钱包或创建AA钱包
 * @see R.layout.activity_wallet_add_private_key
 */
class WalletAddPrivateKeyActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityWalletAddPrivateKeyBinding>(R.layout.activity_wallet_add_private_key) {

    override fun initView() {
        setToolbarTitle(getString(R.string.add_wallet))
        with(mBinding) {
            tvVerify.setOnClickListener(::onVerifyKeyClick)
            tvPrivate.setOnClickListener(::onPrivateKeyImportClick)
            tvKeystore.setOnClickListener(::onKeystoreImportClick)
            tvMnemonic.setOnClickListener(::onMnemonicImportClick)
            clAAWallet.setOnClickListener(::onAAWalletClick)
        }
        // 仅在支持AA钱包时显示入口
        lifecycleScope.launch {
            // The flag is read on the IO dispatcher so any blocking lookup stays off the main
            // thread. After withContext returns, the visibility change runs on lifecycleScope's
            // main dispatcher.
            val aaEnabled =
                withContext(Dispatchers.IO) { FirebaseRemoteParam.isSupportedAAWallet() }
            // A false result makes no change here, so the entry keeps whatever visibility the
            // layout gives it.
            if (aaEnabled) {
                mBinding.clAAWallet.visible()
            }
        }
    }

    private fun onAAWalletClick(view: View) {
        // The empty array means the chooser is started with no extras.
        AnkoInternals.internalStartActivity(this, AAWalletChooserActivity::class.java, arrayOf())
    }

    private fun onVerifyKeyClick(view: View) {
        PrivateKeyVerifyActivity.start(this)
    }

    private fun onPrivateKeyImportClick(view: View) {
        // Each import entry passes its own code to WalletImportActivity: 1 here, 4 for keystore
        // and 2 for mnemonic, as the mnemonic add page passes.
        WalletImportActivity.start(this, 1)
    }

    private fun onKeystoreImportClick(view: View) {
        WalletImportActivity.start(this, 4)
    }

    private fun onMnemonicImportClick(view: View) {
        WalletImportActivity.start(this, 2)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletAddPrivateKeyActivity::class.java))
        }
    }
}
