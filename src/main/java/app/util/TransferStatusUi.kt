/*
 * Shows a floating status bar for a wallet transaction at the top of the current activity, using
 * SnackbarUtils. The bar follows the transaction from sending, to submitted, to succeeded,
 * canceled or failed. showTransferLoading is the entry point: it loads the stored record for a
 * timestamp, picks a view from its status, hash and cancel flag, and, for a submitted transaction,
 * polls the chain in a background job before showing the final state. Each show method reuses the
 * current snackbar view or builds one with createStatusView, then sets its icon, text and click
 * action. ActivityTracker.pendingPayload holds the tracked timestamp and is cleared when timers, a
 * drag or the end of polling hide the bar.
 */
package app.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.Utils

import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.wallet.dialog.TransferEmptyHashDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.utils.ViewUtils.hide
import app.utils.intToPixels
import app.utils.ViewUtils.show
import app.lifecycle.ActivityTracker
import rc.Analytics as FirebaseLogger
import app.push.BitcoinRepo
import app.push.PushRepo
import app.solana.dialog.SolanaWeb3
import wallet.web3.Web3Delegate

object TransferStatusUi {

    /**
     * Timestamp of the last record shown as failed, so a repeated failure call for the same record
     * is ignored.
     */
    private var lastFailTimestamp: String = ""

    /**
     * Dismisses at once; any delay comes from callers that post this call.
     */
    fun hideStatusAfterDelay() {
        SnackbarUtils.dismiss()
        ActivityTracker.pendingPayload = ""
    }

    /**
     * Runs on the main scope, while database reads and chain polling go to Dispatchers.IO. The
     * record is looked up by current chain id plus timestamp.
     */
    fun showTransferLoading(timestamp: String) {
        MainScope().launch {
            ActivityTracker.pendingPayload = timestamp

            val entry = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp())
                    .actionRecordDao()
                    .queryByTimestamp(WalletHelper.getCurrentChainId(), timestamp)
            }
            // 没有hash的失败交易，直接显示失败
            if (entry != null && entry.status == 0 && entry.hash.isEmpty()) {
                // A failed record with no hash has nothing to poll, so the tracked timestamp is
                // cleared right away.
                showFailedStatus(entry)
                ActivityTracker.pendingPayload = ""
                return@launch
            }

            // 交易成功
            if (entry?.status == 1) {
                showFinishedStatus(entry)
                return@launch
            }
            // 交易失败
            if (entry?.status == 0) {
                showFailedStatus(entry)
                return@launch
            }

            // This also catches a missing record: entry?.hash is then null, the let does nothing,
            // and the coroutine ends without showing anything.
            if (entry?.hash.isNullOrBlank()) {
                entry?.let { showLoadingStatus(it) }
                return@launch
            }

            if (entry?.cancel == true) {
                showLoadingStatus(entry)
                return@launch
            }

            // Only reached with a record that has a hash, is not canceled and has a status other
            // than 0 or 1, so polling starts.
            entry ?: return@launch
            showPendingStatus(entry)

