/*
 * Screen that either creates a new stake from an amount, a duration in days and an auto-renew
 * flag, or moves an existing bucket to a newly chosen delegate. The companion's stakeType, set
 * before launch, picks the contract and call encoder: "nft" goes to the proxy contract, anything
 * else to the bucket contract. Click and text listeners fill the fields, and submitStake checks
 * them and calls Web3Repository.sendTransaction. Every response callback ends in
 * handleStakeResult. The view model's balance LiveData drives the balance label, the
 * insufficient-balance hint and the max-amount button.
 */
package io.selnorio.iopay.stake

import io.selnorio.base.loading.showLoadingWithDefaults
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import app.delegate.query.DelegateQuery
import app.model.EditSuccessEvent
import app.utils.gone
import app.utils.toEvmAddress as toEthAddress
import app.utils.toDecimal as toSafeBigDecimal
import app.utils.visible
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityCreateStakeBinding
import io.selnorio.iopay.stake.dialog.SelectExistBucketDialog
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.protocol.core.Response
import app.staking.ContractAddresses
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.TokenBalanceUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

/**
 * The layout is inflated into mBinding by the base class, which also supplies mViewModel,
 * setToolbarTitle and hideLoading used below.
 */
class CreateStakeActivity : BaseBindToolbarActivity<CreateStakeViewModel, ActivityCreateStakeBinding>(R.layout.activity_create_stake) {
    companion object {
        /**
         * Held in the companion, so it is shared by every instance, and each start call overwrites
         * it. Only exactly "native" enables the auto-renew switch, while submitStake sends every
         * value other than "nft" down the native branch.
         */
        var stakeType = "native" // native or nft
            private set

        fun start(context: Context, stakeType: String) {
            // Must be assigned before startActivity, because initView reads it when enabling the
            // switch and submitStake reads it at click time.
            this.stakeType = stakeType
            context.startActivity(Intent(context, CreateStakeActivity::class.java))
        }
    }

    /**
     * stakeMode
     * 0: new stake
     * 1: existing buckets
     */
    private var stakeMode = 0

    /**
     * selected delegate, required in both modes
     */
    private var delegate: DelegateQuery.DelegateItem? = null

    /**
     * choose this when stakeMode=1 (existing buckets)
     */
    private var existingBucket: StakeBucketEntry? = null

    /**
     * amount and duration change only through the text watchers, including when fillMaxAmount sets
     * the text; autoRenew changes only through the switch listener and is sent only for a native
     * new stake.
     */
    private var amount = BigDecimal.ZERO
    private var duration = BigDecimal.ZERO
    private var autoRenew = true

