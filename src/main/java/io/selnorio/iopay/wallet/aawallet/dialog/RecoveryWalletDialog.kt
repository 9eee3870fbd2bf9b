/*
 * Bottom dialog showing the time left until one day after a given timestamp, with separate hour,
 * minute and second fields. initData starts a flow that emits the remaining milliseconds once per
 * second. onEach formats each value into the three text views. onDestroyView cancels the job, and
 * the confirm button only closes the dialog and logs an event.
 */
package io.selnorio.iopay.wallet.aawallet.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogRecoveryWalletBinding
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import rc.Analytics as FirebaseLogger

class RecoveryWalletDialog(val timestamp: Long) :
    BaseBindDialog<AAWalletViewModel, DialogRecoveryWalletBinding>(R.layout.dialog_recovery_wallet) {

    override fun initView() {
        mBinding.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    /**
     * Kept so onDestroyView can stop updates. The job runs in the fragment's lifecycleScope, which
     * can outlive the view binding that onEach writes to.
     */
    private var countdownJob: Job? = null
    private val dayMillis: Long = 24 * 60 * 60 * 1000

    override fun initData() {
        startCountdown()
    }

    override fun onDestroyView() {
        countdownJob?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = ScreenUtils.getScreenWidth()
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
    }

    // Counts down the time left until one day after the timestamp, once per second
    private fun startCountdown() {
        countdownJob = flow {
            val total = TimeUtils.getNowMills()
            // timestamp is multiplied by 1000, so it is treated as seconds, and diff is the
            // deadline in epoch milliseconds. If the deadline has already passed, the flow ends
            // without emitting and the text views are left unchanged.
            val diff = (timestamp * 1000 + dayMillis)

            if (diff - total < 0) {
                return@flow
            }

            var currentDiff = diff - total
            // Example: with 90,500 ms left, the flow emits 90500, 89500 and so on down to 500. The
            // next value is negative, so the loop stops, and the last display is 00:00:00.
            while (currentDiff >= 0) {
                emit(currentDiff)
                delay(1000)
                currentDiff -= 1000
            }
        }.flowOn(Dispatchers.Main)
            .onCompletion {
            }
            .onEach {
                // Hours are not wrapped at 24, unlike minutes and seconds. For example, 3,725,000
                // ms gives 1, 2 and 5, which are padded to 01, 02 and 05. Values with two or more
                // digits are shown as they are.
                val hours = TimeUnit.MILLISECONDS.toHours(it).toString()
                val minutes = (TimeUnit.MILLISECONDS.toMinutes(it) % 60).toString()
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(it) % 60).toString()

                mBinding.hoursText.text = if (hours.length < 2) "0${hours}" else hours
                mBinding.minutesText.text = if (minutes.length < 2) "0${minutes}" else minutes
                mBinding.secondsText.text = if (seconds.length < 2) "0${seconds}" else seconds
            }.launchIn(lifecycleScope)
    }

    private fun onConfirmClicked(view: View?) {
        dismiss()
        FirebaseLogger.instance.logEvent("action_aa_wallet_recovering_countdown_confirm")
    }

}
