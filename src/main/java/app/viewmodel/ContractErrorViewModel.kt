/*
 * Shows a toast for a contract error string. It uses a localized message from the local database
 * when one is stored for that error, and the raw string otherwise.
 */
package app.viewmodel

import app.utils.ToastUtils2.showToast
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun String?.showContractError() {
    val error = this
    CoroutineScope(Dispatchers.IO).launch {
        // A null receiver still launches the coroutine but shows nothing.
        error?.let {
            val result = AppDatabase.getInstance(Utils.getApp()).contractErrorMsgDao().queryByError(error)
            if (result != null) {
                // Only the CN country picks msg_cn; if the chosen message is null, no toast is
                // shown.
                val isCN = IoPayApplication.getInstance().resources.configuration.locale.country == "CN"
                if (isCN) {
                    result.msg_cn?.let { showToast(it) }
                } else {
                    result.msg?.let { showToast(it) }
                }
            } else  {
                showToast(error)
            }
        }
    }
}
