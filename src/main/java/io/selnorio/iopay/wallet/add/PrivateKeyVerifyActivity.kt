/*
 * Shows a newly generated private key and makes the user type it back before a wallet is saved
 * from it. The view model creates the key in initData and posts it to privateKeyData, which fills
 * privateKeyText. Each edit of etPrivateKey dims or brightens the input and the save button,
 * depending on whether the text matches. A matching confirm passes the typed key to saveWallet,
 * and the firstWalletData result then drives navigateToMain.
 */
package io.selnorio.iopay.wallet.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import app.utils.ToastUtils2
import app.utils.ViewUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityPrivateKeyVerifyBinding

class PrivateKeyVerifyActivity :
    BaseBindToolbarActivity<PrivateKeyVerifyViewModel, ActivityPrivateKeyVerifyBinding>(R.layout.activity_private_key_verify) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the private key out of screenshots and the recents preview
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateKeyVerifyActivity::class.java))
        }
    }

    override fun initData() {
        mViewModel.generatePrivateKey()

        // The observers are attached after generatePrivateKey is called, but no value is lost.
        // postValue delivers later on the main thread, and LiveData replays its latest value to an
        // observer when it becomes active.
        mViewModel.privateKeyData.observe(this, FunctionObserver(::setPrivateKeyText))
        mViewModel.firstWalletData.observe(this, FunctionObserver(::navigateToMain))
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.create_wallet_with_private_key))

        mBinding.etPrivateKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The alpha changes are only visual. saveText stays clickable while dimmed, so
            // onConfirmClick repeats the match check.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mBinding.etPrivateKey.alpha = 0.5f
                } else {
                    mBinding.etPrivateKey.alpha = 1f
                }

                // This is an exact, case-sensitive string comparison with no trimming. A single
                // trailing space keeps the button dimmed.
                if (mBinding.etPrivateKey.text.toString() == mBinding.privateKeyText.text.toString()) {
                    mBinding.saveText.alpha = 1f
                } else {
                    mBinding.saveText.alpha = 0.5f
                }
            }
        })


        mBinding.llEye.setOnClickListener(::toggleEye)
        mBinding.copyIcon.setOnClickListener(::copyPrivateKey)
        mBinding.saveText.setOnClickListener(::onConfirmClick)
    }

    /**
     * success is true only when no wallet existed before this save. In that case every tracked
     * activity, including this one, is finished before MainActivity starts. Otherwise MainActivity
     * is opened on top of the existing stack.
     */
    private fun navigateToMain(success: Boolean) {
        if (success) {
            // 销毁activity栈并且返回首页
            ActivityUtils.getActivityList().forEach { it?.finish() }
        }
        MainActivity.start(this)
    }

    /**
     * Checked again here because the dimmed button still receives clicks.
     */
    private fun onConfirmClick(view: View) {
        if (mBinding.etPrivateKey.text.toString() != mBinding.privateKeyText.text.toString()) {
            ToastUtils.showShort(R.string.input_verify_private_key)
            return
        }
        mViewModel.saveWallet(mBinding.etPrivateKey.text.toString())
    }

    private fun copyPrivateKey(view: View) {
        ClipboardUtils.copyText(mBinding.privateKeyText.text.toString())
        ToastUtils2.show(Utils.getApp().getString(R.string.copy_success))
    }

    private fun setPrivateKeyText(privateKey: String) {
        mBinding.privateKeyText.text = privateKey
    }


    private fun toggleEye(view: View) {
        ViewUtils.toggleVisibility(mBinding.llEye)
    }


    /**
     * Adapts a plain function reference to an Observer, so that method references such as
     * ::setPrivateKeyText can be passed to observe.
     */
    class FunctionObserver<T>(val function: (data: T) -> Unit) : Observer<T> {
        override fun onChanged(it: T) {
            function(it)
        }
    }
}
