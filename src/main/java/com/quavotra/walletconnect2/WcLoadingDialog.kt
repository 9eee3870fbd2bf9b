package com.quavotra.walletconnect2

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.bumptech.glide.Glide

/**
 * Loading dialog with a countdown and a close button.
 */
class WcLoadingDialog(
    context: Context,
    themeResId: Int = R.style.LoadingDialogStyle
) : AppCompatDialog(context, themeResId) {

    private var timer: CountDownTimer? = null

    /**
     * Cancels the countdown first so its onFinish cannot dismiss later. It only dismisses while
     * this dialog is showing and has a window, and it swallows dismiss failures.
     */
    override fun dismiss() {
        timer?.cancel()
        if (isShowing && window != null) {
            runCatching { super.dismiss() }
        }
    }

    private fun startCountdown() {
        // At most one timer per dialog. onFinish clears it so a later call can start a fresh one.
        if (timer == null) {
            val timeText = findViewById<TextView>(R.id.tvTime)
            // tvTime may be missing, and then ticks update nothing.
            CountdownTimer(timeText, this).also { timer = it }.start()
        }
    }

    /**
     * On create
     *
     * @param savedInstanceState the saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_wc)
        findViewById<ImageView>(R.id.ivLoading)?.run {
            Glide.with(this)
                .load(R.drawable.icon_wc_connect_gif)
                .into(this)
        }

        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            onCloseClicked(it)
        }

        startCountdown()
    }

     /**
      * Closing goes through the manager so its dismiss listener clears the held dialog.
      */
     fun onCloseClicked(view: View) {
        LoadingDialogManager.dismissDialog()
    }

    /**
     * On countdown timer
     *
     * @property textView
     * @property parentDialog
     */
    internal class CountdownTimer(
        private val textView: TextView?,
        private val parentDialog: WcLoadingDialog,
    ) : CountDownTimer(30000, 1000) {

        /**
         * On tick
         *
         * @param millisUntilFinished
         */
        override fun onTick(millisUntilFinished: Long) {
            // Shows elapsed seconds, not remaining: with 29500 ms left, 29500/1000 = 29 and sec =
            // 2, shown as "00:02".
            val sec = 31 - millisUntilFinished / 1000 // to show desired seconds
            // Pads to two digits below 10.
            if (sec >= 10) {
                textView?.text = "00:$sec"
            } else {
                textView?.text = "00:0$sec"
            }
        }

        /**
         * On finish
         *
         */
        override fun onFinish() {
            // When time runs out the dialog closes itself, and clearing the timer lets
            // startCountdown run again.
            LoadingDialogManager.dismissDialog()
            parentDialog.timer = null
        }
    }

    /**
     * Builder
     *
     */
    class Builder(private val context: Context) {
        /**
         * Both options default to true when the setters are not called.
         */
        private var cancelable = true

        private var cancelOutside = true

        /**
         * Builds a WCLoadingDialog object. Instance dialog.
         *
         * @return a WCLoadingDialog object.
         */
        fun build(): WcLoadingDialog {
            val dialog = WcLoadingDialog(context)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelOutside)
            return dialog
        }

        /**
         * Sets the cancel outside.
         *
         */
        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            this.cancelOutside = isCancelOutside
            return this
        }

        /**
         * Sets the cancelable
         *
         */
        fun setCancelable(isCancelable: Boolean): Builder {
            this.cancelable = isCancelable
            return this
        }
    }
}
