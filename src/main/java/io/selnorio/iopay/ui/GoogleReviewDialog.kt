/*
 * Asks the user about the app. Yes starts the Play in-app review flow with a ReviewInfo supplied
 * by the caller, No opens the feedback screen, and close only dismisses. Each button dismisses the
 * dialog.
 */
package io.selnorio.iopay.ui

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.DialogGoogleReviewBinding
import io.selnorio.iopay.setting.UserFeedBackActivity

internal class GoogleReviewDialog(private val activity: Activity,
    private val reviewInfo: ReviewInfo,
    private val reviewManager: ReviewManager) : BaseBindDialog<BaseViewModel,DialogGoogleReviewBinding>(R.layout.dialog_google_review) {

    override fun initView() {
        mBinding.btnYes.setOnClickListener {
            launchReviewFlow(activity);
            dismiss()
        }
        mBinding.btnNo.setOnClickListener {
            activity.startActivity(Intent(activity,UserFeedBackActivity::class.java));
            dismiss();
        }
        mBinding.ivClose.setOnClickListener {
            dismiss();
        }
    }

    /**
     * Only a successful completion of the review task is recorded in UserStore; a failed task
     * leaves the flag untouched.
     */
    private fun launchReviewFlow(activity: Activity) {
        val flow = reviewManager.launchReviewFlow(activity,reviewInfo)
        flow.addOnCompleteListener {
            if (it.isSuccessful){
                UserStore.setGoogleReviewDone(true)
            }
        }
    }

}
