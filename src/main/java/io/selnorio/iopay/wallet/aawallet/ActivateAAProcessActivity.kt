/*
 * Drives an account-abstraction wallet activation as a chain of visible steps: verify recovery
 * email, obtain gas, create the account, then bind the email. Each step is pushed onto the top of
 * a step list and started. The view model's LiveData results (feeGas, gasApplyResult, bindResult)
 * are observed in initEvent, and each one marks the current step and starts the next. Every status
 * change touches only the newest item, so the steps must run strictly one after another. A retry
 * tap on an item re-runs whichever step is newest.
 */
package io.selnorio.iopay.wallet.aawallet

import org.greenrobot.eventbus.EventBus
import rc.Analytics as FirebaseLogger
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.model.RefreshEvent
import app.utils.asBigDecimal
import app.utils.gone
import app.utils.setImageResource
import app.utils.visible
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityActivateAaProcessBinding
import io.selnorio.iopay.network.FirstNetworkSwitchActivity
import io.selnorio.iopay.wallet.aawallet.dialog.TryAgainDialog
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import processstep.StepItem
import processstep.StepViewBinder

class ActivateAAProcessActivity: BaseBindToolbarActivity<AAWalletViewModel, ActivityActivateAaProcessBinding>(R.layout.activity_activate_aa_process) {
    /**
     * Null when the extra is missing or is not a Wallet; every entry point returns early in that
     * case, so the process never starts.
     */
    private val wallet by lazy {
        intent.getParcelableExtra<Parcelable>("key_wallet") as? Wallet
    }

    /**
     * Newest step first; setStatus and handleNextStep always act on index 0.
     */
    private val steps = mutableListOf<StepItem>()

    private val adapter = MultiTypeAdapter()

    /**
     * Step ids and status values are separate value sets, so STEP_VERIFY_EMAIL and STEP_SUCCESS
     * both being 0 does not clash.
     */
    companion object {
        private const val STEP_VERIFY_EMAIL: Int = 0

        private const val STEP_GAS_FEE: Int = 1

        private const val STEP_CREATE_ACCOUNT: Int = 2

        private const val STEP_BIND_EMAIL: Int = 3

        // Status values of a step item
        private const val STEP_SUCCESS: Int = 0

        private const val STEP_FAIL: Int = 1

        private const val STEP_RUNNING: Int = 2
    }

    private fun applyGas(gasFee: String) {
        lifecycleScope.launch {
            val walletAddress = this@ActivateAAProcessActivity.wallet?.address ?: return@launch
            addStepItem(getString(R.string.apply_gas_automatically_1), STEP_GAS_FEE)
            // A positive remaining fee means gas is already available, so success is simulated
            // after one second; zero or less requests gas, and the result arrives through
            // gasApplyResult.
            if (gasFee.asBigDecimal() > BigDecimal.ZERO) {
                delay(1000L)
                onCreateResult(true)
            } else {
                mViewModel.applyGasFee(walletAddress)
            }
        }
    }

    private fun bindEmail() {
        val wallet = wallet ?: return
        val email = intent.getStringExtra("key_email")
        val emailSignature = intent.getStringExtra("key_signature")
        // Without both extras no bind step is added, so the create-account step stays as the last,
        // successful item and nothing finishes the screen.
        if (email.isNullOrBlank() || emailSignature.isNullOrBlank()) {
            return
        }
        addStepItem(getString(R.string.bind_email_to_aa_wallet), STEP_BIND_EMAIL)
        mViewModel.bindEmailWithoutAuth(wallet, email, emailSignature)
    }

    /**
     * Account creation has no network call here; the step is shown running for one second, marked
     * successful, then email binding starts.
     */
    private fun createAccount() {
        lifecycleScope.launch {
            addStepItem(getString(R.string.create_your_aa_wallet), STEP_CREATE_ACCOUNT)
            delay(1000L)
            setStatus(STEP_SUCCESS)
            bindEmail()
        }
    }

    /**
     * A failure leaves the gas step marked failed, so its retry button calls applyGasFee again.
     */
    private fun onCreateResult(isSuccess: Boolean) {
        val status = if (isSuccess) STEP_SUCCESS else STEP_FAIL
        setStatus(status)
        if (isSuccess) {
            createAccount()
        }
    }

