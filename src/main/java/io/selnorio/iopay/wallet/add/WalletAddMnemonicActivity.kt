/*
 * Shows the page for adding a recovery-phrase wallet, with a create option leading to
 * NameWalletActivity and an import option leading to WalletImportActivity, both started with code
 * 2. On setup it counts the stored mnemonic records and hides the create option when at least one
 * exists, so only import stays reachable from here.
 */
package io.selnorio.iopay.wallet.add

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import app.utils.gone
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityWalletAddMnemonicBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 创建助记词钱包页面容器
 */
class WalletAddMnemonicActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityWalletAddMnemonicBinding>(R.layout.activity_wallet_add_mnemonic) {

    override fun initView() {
        setToolbarTitle(getString(R.string.add_recovery_phrase))
        with(mBinding) {
            mSelectorCreateWallet.setOnClickListener(::onCreateWalletClick)      // 创建
            tvImport.setOnClickListener(::onImportWalletClick)      // 或 导入
        }
        // 判断助记词是否存在
        lifecycleScope.launch {
            // The count runs on Dispatchers.IO to keep the database read off the main thread, and
            // lifecycleScope cancels it if the activity is destroyed first.
            val count =
                withContext(Dispatchers.IO) { AppDatabase.getInstance(Utils.getApp()).mnemonicDao().count() }
            // A count of 0 leaves the create option as laid out, while a count of 1 or more hides
            // it.
            if (count > 0) {
                mBinding.mSelectorCreateWallet.gone()
            }
        }
    }

    private fun onCreateWalletClick(view: View) {
        // This passes the same code 2 as the import button, so both paths from this page carry one
        // value.
        NameWalletActivity.start(this, 2)
    }

    private fun onImportWalletClick(view: View) {
        WalletImportActivity.start(this, 2)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletAddMnemonicActivity::class.java))
        }
    }
}
