/*
 * Offers three ways to import a wallet: private key, mnemonic and keystore. The activity itself is
 * the click listener for all three selectors. onClick routes each tap by view id to
 * WalletImportActivity with mode 1, 2 or 4 and logs analytics events.
 */
package io.selnorio.iopay.wallet.add

import android.content.Context
import android.content.Intent
import android.view.View
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityWalletImportMethodBinding

/**
 * 导入钱包
 */
class WalletImportMethodActivity : BaseBindToolbarActivity<BaseViewModel, ActivityWalletImportMethodBinding>(R.layout.activity_wallet_import_method), View.OnClickListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WalletImportMethodActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        setToolbarTitle(getString(R.string.import_wallet_button))

        with(mBinding) {
            // Passing the activity as the listener sends every selector tap to onClick below.
            privateKeySelector.setOnClickListener(this@WalletImportMethodActivity)
            mnemonicSelector.setOnClickListener(this@WalletImportMethodActivity)
            keystoreSelector.setOnClickListener(this@WalletImportMethodActivity)
        }
    }

    override fun onClick(v: View?) {
        // Routing works by view id, so a null view or an id that matches no branch does nothing.
        when (v?.id) {
            R.id.mSelectorPrivateKey -> {
                WalletImportActivity.start(this, 1)
                PageEventUtil.trackEvent("importprivatekey")

            }
            R.id.mSelectorMnemonic -> {
                WalletImportActivity.start(this, 2)
                PageEventUtil.trackEvent("importrecovery")
                // Only the mnemonic branch also logs a Firebase event.
                FirebaseLogger.logEvent("action_start_import_recovery")
            }
            R.id.mSelectorKeystore -> {
                WalletImportActivity.start(this, 4)
                PageEventUtil.trackEvent("importkeystore")
            }
        }
    }

}
