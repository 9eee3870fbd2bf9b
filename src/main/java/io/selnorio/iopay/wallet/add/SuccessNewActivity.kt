/*
 * Shows a success message chosen by the "key_type" extra and sends the user to MainActivity from
 * its button. For a created wallet, it also passes the current wallet's address to the view
 * model's newWalletClaim.
 */
package io.selnorio.iopay.wallet.add

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.util.WalletHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ActivitySuccessNewBinding
import io.selnorio.iopay.viewmodel.wallet.SuccessNewViewModel

// Shown once a wallet is created, imported or watched; type is "type_create", "type_import" or "type_watch".
class SuccessNewActivity :
    BaseBindActivity<SuccessNewViewModel, ActivitySuccessNewBinding>(R.layout.activity_success_new) {

    companion object {
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, SuccessNewActivity::class.java).putExtra("key_type", type))
        }
    }

    override fun initView() {
        // Any other type, or a missing one, shows the import message.
        mBinding.tvSuccess.setText(when (intent.getStringExtra("key_type")) {
            "type_create" -> R.string.created_wallet_success
            "type_watch" -> R.string.import_watch_address_success
            else -> R.string.import_wallet_success
        })
        mBinding.tvEnterWallet.setOnClickListener {
            // Finishing after starting MainActivity keeps back from returning here.
            MainActivity.start(this)
            finish()
        }
    }

    override fun initData() {
        // A newly created wallet asks for its claim.
        if (intent.getStringExtra("key_type") == "type_create") {
            // The wallet is read on the IO dispatcher and the claim is made back on the main
            // thread. With no current wallet nothing is claimed, and leaving the screen before the
            // read ends cancels the claim along with the lifecycle scope.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { WalletHelper.getCurrentWallet() }?.address?.let { mViewModel.newWalletClaim(it) }
            }
        }
    }
}
