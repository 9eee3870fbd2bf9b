/*
 * Checks whether a URL's host is reachable by running a shell ping, and shows a network warning
 * dialog over the top activity when the result looks bad. checkNetwork launches on the main scope
 * and runs pingNetwork on the IO dispatcher. It shows the dialog only while the shared
 * isTipsShowing flag is false, and the flag is cleared when the dialog is dismissed, so only one
 * dialog is up at a time.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import app.dialog.NetworkAnomalyDialog
import app.utils.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ShellUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NetworkUtils2 {
    private var isTipsShowing: Boolean = false
    private var pingMaxRetry: Int = 2

    /**
     * Registered under the CoroutineExceptionHandler key, so a failure inside the launched check
     * is printed instead of crashing the app.
     */
    private class ErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }

    }

    fun checkNetwork(url: String) {
        val mainHandler = ErrorHandler(CoroutineExceptionHandler)
        MainScope().launch(mainHandler) {
            var status = withContext(Dispatchers.IO) {
                pingNetwork(extractHost(url))
            }
            // Status 3 means either the ping failed or no delay could be read, so the warning can
            // appear even when the host answered.
            if (status.available && status.status != 3) {
                return@launch
            }
            var topActivity = ActivityUtils.getTopActivity() ?: return@launch
            if (!isTipsShowing) {
                // The dialog stays suppressed for 86,400,000 ms after the time stored under
                // sp_network_tips_understood_time.
                if ((System.currentTimeMillis() - SPUtils.getInstance().getLong("sp_network_tips_understood_time")) > 24 * 60 * 60 * 1000) {
                    isTipsShowing = true
                    NetworkAnomalyDialog(topActivity).setDismissCallback { isTipsShowing = false }.show()
                }
            }
        }
    }

    fun getNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    fun extractHost(url: String): String {
        return try {
            val uri = Uri.parse(url)
            uri.host ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val mNetworkInfo = getNetworkInfo(context)
        return mNetworkInfo != null && mNetworkInfo.isConnected
    }

    suspend fun pingNetwork(host: String): NetworkStatus {
        // quote the host so the shell passes it to ping as one argument
        val ipPing = String.format("ping -c 1 '%s'", host.replace("'", "'\\''"))
        var retry = 1
        var mNetworkStatus: ShellUtils.CommandResult
        do {
            // retry is raised before each run, so with pingMaxRetry at 2 the command runs at most
            // twice: once, and a second time only if the first exit code was non-zero.
            retry++
            mNetworkStatus = withContext(Dispatchers.IO) {
                ShellUtils.execCmd(ipPing, false)
            }
        } while (retry <= pingMaxRetry && mNetworkStatus.result != 0)
        ToastUtils2.i("pingNetwork available: $mNetworkStatus")
        if (mNetworkStatus.result != 0) {
            return NetworkStatus(false, -1, 3)
        } else {
            try {
                val msg = mNetworkStatus.successMsg!!
                if (msg.contains("avg")) {
                    // For output whose summary reads "rtt min/avg/max/mdev = 12.3/..." with no
                    // earlier '/', the text between the first '/' from index 20 and the next '.'
                    // is "avg/max/mdev = 12", and the part after '=' gives a delay of 12.
                    val start = msg.indexOf("/", 20)
                    val end = msg.indexOf(".", start)
                    val m = msg.substring(start + 1, end)
                    var delay = m.split("=")[1].trim().toString().toLong()
                    ToastUtils2.i("pingNetwork delay: $delay")
                    // A delay under 1000 maps to status 1, otherwise to 2; a missing summary or a
                    // parse error yields an available status of 3.
                    return NetworkStatus(true, delay, if (delay < 1000) 1 else 2)
                } else {
                    return NetworkStatus(true, -1, 3)
                }
            } catch (e: Throwable) {
                return NetworkStatus(true, -1, 3)
            }
        }

    }
}
