/*
 * Shows the terms of use and keeps the user here until they accept them. The next button stays
 * dimmed and disabled until the agreement checkbox is checked. Tapping the check row flips the
 * checkbox, and a scroll hint jumps to the end of the text and hides once the button comes into
 * view. Accepting stores a flag in shared preferences, opens the main screen and closes this one.
 * Each run of initView also logs an install-start analytics event that carries the app version
 * name.
 */
package io.selnorio.iopay.wallet.add

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import rc.Analytics as FirebaseLogger
import app.utils.hide
import app.utils.show
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : BaseBindToolbarActivity<BaseViewModel, ActivityUserAgreementBinding>(R.layout.activity_user_agreement) {

    override fun initView() {

        setToolbarTitle(getString(R.string.terms_of_use))
        hideToolbarBack()

        // The shown text joins three string resources, one per line, so each one can be translated
        // or replaced on its own.
        mBinding.agreementText.text = getString(R.string.user_agreement_content) +
                "\n" + getString(R.string.background_location) +
                "\n" + getString(R.string.geo_will_upload_location_data_to_the_blockchain)
        mBinding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            onScrollChanged(v, scrollY)
        }

        mBinding.tvScroll.setOnClickListener {
            scrollToBottom(it)
        }

        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onAgreeCheckedChanged(isChecked)
        }
        mBinding.checkLayout.setOnClickListener {
            toggleAgreement(it)
        }

        // The button starts in the same state that onAgreeCheckedChanged sets for an unchecked
        // box.
        mBinding.nextButton.alpha = 0.5f
        mBinding.nextButton.isEnabled = false
        mBinding.nextButton.setOnClickListener {
            onAgreeClick(it)
        }

        val bundle = Bundle()
        // The version name goes into the event bundle so install starts can be grouped by app
        // version.
        bundle.putString("version", AppUtils.getAppVersionName())
        FirebaseLogger.logEvent("action_newer_install_start", bundle)
    }

    private fun onAgreeCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            mBinding.nextButton.alpha = 1f
            mBinding.nextButton.isEnabled = true
        } else {
            mBinding.nextButton.alpha = 0.5f
            mBinding.nextButton.isEnabled = false
        }
    }

    private fun scrollToBottom(view: View) {
        // fullScroll with FOCUS_DOWN scrolls to the end of the content, and that fires the scroll
        // listener that hides the hint.
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun onScrollChanged(v: View?, scrollY: Int) {
        // The scroll hint hides once the button's top is less than scrollY plus ScreenUtils.getScreenHeight();
        // scrolling back up shows it again.
        if (mBinding.nextButton.top < (scrollY + ScreenUtils.getScreenHeight())) {
            mBinding.tvScroll.hide()
        } else {
            mBinding.tvScroll.show()
        }
    }

    private fun onAgreeClick(view: View) {
        // 保存协议同意状态
        SPUtils.getInstance().put("AGREEMENT", true)

        // The main screen is opened before finish, so pressing back there does not return to this
        // screen.
        MainActivity.start(this)
        finish()
    }

    private fun toggleAgreement(view: View) {
        // Setting isChecked here also fires the checked-change listener from initView, and the
        // branch below sets the same alpha and enabled state again.
        mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked
        if (mBinding.checkBox.isChecked) {
            mBinding.nextButton.alpha = 1f
            mBinding.nextButton.isEnabled = true
        } else {
            mBinding.nextButton.alpha = 0.5f
            mBinding.nextButton.isEnabled = false
        }
    }

}
