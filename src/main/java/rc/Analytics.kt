/*
 * Sends events to Firebase Analytics. All the public logging methods end in sendEvent, which runs
 * on a background coroutine that is not awaited. There it trims and lowercases the event name and
 * adds the click time and current chain ID to a copy of the caller's parameters.
 */
package rc

import android.os.Bundle
import app.util.WalletHelper
import com.google.firebase.analytics.FirebaseAnalytics
import io.selnorio.iopay.IoPayApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Analytics {
    // Callers that reach the logger as FirebaseLogger.instance.
    val instance: Analytics get() = this

    fun logEvent(tag: String) {
        sendEvent(tag, FirebaseAnalytics.getInstance(IoPayApplication.instance), null)
    }

    fun logEventWithParams(tag: String, bundle: Bundle?) {
        sendEvent(tag, FirebaseAnalytics.getInstance(IoPayApplication.instance), bundle)
    }

    fun logEvent(tag: String, bundle: Bundle?) = logEventWithParams(tag, bundle)
    fun logEventWithBundle(tag: String, bundle: Bundle?) = logEventWithParams(tag, bundle)
    fun track(tag: String, bundle: Bundle? = null) = logEventWithParams(tag, bundle)

    fun sendEvent(tag: String, firebase: FirebaseAnalytics, bundle: Bundle?) {
        GlobalScope.launch(Dispatchers.IO) {
            var tag = tag
            // Event names are cut to at most 40 characters
            if (tag.length > 40) {
                tag = tag.substring(0, 40)
            }
            // Copying keeps the added keys out of the caller's bundle. A null bundle starts empty.
            val b = if (bundle != null) Bundle(bundle) else Bundle()
            b.putLong("click_time", System.currentTimeMillis())
            b.putInt("chainID", WalletHelper.getCurrentChainId())
            // Lowercasing comes after the cut, so a 45-character name logs as its first 40
            // characters in lowercase.
            firebase.logEvent(tag.lowercase(), b)
        }
    }
}
