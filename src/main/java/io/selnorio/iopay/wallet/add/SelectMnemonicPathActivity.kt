/*
 * Receives a recovery phrase through the "key_mnemonic" extra and shows the path dialog at once.
 * It then hands the phrase, the chosen path and its type to SelectMnemonicWalletActivity.
 */
package io.selnorio.iopay.wallet.add

import android.app.Activity
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ActivitySelectMnemonicPathBinding
import io.selnorio.iopay.wallet.dialog.SelectMnemonicPathDialog
import org.jetbrains.anko.internals.AnkoInternals

// Picks the HD path of an imported recovery phrase, then lists its accounts.
class SelectMnemonicPathActivity :
    BaseBindActivity<BaseViewModel, ActivitySelectMnemonicPathBinding>(R.layout.activity_select_mnemonic_path) {

    companion object {
        fun start(context: Activity, mnemonic: String) {
            AnkoInternals.internalStartActivity(context, SelectMnemonicPathActivity::class.java, arrayOf("key_mnemonic" to mnemonic))
        }
    }

    override fun initView() {
        // Without a phrase the screen closes before any dialog is shown.
        val mnemonic = intent.getStringExtra("key_mnemonic") ?: return finish()
        // Same path types and paths as MnemonicActivity.setPathType.
        SelectMnemonicPathDialog(2).apply {
            setListener { type ->
                val path = when (type) {
                    1 -> "m/44'/60'/0'/0/0"
                    3 -> "m/44'/0'/0'/0/0"
                    5 -> "m/44'/501'/0'/0/0"
                    else -> "m/44'/304'/0'/0/0"
                }
                SelectMnemonicWalletActivity.start(this@SelectMnemonicPathActivity, mnemonic, path, type)
                // Finishing here means back from the wallet list does not return to this
                // dialog-only page.
                this@SelectMnemonicPathActivity.finish()
            }
        }.showSafely(this)
    }
}
