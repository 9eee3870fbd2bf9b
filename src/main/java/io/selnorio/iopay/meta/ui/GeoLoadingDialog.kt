/*
 * Shows a full-screen dialog whose progress bar fills from 1 to 100 over about three seconds and
 * then runs the retry callback set by the caller. initView starts the timer, onStart stretches the
 * window to fill the screen, and onDestroy stops the timer so no tick writes to the binding after
 * the view is gone.
 */
package io.selnorio.iopay.meta.ui

import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogGeoLoadingBinding
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 *  Geo Location progress dialog
 */
class GeoLoadingDialog: BaseBindDialog<BaseViewModel, DialogGeoLoadingBinding>(R.layout.dialog_geo_loading) {

    /**
     * Set once by startProgress and never reset to null, so a second start on the same instance
     * does nothing.
     */
    private var disposable : Disposable? = null
    /**
     * Read only when the timer completes, so it can be set at any time before the last tick.
     */
    private var retryCallback: (() -> Unit)? = null

    override fun initView() {
        mBinding.toolbarTitle.setText(R.string.geo_location)

        // text color
        mBinding.tvMessage.text = getString(R.string.connect_w3bstream).setForeTextColor(
            getString(R.string.setting_w3bstream),
            ColorUtils.getColor(R.color.color_617AFF),
        )

        Glide.with(mBinding.ivImage).load(R.drawable.icon_meta_progess).into(mBinding.ivImage)
        // progress
        startProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setAttributes(params)
    }

    fun setRetryCallback(retryCallback: (() -> Unit)?) {
        this.retryCallback = retryCallback
    }

    private fun startProgress() {
        if (disposable != null) return
        // Emits 1 to 100, the first at once and then one every 30 ms, so the bar reaches 100 after
        // 99 × 30 = 2970 ms. Ticks are moved to the main thread because each one writes to a view.
        disposable = Flowable.intervalRange(1L, 100, 0L, 30, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::updateProgress)
            .doOnComplete(::invokeRetryCallback)
            .subscribe()
    }

    private fun updateProgress(l: Long) {
        mBinding.loadingProgress.progress = l.toInt()
    }

    private fun invokeRetryCallback() {
        retryCallback?.invoke()
    }

}
