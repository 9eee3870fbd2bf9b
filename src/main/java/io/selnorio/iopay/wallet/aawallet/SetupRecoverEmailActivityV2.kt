/*
 * Collects a recovery email and a verification code for a new AA wallet, then opens
 * ActivateAAProcessActivity with the email, the wallet and the returned signature. The view model
 * creates the wallet at start, and each wallet it publishes triggers a fee gas lookup for its
 * address. Send Code asks the view model to mail a code, and a successful send swaps the button
 * for a 60 second countdown. Confirm submits the wallet address, email and code, and a non-blank
 * signature starts the next screen. Email edits drive a suggestion popup, and the network row
 * offers only networks that have an AA config.
 */
package io.selnorio.iopay.wallet.aawallet

import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.RegexUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ActivitySetupRecoverEmailV2Binding
import io.selnorio.iopay.network.dialog.NetworkSwitchDialog
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.internals.AnkoInternals
import app.ui.EmailSupportPopup
import rc.Analytics as FirebaseLogger
import app.util.RxUtil
import app.util.WalletHelper
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import app.utils.ViewUtils
import java.util.concurrent.TimeUnit

class SetupRecoverEmailActivityV2 : BaseBindToolbarActivity<AAWalletViewModel,ActivitySetupRecoverEmailV2Binding>(R.layout.activity_setup_recover_email_v2) {

   /**
    * Holds the running countdown so onDetachedFromWindow can dispose it.
    */
   var subscription: Disposable? = null
    /**
     * take(countDownSeconds + 1) gives 61 ticks, which map to 60, 59 … 0.
     */
    val countDownSeconds = 60L
    // popup is as wide as the screen minus 40dp
    private val popup by lazy { EmailSupportPopup(this, ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(40)) }
    /**
     * Passes the part before the first '@' to the popup, so "bob@ex" gives "bob". The popup stays
     * open while the address is invalid and is dismissed once ToastUtils2.isValidEmail accepts it,
     * which also enables Send Code. Confirm uses RegexUtils.isEmail instead.
     */
    private fun validateEmail(email: String) {
        val strings = email.split("@")
        popup.setEmail(if (strings.isNotEmpty()) strings[0] else "")
        if (!popup.isShowing) {
            popup.showAsDropDown(mBinding.llEmail, 0, 10, 80)
        }
        val regex = ToastUtils2.isValidEmail(email)
        mBinding.tvSendCode.isEnabled = regex
        if (!regex) {
            ViewUtils.setVisible(mBinding.tvEmailError)
            ViewUtils.setGone(mBinding.tvEmailTips)
        } else {
            popup.dismiss()
            ViewUtils.setGone(mBinding.tvEmailError)
            ViewUtils.setVisible(mBinding.tvEmailTips)
        }
    }

    /**
     * The interval emits 0 at once and then one value per second, so the label runs from "60s"
     * down to "0s". On completion Send Code comes back in place of the countdown.
     */
    private fun startCountDown() {
        subscription =
            Observable.interval(0, 1, TimeUnit.SECONDS).take(
                countDownSeconds + 1)
                .map { x: Long -> countDownSeconds - x }
                .compose(RxUtil.applySchedulers())
                .doOnComplete {
                    ViewUtils.setGone(mBinding.tvCountDown)
                    ViewUtils.setVisible(mBinding.tvSendCode)
                }
                .subscribe { aLong: Long ->
                    mBinding.tvCountDown.text = "${aLong}s"
                }
    }

    /**
     * observeInputs subscribes before the wallet is created; the wallet itself arrives later
     * through walletLiveData.
     */
    override fun initData() {
        observeInputs()
        mViewModel.createWallet()
    }

    override fun initEvent() {
        // A null wallet is ignored, so no gas lookup is made for it.
        mViewModel.walletLiveData.observe(this) {
            it?.also { mViewModel.getRemainFeeGas(it.address) }
        }
        // Send Code is re-enabled whatever the result, since its click disabled it. Only a true
        // result starts the countdown.
        mViewModel.codeSendStatus.observe(this) {
            mBinding.tvSendCode.isEnabled = true
            if (it) {
                ViewUtils.setGone(mBinding.tvSendCode)
                ViewUtils.setVisible(mBinding.tvCountDown)
                startCountDown()
            }
        }
        // A blank signature does nothing. Navigation also needs a wallet already in
        // walletLiveData.
        mViewModel.verifyCodeResult.observe(this) { signature ->
            if (!signature.isBlank()) {
                val email = mBinding.etEmail.text.toString().trim()
                mViewModel.walletLiveData.value?.also {
                    AnkoInternals.internalStartActivity(
                        this, ActivateAAProcessActivity::class.java,
                        arrayOf(
                            "key_email" to email,
                            "key_wallet" to it, "key_signature" to signature
                        )
                    )
                }
            }
        }
    }

