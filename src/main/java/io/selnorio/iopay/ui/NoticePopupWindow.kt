/*
 * Shows a notice dialog with a required message and an optional image, title and confirm label,
 * and sends its button presses to caller callbacks. Callers build it and call show(), which puts
 * it on the top activity; initView then fills the bound layout. Each button dismisses the dialog
 * before its callback runs.
 */
package io.selnorio.iopay.ui

import android.app.Activity

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.NoticePopupDialogBinding

class NoticePopupWindow(
    private val title: String?,
    private val message: String,
    @DrawableRes
    private val imageId: Int?,
    private val confirmAction: () -> Unit,
    private val cancelAction: (() -> Unit)? = null,
    private val confirmText: String? = null
) : BaseBindDialog<BaseViewModel, NoticePopupDialogBinding>(R.layout.notice_popup_dialog) {

    override fun initView() {
        imageId?.let {
            mBinding.image.setImageResource(it)
        }
        // A null title keeps whatever text the layout declares.
        title?.let {
            mBinding.title.text = title
        }
        confirmText?.let {
            mBinding.confirm.text = it
        }
        mBinding.message.text = message
        mBinding.confirm.setOnClickListener {
            dismiss()
            confirmAction()
        }
        mBinding.cancel.setOnClickListener {
            dismiss()
            cancelAction?.invoke()
        }
        // The close icon only dismisses the dialog; cancelAction is not run.
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

    fun show() {
        val topActivity: Activity? = ActivityUtils.getTopActivity()
        // If the top activity is null or is not an AppCompatActivity, nothing is shown and no
        // callback runs.
        if (topActivity is AppCompatActivity) {
            if (ActivityUtils.isActivityAlive(topActivity)) {
                // The current time in milliseconds is used as the fragment tag.
                show(
                    topActivity.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            } else {
                // When the activity is no longer alive, the dialog is skipped and confirmAction
                // runs directly, as if the user had confirmed.
                confirmAction()
            }
        }
    }
}
