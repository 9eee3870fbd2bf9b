package app.tips

import com.blankj.utilcode.util.ToastUtils
import io.selnorio.iopay.R

/**
 * Hints shown for AA (smart account) wallets.
 */
object AAWalletTips {

    /** An AA wallet address exists only on its own chain, so copying it says so. */
    fun showCopyTip() {
        ToastUtils.showShort(R.string.aa_wallet_is_only_supported_on_the_selnorio_network)
    }
}