    override fun initView() {
        val title = getString(R.string.create_new_aa_wallet)
        setToolbarTitle(title)
        mBinding.etCode.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinding.etEmail.imeOptions = EditorInfo.IME_ACTION_DONE
        setupNetwork()

        // The keyboard is shown 500 ms after initView rather than at once.
        mBinding.etEmail.postDelayed({
            KeyboardUtils.showSoftInput(mBinding.etEmail)
        },500)
        mBinding.etEmail.isFocusable = true
        // Validates on every text change without debounce, apart from the debounced stream in
        // observeInputs.
        RxUtil.textObservable(mBinding.etEmail)
            .compose(RxUtil.applySchedulers())
            .subscribe {
                val text = it.trim()
                validateEmail(text)
            }

        // Picking a suggestion replaces the email text, places the cursor at its end and hides the
        // keyboard.
        popup.setListener {
            mBinding.etEmail.setText(it)
            mBinding.etEmail.setSelection(it.length)
            KeyboardUtils.hideSoftInput(this)
        }

        // Without a wallet address nothing is verified, so Confirm has no effect until
        // createWallet has delivered one.
        mBinding.btnConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val email = mBinding.etEmail.text.toString().trim()
            val code = mBinding.etCode.text.toString().trim()
            mViewModel.walletLiveData.value?.address?.also {
                mViewModel.verifyCodeSecond(it, email, code)
            }
        }

        mBinding.tvSendCode.setOnClickListener {
            // Disabled at once so repeated taps send no duplicate requests. If the email is blank
            // no request is made, and the button stays disabled until an edit passes validation.
            // The analytics event is logged in both cases.
            mBinding.tvSendCode.isEnabled = false
            KeyboardUtils.hideSoftInput(this)
            val email = mBinding.etEmail.text.toString().trim()
            if (!email.isBlank()) {
                mViewModel.sendCode(email)
            }
            FirebaseLogger.logEvent("action_import_wallet_aa_create_send_code")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so it no longer writes to views after detach.
        subscription?.dispose()
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Reads the current network and both tables on the IO dispatcher, then sets views and the
     * click listener on the main thread. With network chainIds 1, 2 and 3 and AA configs for 1 and
     * 3, the dialog lists only 1 and 3. A selection here only updates the icon and name.
     */
    fun setupNetwork() {
        CoroutineScope(Dispatchers.IO).launch {
            val currentNetwork = WalletHelper.getCurrentNetwork()
            val allNetworks = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryAllRPCNetwork()
            val networkAAConfigs =
                AppDatabase.getInstance(Utils.getApp()).networkAAConfigDao().queryAll()
            // only networks that have an AA config can be selected
            val netWorks = arrayListOf<RPCNetwork>()
            allNetworks.forEach { net ->
                var aaAPIData = networkAAConfigs.find { it.chainId == net.chainId }
                if (aaAPIData != null) {
                    netWorks.add(net)
                }
            }

            MainScope().launch {
                ViewUtils.loadImage(mBinding.ivNetwork, currentNetwork?.logo, R.drawable.ic_network_default)
                mBinding.tvNetworkName.text = currentNetwork?.name
                mBinding.llNetwork.setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@SetupRecoverEmailActivityV2)
                    val popup = NetworkSwitchDialog(items = netWorks)
                    popup.onSelected = {
                        ViewUtils.loadImage(mBinding.ivNetwork, it.logo, R.drawable.ic_network_default)
                        mBinding.tvNetworkName.text = it.name
                    }
                    // The current time in milliseconds serves as the fragment tag for each show.
                    popup.show(supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
        }
    }

    /**
     * Email edits are debounced 600 ms and code edits 1000 ms before the check runs. A trimmed
     * code of "12345" shows tvCodeError and "123456" hides it. The error is made invisible rather
     * than gone, so it still takes up its space.
     */
    private fun observeInputs() {

        val emailObservable = RxUtil.textObservable(mBinding.etEmail)
            .debounce(600, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers())

        val codeObservable = RxUtil.textObservable(mBinding.etCode)
            .debounce(1000, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers())

        val observer = { email: String, code: String ->
            val _email = email.trim()
            val emailValid = RegexUtils.isEmail(_email)
            val strToCode = code.trim()
            val codeValid = strToCode.length >=6
            if (!codeValid) {
                ViewUtils.setVisible(mBinding.tvCodeError)
            } else {
                ViewUtils.setInvisible(mBinding.tvCodeError)
            }
            emailValid && codeValid
        }

        // combineLatest emits only once both fields have emitted at least once. After that,
        // Confirm is enabled only while the trimmed email passes RegexUtils.isEmail and the trimmed code has at
        // least 6 characters.
        Observable.combineLatest(emailObservable, codeObservable, observer).compose(RxUtil.applySchedulers())
            .subscribe {
                mBinding.btnConfirm.isEnabled = it
            }
    }
}
