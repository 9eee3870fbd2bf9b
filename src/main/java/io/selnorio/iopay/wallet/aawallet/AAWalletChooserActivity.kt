/*
 * Shows a screen with two options, creating or recovering an AA wallet, and each tap starts the
 * matching setup activity and logs an analytics event to two loggers. initView wires the click
 * handlers, and initData checks stored AA wallets and hides the create option when any exist.
 */
package io.selnorio.iopay.wallet.aawallet

import androidx.lifecycle.lifecycleScope
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityAaWalletChooserBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.Utils
import app.utils.ViewUtils
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil

class AAWalletChooserActivity :
    BaseBindToolbarActivity<io.selnorio.base.BaseViewModel, ActivityAaWalletChooserBinding>(R.layout.activity_aa_wallet_chooser) {

    override fun initView() {
        setToolbarTitle(getString(R.string.aa_wallet))
        mBinding.llCreateAAWallet.setOnClickListener {
            // The empty array means the setup screen starts with no extras.
            ActivityNavigator.internalStartActivity(
                this@AAWalletChooserActivity,
                SetupRecoverEmailActivityV2::class.java, emptyArray()
            )
            FirebaseLogger.logEvent("action_import_wallet_aa_create")
            PageEventUtil.logEvent("createaawallet")
        }
        mBinding.llRecoverAAWallet.setOnClickListener {
            ActivityNavigator.internalStartActivity(this, RecoverAAWalletActivity::class.java, emptyArray())
            FirebaseLogger.logEvent("action_import_wallet_aa_recover")
            PageEventUtil.logEvent("recoveraawallet")
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // The database query runs on the IO dispatcher. The result comes back on
            // lifecycleScope's main dispatcher, so the view is hidden on the UI thread. The
            // coroutine is cancelled if the activity is destroyed first.
            val aaWalletAddresses = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().queryAAWallets()
            }
            // Hide the create entry once an AA wallet exists
            if (aaWalletAddresses.isNotEmpty()) {
                ViewUtils.hide(mBinding.llCreateAAWallet)
            }
        }
    }
}