    override fun initView() {
        setToolbarTitle(getString(R.string.stake))

        // New Stake: delegate
        mBinding.selectDelegate.setOnClickListener {
            openDelegateSelector(it)
        }

        // New Stake: stake mode
        mBinding.llNewStake.setOnClickListener {
            selectNewMode(it)
        }
        mBinding.llExistStake.setOnClickListener {
            selectExistingMode(it)
        }

        // Existing Buckets
        mBinding.tvSelectExistingBucket.setOnClickListener {
            openExistingBucketDialog(it)
        }

        // New Stake: amount
        mBinding.btnMax.setOnClickListener {
            fillMaxAmount(it)
        }
        mBinding.etAmount.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-parsed on every edit, so amount always mirrors the field and submitStake
                // reads it without touching the view.
                amount = s.toString().toSafeBigDecimal()
                // The minimum is tested before the balance, so 50 shows the minimum message even
                // if the balance is 20. Both messages share one view, and exactly 100 passes
                // because the test is strict.
                when {
                    amount < 100.toBigDecimal() -> {
                        mBinding.tvAmountError.visible()
                        mBinding.tvAmountError.text = getString(R.string.the_minimum_amount_is_100)
                    }
                    // This check only sets the hint; submitStake re-checks the minimum and the
                    // duration but not the balance.
                    amount > mViewModel.balance.value.toSafeBigDecimal() -> {
                        mBinding.tvAmountError.visible()
                        mBinding.tvAmountError.text = getString(R.string.insufficient_balance)
                    }
                    else -> {
                        mBinding.tvAmountError.gone()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // New Stake: duration
        mBinding.etDuration.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                duration = s.toString().toSafeBigDecimal()
                // The field is in days; 0.5 shows the error, and 1.9 passes here but is truncated
                // to 1 by toBigInteger when submitted.
                if (duration < 1.toBigDecimal()) {
                    mBinding.tvDurationError.visibility = View.VISIBLE
                } else {
                    mBinding.tvDurationError.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // New Stake: auto renew
        mBinding.swAutoRenew.isEnabled = stakeType == "native"  // Auto Renew only for Native Stake
        mBinding.swAutoRenew.setOnCheckedChangeListener { buttonView, isChecked ->
            onAutoRenewChanged(buttonView, isChecked)
        }

        mBinding.btnSubmit.setOnClickListener {
            submitStake(it)
        }
    }

    override fun initData() {
        // The observer is registered right after the load request; LiveData hands a new observer
        // its current value once active, so a result that is already loaded still reaches the
        // label.
        mViewModel.loadWalletBalance()
        mViewModel.balance.observe(this) {
            updateBalanceText(it)
        }
    }

    private fun updateBalanceText(newBalance: String?) {
        // A null balance is printed by the string template as the text "null".
        mBinding.tvBalance.text =
            "${getString(R.string.balance)} $newBalance ${UserStore.getNetworkSymbol()}"
    }

    // New Stake: delegate
    private fun openDelegateSelector(view: View) {
        // The callback runs once the delegate screen returns. The text colour is switched to the
        // title colour even when the result is null, and in that case the delegate error is shown
        // instead.
        DelegateActivity.start(this) {
            delegate = it
            mBinding.tvDelegate.text = delegate?.name
            mBinding.tvDelegate.setTextColor(ContextCompat.getColor(this, R.color.color_title))
            mBinding.tvDelegateError.visibility = if (delegate == null) View.VISIBLE else View.GONE
        }
    }

    // New Stake: stake mode
    private fun selectNewMode(view: View) {
        // Switching mode only swaps the visible panels and radio icons; delegate, amount, duration
        // and the chosen bucket are kept, and submitStake uses stakeMode to decide which of them
        // matter.
        stakeMode = 0
        mBinding.llLayoutNew.visible()
        mBinding.llLayoutExist.gone()
        mBinding.newStakeRadioImg.setImageResource(R.drawable.icon_stake_radio_y)
        mBinding.existRadioImg.setImageResource(R.drawable.icon_stake_radio_n)
    }

    // Existing Buckets
    private fun selectExistingMode(view: View) {
        stakeMode = 1
        mBinding.llLayoutNew.gone()
        mBinding.llLayoutExist.visible()
        mBinding.newStakeRadioImg.setImageResource(R.drawable.icon_stake_radio_n)
        mBinding.existRadioImg.setImageResource(R.drawable.icon_stake_radio_y)
    }

    private fun openExistingBucketDialog(view: View) {
        // The dialog is given stakeType so it can offer buckets of the matching kind; the current
        // time as fragment tag makes each shown dialog's tag distinct.
        val dialog = SelectExistBucketDialog(stakeType)
        dialog.onSelected = {
            onBucketSelected(it)
        }
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    // Existing Buckets
    private fun onBucketSelected(it: StakeBucketEntry) {
        // The bucket stores only the candidate address, so the display name is looked up in
        // GlobalState.accountList; a null list or no match leaves candidate null.
        val candidate =
            GlobalState.accountList?.firstOrNull() { item ->
                item.candidate == it.candidateAddress
            }
        mBinding.tvSelectExistingBucket.text = "No.${it.index} | ${candidate?.name}"
        // Stored after the label is set; submitStake in existing mode requires only this and the
        // delegate.
        existingBucket = it
    }

    // New Stake: amount
    private fun fillMaxAmount(view: View) {
        // Fee = gas limit × gas price, converted out of wei with fromWei. Ten times that fee is
        // kept back from the balance, so a fee of 0.01 and a balance of 500 give 499.9.
        val gasLimit = UserStore.getDefaultGasLimit(4689)
        val gasPrice = UserStore.getDefaultGasPrice(4689)
        val gasFee =
            gasLimit.toSafeBigDecimal().multiply(gasPrice.toSafeBigDecimal())
        val iotx = TokenBalanceUtils.fromWei(gasFee.toString())
        val max =
            mViewModel.balance.value
                .toSafeBigDecimal()
                .subtract(
                    iotx.toSafeBigDecimal().multiply(BigDecimal(10))
                )
        // Setting the text fires the amount watcher, which updates amount and re-runs the minimum
        // and balance checks.
        mBinding.etAmount.setText(max.toString())
    }

    // New Stake: auto renew
    private fun onAutoRenewChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        autoRenew = isChecked
    }

    // Submit
    private fun submitStake(view: View) {
        // Checked before the loading indicator appears, so this return needs no hideLoading; every
        // later early return must call it.
        if (delegate == null) {
            ToastUtils.showShort(R.string.delegate_can_not_be_empty)
            return
        }
        showLoadingWithDefaults()
        if (stakeMode == 0) {
            if (amount < 100.toBigDecimal()) {
                hideLoading()
                ToastUtils.showShort(R.string.the_minimum_amount_is_100)
                return
            }
            if (duration < BigDecimal.ONE) {
                hideLoading()
                ToastUtils.showShort(R.string.stake_duration_not_none)
                return
            }
            // NFT: the amount goes as the transaction value in hex wei (toString(16), no prefix),
            // and days become seconds, so 30 becomes 2,592,000. Native: the amount is inside the
            // call data, value is null, and duration stays in days.
            when (stakeType) {
                "nft" ->
                    Web3Repository.sendTransaction(
                        id = System.currentTimeMillis(),
                        // sender wallet
                        from = UserStore.getWalletAddress(),
                        // contract address to create a NFT stake
                        to = ContractAddresses.getProxyAddress(),
                        // ABI: create contract call payload
                        data = StakingCallEncoder.encodeStake(
                            duration = duration.toBigInteger().multiply(BigInteger.valueOf(24 * 60 * 60)),
                            delegate = delegate?.candidate?.toEthAddress().orEmpty(),
                        ),
                        // stake amount sent as value, hex encoded
                        value = TokenBalanceUtils.toWei(amount.toString()).toString(16),
                        "",
                        "",
                        "",
                        null,
                        confirm = {
                            nftNewStakeSuccess()
                        },
                        response = { requestCode, message, error ->
                            onNftNewStakeResult(requestCode, message, error)
                        }
                    )
                else ->
                    Web3Repository.sendTransaction(
                        id = System.currentTimeMillis(),
                        // sender wallet
                        from = UserStore.getWalletAddress(),
                        // contract address to create a native stake
                        to = ContractAddresses.getBucketAddress(),
                        // ABI: create contract call payload
                        data = StakingCallEncoder.encodeCreateStake(
                            candName = delegate?.name.orEmpty(),
                            amount = TokenBalanceUtils.toWei(amount.toString()),
                            autoStake = autoRenew,
                            duration = duration.toBigInteger(),
                        ),
                        // native coin don't need to send amount
                        value = null,
                        "",
                        "",
                        "",
                        null,
                        confirm = {
                            nativeNewStakeSuccess()
                        },
                        response = { requestCode, message, error ->
                            onNativeNewStakeResult(requestCode, message, error)
                        }
                    )
            }
        } else {
            // Existing mode skips the amount and duration checks because only the bucket's
            // delegate changes.
            if (existingBucket == null) {
                hideLoading()
                ToastUtils.showShort(R.string.existing_buckets_can_not_be_empty)
                return
            }
            // NFT addresses the delegate by its converted candidate address, native by its name; a
            // bucket with a null index falls back to index zero.
            when (stakeType) {
                "nft" ->
                    Web3Repository.sendTransaction(
                        id = System.currentTimeMillis(),
                        // sender wallet
                        from = UserStore.getWalletAddress(),
                        // NFT stake contract address
                        to = ContractAddresses.getProxyAddress(),
                        // ABI: create contract call payload
                        data = StakingCallEncoder.encodeChangeDelegate(
                            existingBucket?.index?.toBigInteger() ?: BigInteger.ZERO,
                            delegate?.candidate?.toEthAddress().orEmpty(),
                        ),
                        // no value is sent
                        value = null,
                        "",
                        "",
                        "",
                        null,
                        confirm = {
                            nftExistingStakeSuccess()
                        },
                        response = { requestCode, message, error ->
                            onNftExistingStakeResult(requestCode, message, error)
                        }
                    )
                else ->
                    Web3Repository.sendTransaction(
                        id = System.currentTimeMillis(),
                        // sender wallet
                        from = UserStore.getWalletAddress(),
                        // native stake contract address
                        to = ContractAddresses.getBucketAddress(),
                        // ABI: create contract call payload
                        data = StakingCallEncoder.encodeChangeCandidate(
                            existingBucket?.index?.toBigInteger() ?: BigInteger.ZERO,
                            delegate?.name.orEmpty(),
                        ),
                        // native coin don't need to send amount
                        value = null,
                        "",
                        "",
                        "",
                        null,
                        confirm = {
                            nativeExistingStakeSuccess()
                        },
                        response = { requestCode, message, error ->
                            onNativeExistingStakeResult(requestCode, message, error)
                        }
                    )
            }
        }
    }

    private fun nftNewStakeSuccess() {
    }

    /**
     * handleStakeResult may already have called finish, but the analytics event below is still
     * logged, with or without a message.
     */
    private fun onNftNewStakeResult(requestCode: Long, message: String?, error: Response.Error?) {
        handleStakeResult(message)
        // report the stake event
        val params = Bundle().also {
            it.putString("amount", amount.toString())
            it.putString("duration", duration.toString())
        }
        FirebaseLogger.logEvent("action_create_nft_stake", params)
    }

    private fun nativeNewStakeSuccess() {
    }

    /**
     * Unlike the NFT path, this event is logged without amount or duration parameters.
     */
    private fun onNativeNewStakeResult(requestCode: Long, message: String?, error: Response.Error?) {
        handleStakeResult(message)
        // report the stake event
        FirebaseLogger.logEvent("action_create_native_stake")
    }

    private fun nftExistingStakeSuccess() {
    }

    /**
     * Existing-bucket results only settle the screen; no analytics event is logged for them.
     */
    private fun onNftExistingStakeResult(requestCode: Long, message: String?, error: Response.Error?) {
        handleStakeResult(message)
    }

    private fun nativeExistingStakeSuccess() {
    }

    private fun onNativeExistingStakeResult(requestCode: Long, message: String?, error: Response.Error?) {
        handleStakeResult(message)
    }

    /**
     * Shared by all four response callbacks. A non-null message counts as success: the screen
     * closes and an EditSuccessEvent is posted so subscribers can refresh. A null message only
     * hides the loading indicator and leaves the form as it was.
     */
    private fun handleStakeResult(res: String?) {
        hideLoading()
        res?.let {
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
}
