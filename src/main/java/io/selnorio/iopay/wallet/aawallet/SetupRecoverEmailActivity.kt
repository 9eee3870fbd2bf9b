/*
 * Lets the user bind an email as a guardian of the current wallet in two steps: request a code,
 * then submit the email and code. Typing an email updates a suggestion popup and enables the
 * send-code button, and a true codeSendStatus starts a 60 second countdown that restores the
 * button at zero. Submitting stores the email in pendingVerifyEmail and calls verifyCode; the
 * response opens a TransactionDialog with addEmailGuardian call data, and confirming it calls
 * bindEmail, whose bindEmailInfo result closes the dialog and the screen. Two debounced text
 * streams decide whether the toolbar submit is enabled.
 */
package io.selnorio.iopay.wallet.aawallet

import app.ui.EmailSupportPopup
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivitySetupRecoverEmailBinding
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import io.selnorio.iopay.xapp.XAppsActivity
import app.wallet.data.OptionEntry
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import wallet.web3.GuardianCallEncoder
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.RxUtil
import app.util.TokenBalanceUtils
import app.util.UrlHelper
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import app.utils.ViewUtils
import java.math.BigInteger
import java.util.concurrent.TimeUnit

/**
 *  恢复钱包(失败状态下)绑定邮箱
 *
 */
class SetupRecoverEmailActivity : BaseBindToolbarActivity<AAWalletViewModel, ActivitySetupRecoverEmailBinding>(R.layout.activity_setup_recover_email) {
    private val countDownSeconds: Long = 60
    private var dialog: TransactionDialog? = null
    private var countDownDisposable: Disposable? = null
    private var pendingVerifyEmail: String? = null
    /**
     * Popup width is the screen width minus 40 converted to pixels; it is created on first access,
     * during initView's listener setup.
     */
    private val suggestionPopup: EmailSupportPopup by lazy {
        val margin = NumberFormatUtils.intToPixels(40)
        EmailSupportPopup(this, ScreenUtils.getScreenWidth() - margin)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops countdown ticks from reaching the views after the window detaches.
        countDownDisposable?.dispose()
    }

    override fun initData() {
        bindInputStreams()
    }

    override fun initEvent() {
        mViewModel.codeSendStatus.observe(this) {
            onCodeSentState(it)
        }
        mViewModel.bindEmailInfo.observe(this) {
            onTransactionSuccess(it)
        }
        mViewModel.feeGas.observe(this) { showFreeGasFee(it) }
        // The verifyError value becomes the response that is encoded into the guardian call.
        // Only a value that arrives after a submit opens a transaction dialog, once per submit.
        mViewModel.verifyError.observe(this) { response ->
            pendingVerifyEmail?.let { email ->
                pendingVerifyEmail = null
                showTransactionDialog(email, response)
            }
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.setup_email))
        setToolbarSubmitText(getString(R.string.next_pf))
        mBinding.a.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinding.b.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinding.b.postDelayed(::showKeyboard, 600)
        // This stream is not debounced, so the suggestion popup reacts to every change, apart from
        // the debounced streams in bindInputStreams.
        RxUtil.textObservable(mBinding.b).compose(RxUtil.applySchedulers()).subscribe { email -> onEmailTextChanged(email) }
        suggestionPopup.setListener { onSuggestionSelected(it) }
        mBinding.j.setOnClickListener(::onSendCodeClick)
        setToolbarSubmitClick { onSubmitClick() }
        mBinding.c.setOnClickListener(::openWalletBrowser)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first.
        mViewModel.checkService()
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Turns elapsed ticks into the label value: elapsed 0 gives 60, elapsed 60 gives 0.
     */
    private fun remainingSeconds(second: Long): Long {
        return countDownSeconds - second
    }

    private fun showSendCodeButton() {
        ViewUtils.setGone(mBinding.f)
        ViewUtils.setVisible(mBinding.j)
    }

    private fun showCountDown(remaining: Long) {
        mBinding.f.text = "${remaining}s"
    }

    private fun onCodeSentState(state: Boolean) {
        // Re-enables j whatever the outcome, undoing the disable in onSendCodeClick; only a true
        // state hides j, shows f and starts the countdown.
        mBinding.j.isEnabled = true
        if (state) {
            ViewUtils.setGone(mBinding.j)
            ViewUtils.setVisible(mBinding.f)
            startCountDown()
        }
    }

    private fun onTransactionSuccess(unit: String) {
        dialog?.dismiss()
        finish()
    }