            // Only one polling job is kept, so starting a new transfer abandons the wait for the
            // previous one.
            if (transferJob?.isActive == true) {
                transferJob?.cancel()
            }
            transferJob = CoroutineScope(Dispatchers.IO).launch {
                // Result per chain: true means confirmed or successful, false means not so, and
                // null means no answer. For Bitcoin, false means the transaction is not yet
                // confirmed.
                val deferred: Boolean? = when {
                    WalletHelper.isBitcoinWallet() -> {
                        val bitcoinRepo = BitcoinRepo()
                        bitcoinRepo.waitForTransactionDetail(entry.hash)?.status?.confirmed
                    }

                    WalletHelper.isSolanaWallet() -> {
                        SolanaWeb3.getTransaction(entry.hash)
                    }

                    else -> {
                        Web3Delegate.updateTransactionReceipt(entry.hash)
                            ?.isStatusOK
                    }
                }

                // 查询数据库里是否存在
                val refreshedEntry = withContext(Dispatchers.IO) {
                    // The record is read again after the wait, so the final view uses whatever the
                    // database holds by then.
                    AppDatabase.getInstance(Utils.getApp()).actionRecordDao()
                        .queryByTimestamp(WalletHelper.getCurrentChainId(), timestamp)
                }

                // Views are touched only on the main thread. Bitcoin false (unconfirmed) and any
                // null result just dismiss the bar instead of reporting failure.
                MainScope().launch {
                    refreshedEntry?.also {
                        if (deferred == true) {
                            showFinishedStatus(it)
                        } else if (!WalletHelper.isBitcoinWallet() && deferred == false) {
                            showFailedStatus(it)
                        } else {
                            SnackbarUtils.dismiss()
                        }
                    }
                    ActivityTracker.pendingPayload = ""
                }

            }
        }
    }

    /**
     * The polling job for the transaction being tracked. It is replaced on each new pending
     * transfer.
     */
    private var transferJob: Job? = null

    /**
     * Timestamp of the last record shown as finished, which keeps analytics, push and review from
     * firing twice for it.
     */
    private var lastFinishTimestamp: String = ""

    /**
     * Anchors a new snackbar to the first child of the top activity's content view. It returns
     * null when there is no activity, the content is not a ViewGroup, or it has no child.
     */
    private fun createStatusView(): View? {
        val rootView =
            ActivityUtils.getTopActivity()?.findViewById<View>(android.R.id.content)
        val view2 = rootView?.takeIf { it is ViewGroup }?.let {
            it as ViewGroup
        }?.getChildAt(0)
        return view2?.let {
            val params =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Background color 0 makes the snackbar itself transparent. WRAP_CONTENT is -2, the
            // same value as the indefinite snackbar duration, so the bar stays until it is
            // dismissed.
            SnackbarUtils.with(it).setBgColor(0).setDuration(ViewGroup.LayoutParams.WRAP_CONTENT).show()
            SnackbarUtils.addView(
                R.layout.dialog_transfer_status,
                params
            )
            val view = SnackbarUtils.getView()
            view?.findViewById<LinearLayout>(R.id.llEmpty)?.let {
                show(it)
            }

            // Moves the bar to the top, 44dp down, with 16dp side padding. Every cast step
            // tolerates null.
            val layoutParams = view?.layoutParams as? FrameLayout.LayoutParams
            layoutParams?.gravity = Gravity.TOP
            view?.setPadding(16.intToPixels, 0, 16.intToPixels, 0)
            layoutParams?.topMargin = 44.intToPixels
            view?.layoutParams = layoutParams
            view
        }
    }

    /**
     * Shows the fail icon and text, then hides the bar after 2 seconds unless it is tapped first.
     * Exceptions thrown while the view is built are swallowed by runCatching.
     */
    @SuppressLint("SetTextI18n")
    fun showFailedStatus(entry: ActionRecordEntry) {
        if (lastFailTimestamp == entry.timestamp) {
            return
        }
        lastFailTimestamp = entry.timestamp
        // The return statements inside these inline lambdas exit the whole function.
        runCatching {
            var rootView =
                runCatching { SnackbarUtils.getView() }.getOrNull()
            if (rootView == null) {
                rootView = createStatusView()
            }
            rootView ?: return
            rootView.findViewById<ImageView>(R.id.ivTransferStatus)
                .setImageResource(R.drawable.icon_transfer_status_fail)
            val tvTransferStatus = rootView.findViewById<TextView>(R.id.tvTransferStatus)
            // The text is set through a callback, so it appears whenever getMethodName delivers
            // the name.
            entry.getMethodName {
                tvTransferStatus.showFailText(it)
            }
            // With no hash there is nothing to open in a transaction detail page, so a dialog is
            // shown instead. The current time in milliseconds serves as a unique fragment tag.
            rootView.setOnClickListener {
                if (entry.hash.isBlank()) {
                    val activity = ActivityUtils.getTopActivity() as AppCompatActivity
                    TransferEmptyHashDialog(entry).show(
                        activity.supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                } else {
                    hide(rootView.findViewById<TextView>(R.id.tvHash)!!)
                    WalletHelper.openTransactionDetail(entry.hash)
                }
                hideStatusAfterDelay()
            }
            rootView.postDelayed({
                hideStatusAfterDelay()
            }, 2000)
        }
    }

    private fun TextView.showFailText(methodName: String) {
        text = methodName + " - " + Utils.getApp().getString(R.string.transaction_fail)
    }

    /**
     * Shows the sending state. llRoot's tag records which record the bar currently shows.
     */
    fun showLoadingStatus(entry: ActionRecordEntry) {
        runCatching {
            var rootView =
                runCatching { SnackbarUtils.getView() }.getOrNull()
            if (rootView == null) {
                rootView = createStatusView()
            }
            rootView ?: return

            val llRoot = rootView.findViewById<LinearLayout>(R.id.llRoot)
            val llEmpty = rootView.findViewById<LinearLayout>(R.id.llEmpty)
            val tvNext = rootView.findViewById<TextView>(R.id.tvNext)
            // tag 记录状态条当前显示的交易时间戳
            val lastTimestamp = runCatching { llRoot?.tag.toString().toLongOrNull() }.getOrNull()
            // An older record never replaces a newer one. If the tag holds 200 and the entry holds
            // 150, the call is ignored.
            if ((lastTimestamp ?: 0L) > (entry.timestamp.toLongOrNull() ?: 0L)) {
                return
            }
            // The tag null becomes "null", which parses to 0, so the first record for a fresh bar
            // skips the animation. With tag 100 and entry 200, or with any canceled record, the
            // bar grows to 100dp to show tvNext for the new transfer, then shrinks back.
            if (((lastTimestamp ?: 0L) != 0L && (lastTimestamp ?: 0L) < (entry.timestamp.toLongOrNull() ?: 0L)) ||
                entry.cancel
            ) {
                hide(llEmpty!!)
                // The same LayoutParams object is changed and set again on each frame, which
                // forces a new layout.
                val layoutParams = llRoot.layoutParams
                layoutParams.height = 100.intToPixels
                llRoot.layoutParams = layoutParams
                entry.getMethodName { tvNext.showSendingText(it) }
                // 状态条高度从 100dp 收起到 54dp
                val animator = ValueAnimator.ofInt(100, 54).setDuration(500)
                animator.addUpdateListener {
                    val value = it.animatedValue.toString().toIntOrNull() ?: 0
                    layoutParams.height = value.intToPixels
                    llRoot.layoutParams = layoutParams
                    // At the end of the animation, llEmpty and the loading icon return, and the
                    // old click action is replaced by one that does nothing.
                    if (value == 54) {
                        show(llEmpty!!)
                        rootView.findViewById<ImageView>(R.id.ivTransferStatus)
                            .setImageResource(R.drawable.icon_transfer_status_loading)
                        val tvTransferStatus = rootView.findViewById<TextView>(R.id.tvTransferStatus)
                        entry.getMethodName { methodName -> tvTransferStatus.showSendingText(methodName) }
                        rootView.setOnClickListener { }
                    }
                }
                animator.start()
                llRoot.tag = entry.timestamp
            } else {
                rootView.findViewById<ImageView>(R.id.ivTransferStatus)
                    .setImageResource(R.drawable.icon_transfer_status_loading)
                val tvTransferStatus = rootView.findViewById<TextView>(R.id.tvTransferStatus)
                entry.getMethodName { tvTransferStatus.showSendingText(it) }
            }
            llRoot.tag = entry.timestamp
        }
    }

    /**
     * Shows the submitted state. Tapping opens the transaction detail, and dragging dismisses the
     * bar through DragTouchListener.
     */
    fun showPendingStatus(entry: ActionRecordEntry) {
        runCatching {
            var rootView =
                runCatching { SnackbarUtils.getView() }.getOrNull()
            if (rootView == null) {
                rootView = createStatusView()
            }
            rootView ?: return

            rootView.findViewById<ImageView>(R.id.ivTransferStatus)
                .setImageResource(R.drawable.icon_transfer_status_loading)
            val tvTransferStatus = rootView.findViewById<TextView>(R.id.tvTransferStatus)
            entry.getMethodName { tvTransferStatus.showSubmittedText(it) }
            rootView.setOnClickListener {
                WalletHelper.openTransactionDetail(entry.hash)
                SnackbarUtils.dismiss()
            }
            // The touch listener consumes every event, so the click listener above only runs
            // through performClick when the touch was not a drag.
            rootView.run {
                setOnTouchListener(DragTouchListener())
            }

            // For these wallet types the submitted bar hides itself after 3 seconds, and the
            // polling job later shows the result.
            if (WalletHelper.isEvmOnly() || WalletHelper.isBitcoinWallet() || WalletHelper.isSolanaWallet()) {
                rootView.postDelayed({
                    hideLoadingAfterDelay()
                }, 3000)
            }
        }
    }

    private fun TextView.showSendingText(methodName: String) {
        text = methodName + " - " + Utils.getApp().getString(R.string.transaction_sending)
    }

    /**
     * 拖动状态条时关闭状态条
     */
    class DragTouchListener : View.OnTouchListener {
        /**
         * Raw screen coordinates of the previous event. They are updated on every move, so each
         * move is measured from the last one, not from the initial press.
         */
        private var lastX = 0f
        private var lastY = 0f

        private var currentX = 0f
        private var currentY = 0f

        private var dragged = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    dragged = false
                }

                // A release with no drag in between counts as a tap.
                MotionEvent.ACTION_UP -> {
                    if (!dragged) {
                        v.performClick()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    currentX = event.rawX
                    currentY = event.rawY
                    val deltaX = currentX - lastX
                    val deltaY = currentY - lastY

                    // A step of more than 5dp on either axis dismisses the bar and clears the
                    // tracked timestamp. Slow moves with smaller steps never trigger it.
                    val isY = Math.abs(deltaY) > 5.intToPixels
                    val isX = Math.abs(deltaX) > 5.intToPixels

                    // 判断是否触发拖动
                    if (isY || isX) {
                        dragged = true
                        ActivityTracker.pendingPayload = ""
                        SnackbarUtils.dismiss()
                    }

                    lastX = currentX
                    lastY = currentY
                }
            }

            return true
        }
    }

    /**
     * Shows the success or canceled result. Analytics and the push run before the view is looked
     * up, so they happen even when no bar can be built.
     */
    fun showFinishedStatus(entry: ActionRecordEntry) {
        if (lastFinishTimestamp == entry.timestamp) {
            return
        }
        lastFinishTimestamp = entry.timestamp

        runCatching {
            run {
                val bundle = Bundle()
                // The "from" parameter is added only when SharedText holds non-blank text.
                bundle.putString("chainId", UserStore.getChainId().toString())
                val latestText = SharedText.text
                if (!latestText.isBlank()) {
                    bundle.putString("from", latestText)
                }
                FirebaseLogger.logEventWithParams("action_finish_network_execute", bundle)
            }
            run {
                // Only records of type 1 or 7 send a push to the receiving address with value,
                // symbol and hash.
                when (entry.type) {
                    1, 7 -> {
                        PushRepo().sendPushToAddress(entry.to, entry.value, entry.symbol, entry.hash)
                    }
                    else -> {
                    }
                }
            }

            var rootView =
                runCatching { SnackbarUtils.getView() }.getOrNull()
            if (rootView == null) {
                rootView = createStatusView()
            }
            rootView ?: return

            run {
                rootView.findViewById<ImageView>(R.id.ivTransferStatus)
                    .apply {
                        // A canceled record that still succeeds is shown with the cancel icon and
                        // canceled text, not as a success.
                        if (entry.cancel) {
                            setImageResource(R.drawable.icon_transfer_status_cancel)
                        } else {
                            setImageResource(R.drawable.icon_transfer_status_confirm)

                        }
                    }
            }

            run {
                val tvTransferStatus = rootView.findViewById<TextView>(R.id.tvTransferStatus)
                hide(rootView.findViewById<TextView>(R.id.tvHash)!!)
                entry.getMethodName {
                    tvTransferStatus.showResultText(entry, it)
                }
            }

            run {
                rootView.setOnClickListener {
                    WalletHelper.openTransactionDetail(entry.hash)
                    SnackbarUtils.dismiss()
                    ActivityTracker.pendingPayload = ""
                }
            }

            // After 2 seconds the bar is replaced by the store review prompt.
            run {
                rootView.postDelayed({
                    showReviewHint()
                }, 2000)
            }
        }
    }

    private fun showReviewHint() {
        SnackbarUtils.dismiss()
        ActivityTracker.pendingPayload = ""

        // The review is requested only from a live AppCompatActivity. The bar is dismissed either
        // way.
        val activity = ActivityUtils.getTopActivity() as? AppCompatActivity ?: return
        if (ActivityUtils.isActivityAlive(activity)) {
            SchemeUtil.requestReview(activity)
        }
    }

    private fun TextView.showResultText(entry: ActionRecordEntry, methodName: String) {
        if (entry.cancel) {
            text =
                methodName + " - " + Utils.getApp().getString(R.string.transaction_canceled)
        } else {
            text = methodName + " - " + Utils.getApp().getString(R.string.transaction_succeed)
        }
    }

    private fun TextView.showSubmittedText(methodName: String) {
        text = methodName + " - " + Utils.getApp().getString(R.string.transaction_submitted)
    }

    /**
     * Like hideStatusAfterDelay, this acts immediately; the 3-second delay is posted by
     * showPendingStatus.
     */
    private fun hideLoadingAfterDelay() {
        SnackbarUtils.dismiss()
        ActivityTracker.pendingPayload = ""
    }
}
