/*
 * A recovery screen where the user types an email, sees the wallet addresses bound to it with
 * their balances, and taps one to recover it. Text changes update the suggestion popup and
 * validate the email, and a valid email asks the view model for bound addresses. The emailAccounts
 * observer shows an empty state or fills the list after balances and local existence are looked
 * up. Tapping an item stores its address in pendingEmail before asking the view model whether the
 * address is effective. The effectiveStatus observer then reads pendingEmail to either save the
 * wallet or open SendRecoverEmailActivity.
 */
package io.selnorio.iopay.wallet.aawallet

import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import app.ui.EmailSupportPopup
import rc.Analytics as FirebaseLogger
import app.util.RxUtil
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import app.utils.intToPixels
import app.utils.isEmailValid
import app.utils.normalizeAddress
import app.utils.ToastUtils2.showToast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.api.EmailAccount
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityRecoverAaWalletBinding
import io.selnorio.iopay.ui.binder.AAWalletItemBinder
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallet.web3.Web3Delegate

class RecoverAAWalletActivity : BaseBindToolbarActivity<AAWalletViewModel, ActivityRecoverAaWalletBinding>(
    R.layout.activity_recover_aa_wallet
) {

    private val adapter = MultiTypeAdapter()
    /**
     * Holds the tapped account address, not an email. It is set in checkWalletExist before
     * isEffectiveAddress runs so the effectiveStatus observer can pass it on, and it is empty
     * until an item is tapped.
     */
    private var pendingEmail: String = ""
    /**
     * The popup width is the screen width minus 30 converted to pixels.
     */
    private val emailPopup by lazy {
        EmailSupportPopup(this, ScreenUtils.getScreenWidth() - 30.intToPixels())
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.recover_aa_wallet))

        val binder = AAWalletItemBinder()
        binder.setOnItemClickListener { item ->
            checkWalletExist(item.account)
        }
        adapter.register(EmailAccount::class.java, binder)
        mBinding.walletsRecyclerView.adapter = adapter

        mBinding.clearIcon.setOnClickListener { mBinding.emailInput.setText("") }
        mBinding.emailInput.imeOptions = EditorInfo.IME_ACTION_DONE
        mBinding.emailInput.postDelayed({ KeyboardUtils.showSoftInput(mBinding.emailInput) }, 500)

        emailPopup.setListener {
            mBinding.emailInput.setText(it)
            mBinding.emailInput.setSelection(it.length)
        }

        // Each emitted text runs the hint update and then validation in its own coroutine, so
        // rapid typing can start several overlapping validations.
        RxUtil.textObservable(mBinding.emailInput)
            .compose(RxUtil.applySchedulers())
            .subscribe { text ->
                lifecycleScope.launch {
                    updateEmailHints(text)
                    verifyEmail(text)
                }
            }

        mBinding.btnTryAgain.setOnClickListener {
            lifecycleScope.launch {
                verifyEmail(mBinding.emailInput.text.toString().trim())
            }
            FirebaseLogger.logEvent("action_import_wallet_aa_recover_email_query_data_try_again")
        }

    }

    private fun checkWalletExist(address: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher and looks the address up in its normalized form. Only
            // addresses not already stored locally go on to the effectiveness check.
            val wallet = AppDatabase.getInstance(Utils.getApp()).walletDao().queryWalletByAddress(address.normalizeAddress())
            if (wallet == null) {
                pendingEmail = address
                mViewModel.isEffectiveAddress(address)
                FirebaseLogger.logEvent("action_recovery_aa_wallet")
            } else {
                showToast(getString(R.string.wallet_exists))
            }
        }
    }

    private fun updateEmailHints(email: String) {
        val emailPrefix = email.split("@").firstOrNull() ?: ""
        emailPopup.setEmail(emailPrefix)
        if (emailPopup.isShowing.not()) {
            emailPopup.showAsDropDown(mBinding.emailContainer, 0, 10, Gravity.BOTTOM)
        }
    }

    private suspend fun verifyEmail(email: String) {
        if (!isEmailValid(email)) {
            ViewUtils.show(mBinding.tvEmailError)
            mBinding.tvEmailError.text = getString(R.string.invalid_email)
        } else {
            FirebaseLogger.logEvent("action_import_wallet_aa_recover_email_input")
            emailPopup.dismiss()
            // The 500 ms pause comes after the popup is dismissed and before the error is hidden
            // and the bound-address query starts.
            delay(500)
            ViewUtils.gone(mBinding.tvEmailError)
            mViewModel.queryBoundAddresses(email.trim())
        }
    }
    
    private fun queryBalances(accounts: List<EmailAccount>) {
        lifecycleScope.launch {
            // Any failure from the balance fetch or the database lookups is swallowed. The list is
            // then shown with the accounts as they arrived.
            runCatching {
                val balances = withContext(Dispatchers.IO) {
                    Web3Delegate.fetchBalances(*accounts.map{it.account}.toTypedArray())
                }
                val walletsExist = withContext(Dispatchers.IO) {
                    accounts.map {
                        AppDatabase.getInstance(this@RecoverAAWalletActivity).walletDao().queryWalletByAddress(it.account.normalizeAddress()) != null
                    }
                }

                // Balances and existence flags are matched to accounts by position, so both lists
                // follow the order of accounts. An empty balance result leaves every account's
                // balance and exists fields unchanged.
                balances.takeIf { it.isNotEmpty() }?.run {
                    accounts.forEachIndexed { index, data ->
                        data.balance = TokenBalanceUtils.formatBalance(balances[index].toString())
                        data.exists = walletsExist[index]
                    }
                }
            }
            adapter.items = accounts
            adapter.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        mViewModel.emailAccounts.observe(this) { accounts ->
            if (accounts.isEmpty()) {
                ViewUtils.run {
                    show(mBinding.llEmpty)
                    hide(mBinding.llContent)
                    show(mBinding.tvEmailError)
                }
                mBinding.tvEmailError.text = getString(R.string.has_not_bound_wallet)
            } else {
                ViewUtils.run {
                    gone(mBinding.tvEmailError)
                    hide(mBinding.llEmpty)
                    show(mBinding.llContent)
                }
                queryBalances(accounts)
            }
        }
        mViewModel.effectiveStatus.observe(this) { result ->
            val email = mBinding.emailInput.text.toString()
            // On true the wallet is saved under pendingEmail and the current input, every activity
            // in ActivityUtils' list is finished, and MainActivity starts fresh. On false the
            // recover-email screen opens with the same address and input text.
            if (result) {
                mViewModel.saveAAWallet(pendingEmail, email, true)
                ActivityUtils.getActivityList().forEach {
                    it.finish()
                }
                MainActivity.start(this)
            } else {
                SendRecoverEmailActivity.start(this, pendingEmail, email)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops.
        KeyboardUtils.hideSoftInput(this)
    }

}