    private fun finishBindEmail(isSuccess: Boolean) {
        lifecycleScope.launch {
            val status = if (isSuccess) STEP_SUCCESS else STEP_FAIL
            setStatus(status)
            if (isSuccess) {
                delay(500)
                // Every activity in the tracked list is finished, this one included, so the next
                // screen starts as the only one shown.
                ActivityUtils.getActivityList().forEach {
                    it.finish()
                }
                // When the first-network-switch flag is set, that screen opens in a fresh task;
                // otherwise the main screen opens and a RefreshEvent is posted to listeners.
                if (SPUtils.getInstance().getBoolean("sp_first_switch_net", false)) {
                    val intent = Intent(this@ActivateAAProcessActivity, FirstNetworkSwitchActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    MainActivity.start(this@ActivateAAProcessActivity)
                    EventBus.getDefault().post(RefreshEvent())
                }
                FirebaseLogger.logEvent("action_import_wallet_aa_create_success_enter")
            }
        }
    }

    /**
     * Used when the fee query returns, to mark the verify-email step done before the gas step is
     * added above it.
     */
    private fun resetStatus() {
        setStatus(STEP_SUCCESS)
    }

    /**
     * Starting the first step and checking the service run independently; the service result only
     * toggles the availability banner.
     */
    override fun initData() {
        startVerifyRecoveryEmail()

        mViewModel.checkService()
    }

    private fun setupToolbar() {
        hideToolbarBack()
        setToolbarTitle(getString(R.string.iopay_aa_wallet))
        mBinding.ivWalletIcon.setImageResource(R.drawable.icon_aa_process_gif, R.drawable.icon_aa_process_gif)
    }

    override fun initEvent() {
        // feeGas fires both after the initial query and after a verify-step retry, and each time a
        // new gas step is added.
        mViewModel.feeGas.observe(this) {
            resetStatus()
            applyGas(it)
        }

        mViewModel.gasApplyResult.observe(this) {
            onCreateResult(it)
        }

        mViewModel.bindResult.observe(this) {
            finishBindEmail(it)
        }

        mViewModel.serviceStatus.observe(this) {
            if (it) {
                mBinding.tvStatusAvailable.visible()
                mBinding.llStatusNotAvailable.gone()
            } else {
                mBinding.tvStatusAvailable.gone()
                mBinding.llStatusNotAvailable.visible()
            }
        }
    }

    override fun initView() {
        setupToolbar()

        val itemBinder = StepViewBinder().apply {
            setOnRetryListener {
                handleNextStep()
            }
        }

        adapter.register(StepItem::class, itemBinder)
        mBinding.rvStatus.adapter = adapter
        adapter.items = steps
        // Reverse layout shows index 0, the newest step, at the bottom of the list.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        mBinding.rvStatus.layoutManager = layoutManager

        mBinding.llStatusNotAvailable.setOnClickListener {
            val dialog = TryAgainDialog()
            dialog.retryAction = {
                mViewModel.checkService()
                FirebaseLogger.logEvent("action_create_aa_wallet_status_bind_email_fail_click_try_again")
            }
            dialog.show(supportFragmentManager, TryAgainDialog::class.java.name)
        }
    }

    /**
     * 添加 item
     */
    private fun addStepItem(title: String, index: Int) {
        val stepItem = StepItem(title, index, STEP_RUNNING)
        // Inserting at 0 and notifying position 0 keeps the adapter in step with the list, which
        // the adapter shares by reference.
        steps.add(0, stepItem)
        adapter.notifyItemInserted(0)
    }

    /**
     * 更新 STEP
     */
    private fun setStatus(status: Int) {
        // Requires at least one step in the list; only the newest step is ever updated.
        steps.first().status = status
        adapter.notifyItemChanged(0)
    }

    /**
     * 处理 STEP
     */
    private fun handleNextStep() {
        val wallet = wallet ?: return
        // The step is shown as running again before its action is repeated; for
        // STEP_CREATE_ACCOUNT it then stays running.
        setStatus(STEP_RUNNING)
        val step = steps.firstOrNull()?.step
        when(step) {
            STEP_VERIFY_EMAIL -> {
                mViewModel.queryRemainFeeGas(wallet.address)
            }

            STEP_GAS_FEE -> {
                mViewModel.applyGasFee(wallet.address)
            }

            STEP_CREATE_ACCOUNT -> {
                // Nothing to retry for this step
            }

            STEP_BIND_EMAIL -> {
                val iconRes = R.drawable.icon_aa_bind_failed
                val title = getString(R.string.bind_email_failed)
                val message = getString(R.string.bind_email_failed_description)
                val dialog = TryAgainDialog()
                // Bind failures are not retried in place; the dialog's retry closes this screen.
                dialog.retryAction = {
                    finish()
                }
                dialog.iconRes = iconRes
                dialog.title = title
                dialog.message = message
                dialog.show(supportFragmentManager, TryAgainDialog::class.java.name)
            }
        }
    }

    /**
     * Both the wallet and its address must be present; otherwise no step is added and the list
     * stays empty.
     */
    private fun startVerifyRecoveryEmail() {
        val wallet = wallet ?: return
        val walletAddress = wallet.address ?: return
        addStepItem(getString(R.string.verify_recovery_email), STEP_VERIFY_EMAIL)
        mViewModel.queryRemainFeeGas(walletAddress)
    }
}
