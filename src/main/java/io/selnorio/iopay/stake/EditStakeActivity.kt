/*
 * Lets the user edit an existing stake bucket passed in through start, then sends one or two
 * transactions whose data comes from StakingCallEncoder, through Web3Repository. The bucket is
 * held in a companion field, so start must run before the activity is created, because the lazy
 * initial values read that field during construction. Text watchers and the switch listener keep
 * selectedAmount and selectedDuration current and call refreshControlState, which enables the
 * confirm button only when something differs from the starting values. onSubmitClicked picks a
 * transaction path by stakeContractType and by which values changed, and each response with a hash
 * ends in finishWithResult.
 */
package io.selnorio.iopay.stake

import io.selnorio.base.loading.showLoadingWithDefaults
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import app.model.EditSuccessEvent
import app.utils.hide
import app.utils.ToastUtils2.parseDecimal
import app.utils.show
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityEditStakeBinding
import java.math.BigDecimal
import java.math.BigInteger
import app.staking.ContractAddresses
import app.util.TokenBalanceUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class EditStakeActivity :
    BaseBindToolbarActivity<CreateStakeViewModel, ActivityEditStakeBinding>(R.layout.activity_edit_stake) {

    companion object {
        /**
         * Shared by all instances. Each start call overwrites it, and an activity launched without
         * start sees null, so its fields come from the null fallbacks.
         */
        private var currentBucket: StakeBucketEntry? = null

        fun start(context: Context, bucket: StakeBucketEntry) {
            // This is set before startActivity, so the new instance reads this bucket when its
            // lazy fields are first used.
            currentBucket = bucket
            context.startActivity(Intent(context, EditStakeActivity::class.java))
        }
    }

    // 进入页面时质押的原始金额和天数
    private val initialAmount: String by lazy {
        TokenBalanceUtils.formatBalance(currentBucket?.stakedAmount ?: "")
    }
    
    /**
     * Initialising from initialAmount forces the lazy value during construction, so currentBucket
     * must already be set. It is later compared as text, so any difference in the text counts as a
     * change, even when the numbers are equal.
     */
    private var selectedAmount: String = initialAmount
    
    private val initialDuration: Int? by lazy {
        currentBucket?.stakedDuration
    }
    
    /**
     * Null when the field holds empty or non-numeric text. A null value is never equal to a
     * non-null initial duration.
     */
    private var selectedDuration: Int? = initialDuration

    override fun initView() {
        setToolbarTitle(getString(R.string.edit))
        mBinding.tvConfirm.setOnClickListener { onSubmitClicked(it) }
        mBinding.tvEditTitle.text = getString(R.string.edit_stake) + "(No." + currentBucket?.index + ")"

        // The fields are filled before the watchers are attached, so this starting text does not
        // count as an edit and does not trigger refreshControlState.
        mBinding.etAmount.setText(initialAmount)
        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                selectedAmount = editable.toString()
                updateVotesPreview()
                refreshControlState()
            }
        })
        mBinding.etDuration.setText(initialDuration.toString())
        mBinding.etDuration.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty or non-numeric input becomes null, which the duration checks treat as 0
                // days.
                selectedDuration = editable.toString().toIntOrNull()
                updateAutoStakeLabel()
                refreshControlState()
            }
        })


        // The switch is set before its listener is attached, so restoring the saved state fires no
        // callback.
        mBinding.switchAutoStake.isChecked = currentBucket?.autoStake ?: false
        // 监听自动质押开关变化
        mBinding.switchAutoStake.setOnCheckedChangeListener { _, _ ->
            updateAutoStakeLabel()
            refreshControlState()
        }

        updateVotesPreview()
        updateAutoStakeLabel()
        
        
        // 根据合约类型显示不同的界面
        if (currentBucket?.stakeContractType() == 0) {
            // Type 0 buckets show the amount row. Every other type shows the label that
            // updateAutoStakeLabel fills.
            mBinding.llAmount.show()
            mBinding.llBurnDrop.hide()
        } else {
            mBinding.llAmount.hide()
            mBinding.llBurnDrop.show()
        }
    }

    override fun initData() {
        mViewModel.loadWalletBalance()
        mViewModel.balance.observe(this) { balance ->
            val balanceText = " " + balance + " " + UserStore.getNetworkSymbol()
            mBinding.tvBalance.text = balanceText
        }
    }

    private fun refreshControlState() {
        val amountChanged = initialAmount != selectedAmount
        val durationChanged = initialDuration != selectedDuration

        // 比较当前开关与原始开关状态，没有原始质押时视为已改变
        val originalAutoStake = currentBucket?.autoStake
        // A null original autoStake always counts as changed, because a Boolean never equals null.
        // For example, an unchecked switch with no saved value still enables submit.
        val autoStakeChanged = mBinding.switchAutoStake.isChecked != originalAutoStake

        val hasParameterChanges = amountChanged || durationChanged

        when {
            !hasParameterChanges && !autoStakeChanged -> {
                // 质押量、天数和自动质押都没有变化时，禁用提交按钮
                mBinding.switchAutoStake.isEnabled = true

                // The button stays dimmed and disabled while nothing differs from the starting
                // values.
                mBinding.tvConfirm.alpha = 0.5f
                mBinding.tvConfirm.isEnabled = false
            }

            !hasParameterChanges && autoStakeChanged -> {
                // 只改变了奖励同步开关，允许正常操作
                mBinding.switchAutoStake.isEnabled = true

                mBinding.tvConfirm.alpha = 1f
                mBinding.tvConfirm.isEnabled = true
            }

            else -> {
                // 参数有变化时，检查合约类型
                if (currentBucket?.stakeContractType() != 0) {
                    // 其他合约: 强制开启奖励同步
                    mBinding.switchAutoStake.isEnabled = false
                    // Setting isChecked fires the switch listener and runs refreshControlState
                    // once more. The second run sets the same value, so it does not loop. The
                    // first two branches enable the switch again if the amount and duration are
                    // changed back.
                    mBinding.switchAutoStake.isChecked = true
                }

                mBinding.tvConfirm.alpha = 1f
                mBinding.tvConfirm.isEnabled = true
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        if (currentBucket == null) return
        // A null index falls back to zero.
        val bucketIndex = currentBucket?.index?.let { BigInteger(it) } ?: BigInteger.ZERO
        
        if (currentBucket?.stakeContractType() == 0) {
            val isAutoStake = mBinding.switchAutoStake.isChecked
            val duration = selectedDuration?.let { BigInteger.valueOf(it.toLong()) } ?: BigInteger.ZERO
            // Type 0 goes straight to the restake call with the selected duration value and the
            // switch state, whatever else changed.
            sendStakeRequest(bucketIndex, duration, isAutoStake)
            return
        }
        
        val hasParameterChange = initialDuration != selectedDuration || initialAmount != selectedAmount
        val originalDurationBigInteger = currentBucket?.stakedDuration?.let { BigInteger.valueOf(it.toLong()) } ?: BigInteger.ZERO
        // Days become seconds. For example, 91 days times 86400 gives 7,862,400 seconds.
        val originalDurationInSeconds = originalDurationBigInteger.multiply(BigInteger.valueOf(86400L))
        val durationInSeconds = selectedDuration?.let { BigInteger.valueOf(it.toLong()) } ?: BigInteger.ZERO
        val bucketDurationInSeconds = durationInSeconds.multiply(BigInteger.valueOf(86400L))
        val proxyAddress = currentBucket?.contractAddress ?: ""
        // 自动质押开关未改变时直接追加质押，只支持类型 3 的质押
        if (currentBucket?.autoStake == mBinding.switchAutoStake.isChecked) {
            // With the switch unchanged, only an amount or duration change is left. Type 3 sends
            // it through submitStake; other types get a toast and no transaction.
            if (currentBucket?.stakeContractType() == 3) {
                submitStake(bucketIndex, bucketDurationInSeconds)
            } else {
                ToastUtils.showShort(getString(R.string.please_merge_the_bucket_into_v3))
            }
            return
        }
        // Only the switch changed, from an originally on state to off, so one unlock call to the
        // bucket's own contract is enough.
        if (!hasParameterChange && currentBucket?.autoStake == true) {
            sendUnstakeRequest(bucketIndex, proxyAddress)
            return
        }

        // 先锁定原有质押时长，成功后再提交修改后的参数
        editStakeOnContract(
            bucketIndex,
            originalDurationInSeconds,
            proxyAddress,
            handleResult = { hash ->
                if (!hasParameterChange) {
                    // Reached after the lock transaction returns a hash. If only the switch
                    // changed, the lock alone finishes the edit. Otherwise the new amount and
                    // duration follow as a second transaction.
                    finishWithResult(hash)
                } else {
                    submitStake(bucketIndex, bucketDurationInSeconds)
                }
            })
    }

    /**
     * Shows the votes the entered amount would give as the bucket's new total. The amount is
     * parsed to base units and set on a copy, so currentBucket keeps its value. The copy's
     * bucketVotes is then formatted. Any failure leaves the previous votes text on screen.
     */
    private fun updateVotesPreview() {
        try {
            val amountText = mBinding.etAmount.text.toString()
            val wei = TokenBalanceUtils.parseAmount(amountText)
            // The entered amount is the new total (as submitStake takes it), so its votes are shown.
            val updated = currentBucket?.copy()
            updated?.stakedAmount = wei.toString()
            val votesText = parseDecimal(
                TokenBalanceUtils.formatBalance(updated?.bucketVotes.toString())
            ).toBigInteger().toString()
            mBinding.tvVotes.text = getString(
                R.string.votes, TokenBalanceUtils.formatDisplayBalance(votesText)
            )
        } catch (e: Throwable) {
            // 输入无法解析时不更新票数
        }
    }

    private fun updateAutoStakeLabel() {
        mBinding.tvBurnDrop.text =
            if ((selectedDuration ?: 0) >= 91) {
                // Shows Yes only when the duration is at least 91 days and the switch is on. With
                // 90 days and the switch on, or an empty duration treated as 0, it shows No.
                if (mBinding.switchAutoStake.isChecked) getString(R.string.yes) else getString(R.string.no)
            } else {
                getString(R.string.no)
            }
    }

    private fun sendStakeRequest(
        bucketIndex: BigInteger,
        durationInSeconds: BigInteger,
        enableAutoStakeIncentive: Boolean
    ) {
        // Refuses a duration shorter than the one the bucket started with. Null counts as 0, so a
        // cleared field passes only when the original duration is null or 0.
        if ((selectedDuration ?: 0) < (initialDuration ?: 0)) {
            ToastUtils.showShort(getString(R.string.stake_amount_sub))
            return
        }
        // The restake call goes to ContractAddresses.getBucketAddress with no value attached.
        Web3Repository.sendTransaction(
            System.currentTimeMillis(), UserStore.getWalletAddress(),
            ContractAddresses.getBucketAddress(), StakingCallEncoder.encodeRestake(
                bucketIndex, durationInSeconds, enableAutoStakeIncentive
            ),
            null, "", "", "", null,
            confirm = {},
            response = { _, hash, _ -> finishWithResult(hash) })
    }

    private fun sendUnstakeRequest(bucketIndex: BigInteger, contractAddress: String) {
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            contractAddress,
            StakingCallEncoder.encodeUnlock(bucketIndex),
            null,
            "",
            "",
            "",
            null,
            confirm = {},
            response = { _, hash, _ -> finishWithResult(hash) })
    }

    /**
     * Sends the lock call to the given contract. hideLoading runs on every response, but
     * handleResult runs only when a hash came back, so a response without one leaves the user on
     * this screen.
     */
    private fun editStakeOnContract(
        bucketIndex: BigInteger,
        duration: BigInteger,
        contract: String,
        handleResult: (String) -> Unit
    ) {
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            contract,
            StakingCallEncoder.encodeLock(bucketIndex, duration),
            null,
            "",
            "",
            "",
            null,
            confirm = {},
            response = { _, hash, _ ->
                hideLoading()
                hash?.let { handleResult(it) }
            }
        )
    }

    private fun submitStake(bucketIndex: BigInteger, durationInSeconds: BigInteger) {
        val amount = mBinding.etAmount.text.toString()
        val iotxAmount = TokenBalanceUtils.parseAmount(amount)
        // An amount that parses to zero is rejected before any transaction is built.
        if (parseDecimal(amount).compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.showShort(getString(R.string.input_amount_hint))
            return
        }
        
        val originalAmount = currentBucket?.stakedAmount?.toBigIntegerOrNull() ?: BigInteger.ZERO
        // The field holds the new total, so only the difference is sent as value. For example,
        // with 100 already staked and 250 entered in base units, 150 is sent, as hex 96. A total
        // below the original amount is refused.
        val amountToStake = iotxAmount.subtract(originalAmount)
        if (amountToStake.compareTo(BigInteger.ZERO) < 0) {
            ToastUtils.showShort(getString(R.string.stake_amount_sub))
            return
        }
        if ((selectedDuration ?: 0) < (initialDuration ?: 0)) {
            ToastUtils.showShort(getString(R.string.stake_amount_sub))
            return
        }
        // The hex digits carry no prefix. A zero difference gives 0, and the call still goes out
        // with the new duration.
        val amountHex = amountToStake.toString(16)
        // The loading view shown here is closed in finishWithResult or, after a lock, in
        // editStakeOnContract.
        showLoadingWithDefaults()
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            ContractAddresses.getProxyAddress(),
            StakingCallEncoder.encodeExpandBucket(bucketIndex, durationInSeconds),
            amountHex,
            "",
            "",
            "",
            null,
            confirm = {},
            response = { _, hash, _ -> finishWithResult(hash) })
    }

    /**
     * A null hash only hides the loading view and keeps the screen open. A hash closes the screen
     * and posts EditSuccessEvent.
     */
    private fun finishWithResult(hash: String?) {
        hideLoading()
        hash?.let {
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
}
