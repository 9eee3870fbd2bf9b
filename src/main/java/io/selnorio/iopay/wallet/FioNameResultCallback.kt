package io.selnorio.iopay.wallet

import com.blankj.utilcode.util.ToastUtils
import fio.FioManager
import io.selnorio.iopay.R
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import app.util.WalletHelper

// Receives the address looked up for a FIO name
internal class FioNameResultCallback(
    private val name: String,
    private val ankoContext: AnkoAsyncContext<TransferActivity>,
    private val activity: TransferActivity
) : FioManager.Callback {

    override fun onSuccess(result: String) {
        // Activity fields and views are changed only on the UI thread.
        ankoContext.uiThread {
            // A result that is not a valid address for the current network is dropped without a
            // message.
            if (WalletHelper.isValidAddressForNetwork(result)) {
                activity.toAddress = result
                activity.toName = name
                activity.showAddress(result, name)
            }
        }
    }

    override fun onError(error: String) {
        // Only warn when the name has an '@' inside it, not at either end
        if (!(name.startsWith("@") || name.endsWith("@")) && name.contains("@")) {
            ToastUtils.showShort(R.string.fio_name_error)
        }
    }
}