    private fun showFreeGasFee(remainFeeGas: String) {
        val symbol = TokenBalanceUtils.getNativeCurrencySymbol()
        mBinding.i.text = getString(R.string.remain_free_gas_fee) + " " + remainFeeGas + " " + symbol
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mBinding.b)
    }

    private fun openWalletBrowser(v: View?) {
        KeyboardUtils.hideSoftInput(this)
        // Does nothing when GlobalState has no wallet or address; otherwise opens XAppsActivity
        // with the claim URL for that address in the BROWSER_URL extra.
        GlobalState.wallet?.address?.let { address ->
            val url = UrlHelper.buildClaimUrl(address)
            val intent = Intent(this, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", url)
            startActivity(intent)
        }
    }

    private fun onEmailTextChanged(text: String) {
        showEmailSuggestions(text.trim())
    }

    private fun onSuggestionSelected(it: String) {
        mBinding.b.setText(it)
        // Placing the cursor at the text length puts it after the chosen suggestion, e.g. index 12
        // for a 12-character address.
        mBinding.b.setSelection(it.length)
        KeyboardUtils.hideSoftInput(this)
    }

    private fun onSendCodeClick(v: View?) {
        // j stays disabled after a blank email until showEmailSuggestions re-enables it on a valid
        // edit; the analytics event is logged even when nothing is sent.
        mBinding.j.isEnabled = false
        KeyboardUtils.hideSoftInput(this)
        val validEmail = mBinding.b.text.toString().trim()
        if (validEmail.isNotBlank()) {
            mViewModel.sendCode(validEmail)
        }
        FirebaseLogger.logEvent("action_recover_wallet_unsuccess_setup_email_send_code")
    }

    private fun onSubmitClick() {
        KeyboardUtils.hideSoftInput(this)
        val validEmail = mBinding.b.text.toString().trim()
        val code = mBinding.a.text.toString().trim()
        if (validEmail.isNotBlank() && code.isNotBlank()) {
            // Set before verifyCode so the verifyError observer can pair the coming response with
            // this email; blank input sends nothing but is still logged.
            pendingVerifyEmail = validEmail
            mViewModel.verifyCode(validEmail, code)
        }
        FirebaseLogger.logEvent("action_recover_wallet_unsuccess_setup_email_confirm")
    }

    private fun showTransactionDialog(validEmail: String, response: String) {
        // With no wallet the sender falls back to an empty string; the value is zero and the
        // transaction carries only the encoded call built from the email and the verify response.
        val from = GlobalState.wallet?.address ?: ""
        val amount = BigInteger.ZERO
        val data = GuardianCallEncoder.encodeAddEmailGuardian(validEmail, response)
        val options = arrayListOf(
            OptionEntry(Utils.getApp().getString(R.string.method), "addEmailGuardian")
        )
        dialog = TransactionDialog(from, amount, data, options)
        dialog?.setExecuteCallback { chainId, data, gasLimit, gasPrice ->
            onTransactionConfirmed(validEmail, response, chainId, data, gasLimit, gasPrice)
        }
        // The current time in milliseconds serves as the fragment tag, giving each show its own
        // tag.
        dialog?.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun onTransactionConfirmed(
        validEmail: String,
        code: String,
        chainId: Long,
        data: String,
        gasLimit: BigInteger,
        gasPrice: BigInteger
    ) {
        // bindEmail receives the email and the verify response, named code here; its result
        // returns through bindEmailInfo, which dismisses the dialog.
        mViewModel.bindEmail(validEmail, code)
    }

    private fun bindInputStreams() {
        // Each field's text is debounced by 600 ms, so a burst of typing yields one validation
        // once the typing pauses.
        val email = RxUtil.textObservable(mBinding.b)
            .debounce(600, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
        val code = RxUtil.textObservable(mBinding.a)
            .debounce(600, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())

        // combineLatest emits only after both streams have emitted once, then validates again
        // whenever either changes, pairing it with the other's latest value.
        Observable.combineLatest<String, String, Boolean>(email, code, { emailInput, codeInput ->
            validateInputs(emailInput, codeInput)
        })
            .compose(RxUtil.applySchedulers())
            .subscribe { isValid -> updateSubmitState(isValid) }
    }

    private fun validateInputs(email: String, code: String): Boolean {
        // Both inputs are trimmed before checking: " 123456 " passes with length 6, while "12345"
        // fails and makes e visible.
        val isEmailValid = RegexUtils.isEmail(email.trim())
        val isCodeValid = code.trim().length >= 6
        if (!isCodeValid) {
            ViewUtils.setVisible(mBinding.e)
        } else {
            ViewUtils.setInvisible(mBinding.e)
        }
        return isEmailValid && isCodeValid
    }

    private fun updateSubmitState(isValid: Boolean) {
        setToolbarSubmit(isValid)
    }

    fun showEmailSuggestions(email: String) {
        // split always returns at least one element, so prefix is the text before the first @:
        // "ann@ex" gives "ann", and text with no @ is kept whole.
        val split = email.split("@")
        var prefix = ""
        if (split.isNotEmpty()) {
            prefix = split[0]
        }
        suggestionPopup.setEmail(prefix)
        // The popup reopens on each edit while it is closed, and is dismissed only once the text
        // is a valid email.
        if (!suggestionPopup.isShowing) {
            suggestionPopup.showAsDropDown(mBinding.d, 0, 10, Gravity.BOTTOM)
        }
        val isValid = ToastUtils2.isEmail(email)
        mBinding.j.isEnabled = isValid
        if (!isValid) {
            ViewUtils.setVisible(mBinding.g)
            ViewUtils.setGone(mBinding.h)
        } else {
            suggestionPopup.dismiss()
            ViewUtils.setGone(mBinding.g)
            ViewUtils.setVisible(mBinding.h)
        }
    }

    fun startCountDown() {
        // interval(0, 1 s) emits 0, 1, 2 and onward starting at once; take(61) keeps 0 through 60,
        // which map to 60 down to 0, so the label shows 60s to 0s before completion restores the
        // send button.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDownSeconds + 1).map { elapsedSeconds -> remainingSeconds(elapsedSeconds) }
            .compose(RxUtil.applySchedulers())
            .doOnComplete { showSendCodeButton() }
            .subscribe { remaining -> showCountDown(remaining) }
    }
}
