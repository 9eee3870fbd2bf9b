/*
 * Shows the wallet learn-more screen; its only setup in initView sets the toolbar title to the
 * missing private key string.
 */
package io.selnorio.iopay.wallet

import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityWalletLearnMoreBinding

class LearnMoreActivity : BaseBindToolbarActivity<BaseViewModel,  ActivityWalletLearnMoreBinding>(R.layout.activity_wallet_learn_more) {

    override fun initView() {
        setToolbarTitle(getString(R.string.missing_private_key))
    }
}
