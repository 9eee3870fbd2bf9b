/*
 * Shows a blurred lock panel with a countdown while the persisted failed-PIN count keeps input
 * locked. The count and the time of the last failure live in the default SPUtils store, so the
 * lockout lasts across restarts. recordFailedAttempt updates both, and refreshLockState turns them
 * into a remaining lock time, shows or hides the view and starts a single CountdownTicker. The
 * ticker hides the view when it ends and is cancelled on detach, and onAttachedToWindow starts it
 * again from the stored time.
 */
package com.quavotra.lockscreen

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 封装锁定屏幕视图，负责：
 * - 组装布局并加载模糊背景
 * - 统一管理错误计数与倒计时逻辑
 * - 提供 `refreshLockState`、`recordFailedAttempt` 等对外 API
 */
class LockScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var countdownTimer: CountDownTimer? = null

    /**
     * Because inflate is called with attachToRoot true, it returns this view, so root is the
     * LockScreenView itself and its visibility shows or hides the whole panel.
     */
    private val root: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_lock_screen, this, true)
    }

    init {
        val ivLocking = root.findViewById<ImageView>(R.id.ivLocking)
        Glide.with(this)
            .load(R.drawable.bg_locking_blur)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(50)))
            .into(ivLocking)
        refreshLockState()
    }

    /**
     * 同步当前错误次数与锁定倒计时展示
     */
    fun refreshLockState() {
        val count = SPUtils.getInstance().getInt("SP_ERROR_COUNT", 0)
        val lockUntilTime = when {
            // Lock time grows with the count: 5 gives 10 s, 6 gives 20 s, 7 gives 1 min, 8 gives 5
            // min, and 9 or more gives 1 h; below 5 there is no lock.
            count == 5 -> 10 * 1000L
            count == 6 -> 20 * 1000L
            count == 7 -> 60 * 1000L
            count == 8 -> 5 * 60 * 1000L
            count >= 9 -> 60 * 60 * 1000L
            else -> 0L
        }
        if (count > 4) {
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }

        val lastErrorTime = SPUtils.getInstance().getLong("SP_ERROR_TIME", 0L)
        val now = System.currentTimeMillis()
        // remaining holds the time since the last failure. For example, count 6 with the last
        // error 5000 ms ago gives 20000 > 5000, so the view shows and counts down 15000 ms; once
        // 20 s have passed it hides.
        val remaining = now - lastErrorTime
        if (lockUntilTime > remaining) {
            root.visibility = View.VISIBLE
            startCountdown(lockUntilTime - remaining)
        } else {
            root.visibility = View.GONE
        }
    }

    /**
     * 记录一次输入错误，自动触发锁定时长更新
     */
    fun recordFailedAttempt() {
        val count = SPUtils.getInstance().getInt("SP_ERROR_COUNT", 0) + 1
        SPUtils.getInstance().put("SP_ERROR_COUNT", count)
        SPUtils.getInstance().put("SP_ERROR_TIME", System.currentTimeMillis())
        refreshLockState()
    }

    /**
     * 根据剩余锁定时间启动倒计时提示
     */
    fun startCountdown(countTime: Long) {
        // A running timer is left as it is, so a new failure during a countdown does not change it
        // until it finishes; a time of zero or less starts nothing.
        if (countdownTimer == null && countTime > 0) {
            val textView = root.findViewById<TextView>(R.id.tvTime)
            countdownTimer = CountdownTicker(countTime, this, textView).also { it.start() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown from the stored time after a detach cancelled it.
        refreshLockState()
    }

    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * 内部倒计时实现，负责在 Ticker 完成时隐藏视图并释放句柄
     */
    private class CountdownTicker(
        millisInFuture: Long,
        private val lockScreen: LockScreenView,
        private val textView: TextView,
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            lockScreen.root.visibility = View.GONE
            // Clearing the handle lets the next startCountdown create a new timer.
            lockScreen.countdownTimer = null
        }

        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            // Above 60 s the text shows whole minutes by integer division, so 299000 ms gives 4;
            // at 60 s or less it shows seconds.
            val str = if (second > 60) {
                "${millisUntilFinished / 60000} ${lockScreen.context.getString(R.string.minute)}"
            } else {
                "$second ${lockScreen.context.getString(R.string.second)}"
            }
            textView.text = String.format(lockScreen.context.getString(R.string.try_again_in), str)
        }
    }
}
