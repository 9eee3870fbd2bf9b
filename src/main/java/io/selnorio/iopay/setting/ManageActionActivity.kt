/*
 * Shows a wallet settings screen with two rows. One opens the wallet list with manager = true, and
 * the other opens the mnemonic list screen. Each click first starts the screen, then logs an
 * analytics event and records a page action. The screen loads no data of its own, so it uses the
 * plain BaseViewModel.
 */
package io.selnorio.iopay.setting

import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityManageActionBinding
import io.selnorio.iopay.wallet.list.SwitchWalletActivity
import org.jetbrains.anko.internals.AnkoInternals as ActivityStarter
import app.util.PageEventUtil as ActionTracker
import rc.Analytics

class ManageActionActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityManageActionBinding>(R.layout.activity_manage_action) {

    override fun initView() {
        setToolbarTitle(getString(R.string.change_wallet))
        mBinding.llManageWallet.setOnClickListener {
            openWalletSwitch()
        }
        mBinding.llRecoveryPhrase.setOnClickListener {
            openRecoveryPhrase()
        }
    }

    private fun openWalletSwitch() {
        SwitchWalletActivity.start(this, manager = true)
        Analytics.logEvent("action_settings_manage_wallets_manage_wallet_tab")
        ActionTracker.trackAction("managewallets ")
    }

    private fun openRecoveryPhrase() {
        // Starts MnemonicListActivity through Anko's internal start helper, aliased as
        // ActivityStarter, with an empty array of extras.
        ActivityStarter.internalStartActivity(this, MnemonicListActivity::class.java, emptyArray())
        Analytics.logEvent("action_settings_manage_wallet_recovery")
        ActionTracker.trackAction("managerecoveryphrase ")
    }
}
