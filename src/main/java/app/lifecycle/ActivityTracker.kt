/*
 * Tracks activity lifecycle events with counters kept in the companion object, so every instance
 * shares them, and keeps a per-instance list of live activities. Foreground state is derived by
 * comparing resume and pause counts. Every activity start re-shows transfer loading while
 * pendingPayload is non-empty. A stop that leaves the app out of the foreground shows a toast.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SnackbarUtils
import app.util.TransferStatusUi
import io.selnorio.iopay.R

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        private var startedCount = 0;
        private var stoppedCount = 0;
        private var resumedCount = 0;
        private var pausedCount = 0;

        /**
         * Opening B from A gives resumed 2 and paused 1 when A stops, so no toast is shown.
         * Leaving from B gives resumed 2 and paused 2 when B stops, so the toast is shown.
         */
        fun isForeground(): Boolean = resumedCount > pausedCount;

        /**
         * Empty means nothing pending. This class only reads it, so while it stays set every
         * activity start shows the loading UI again.
         */
        var pendingPayload: String = ""
    }

    /**
     * Holds each activity from creation until destruction, in creation order.
     */
    val activities = mutableListOf<Activity>();

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++

        if (pendingPayload.isNotEmpty()) {
            // Clears any current snackbar first so the loading UI is not shown under an older
            // message.
            SnackbarUtils.dismiss()

            TransferStatusUi.showTransferLoading(pendingPayload);
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
    }

    override fun onActivityPaused(activity: Activity) {
        pausedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        stoppedCount++
        if (!isForeground()) {
            ToastUtils.showShort(R.string.You_have_left_iopay)
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
