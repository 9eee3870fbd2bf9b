/*
 * Adds funds to an existing stake bucket and sends the deposit as an on-chain call. The bucket
 * arrives through a static field that start() sets before the activity opens, and the instance
 * copies its staked amount when it is constructed. Each edit of the amount recomputes a preview
 * and writes the new total into the shared bucket object, and onDestroy puts the copied amount
 * back unless a deposit response arrived. The toolbar submit checks the balance and a non-zero
 * amount, converts the input to wei and hands bucket index and wei to Web3Repository.
 */
package io.selnorio.iopay.stake.nativ

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import app.utils.ToastUtils2.parseDecimal
import app.model.EditSuccessEvent
import io.selnorio.base.loading.showLoadingWithDefaults
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityAddDepositBinding
import io.selnorio.iopay.stake.CreateStakeViewModel
import java.math.BigDecimal
import java.math.BigInteger
import org.greenrobot.eventbus.EventBus
import app.staking.ContractAddresses
import app.util.TokenBalanceUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

/**
 * 为已有质押增加存款
 */
class AddDepositActivity :
    BaseBindToolbarActivity<CreateStakeViewModel, ActivityAddDepositBinding>(R.layout.activity_add_deposit) {


    /**
     * The field is static, so every instance reads the last bucket passed to start(), and the
     * instance fields below copy it at construction.
     */
    companion object {
        private var selectedBucket: StakeBucketEntry? = null

        fun start(context: Context, bucket: StakeBucketEntry) {
            selectedBucket = bucket
            context.startActivity(Intent(context, AddDepositActivity::class.java))
        }
    }

    // 打开页面时的质押金额，避免输入变化时重复累加
    private val originalStakedAmount = selectedBucket?.stakedAmount

    // 打开页面时的质押对象，离开页面且未存款时恢复其金额
    private val openedBucket = selectedBucket

    /**
     * Set only when onDepositFinished receives a non-null response; onDestroy reads it to decide
     * whether to restore the bucket's amount.
     */
    private var depositSent = false

    override fun onDestroy() {
        // updateSummary overwrites the shared bucket's stakedAmount on every edit, so without this
        // restore a page left without depositing would leave the previewed total in that object.
        if (!depositSent) {
            originalStakedAmount?.let { openedBucket?.stakedAmount = it }
        }
        super.onDestroy()
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.stake_add_deposit))
        setToolbarSubmitText(getString(R.string.next_pf))
        setToolbarSubmitClick {
            val amount = mBinding.etAmount.text.toString()
            val balance = mViewModel.balance.value
            // Both strings go through parseDecimal and compare by value, so an input of 2 against
            // a balance of 1.5 shows the toast and sends nothing.
            if (parseDecimal(amount) > parseDecimal(balance)) {
                ToastUtils.showShort(getString(R.string.insufficient_balance))
                return@setToolbarSubmitClick
            }
            // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero, which
            // BigDecimal.equals would not do.
            if (parseDecimal(amount).compareTo(BigDecimal.ZERO) == 0) {
                ToastUtils.showShort(getString(R.string.input_amount_hint))
                return@setToolbarSubmitClick
            }

            // With no bucket selected, nothing is sent.
            if (selectedBucket == null) return@setToolbarSubmitClick
            // If the bucket's index is null, the deposit goes out for index 0.
            val wei = TokenBalanceUtils.toWeiInteger(amount)
            val index = selectedBucket?.index?.toBigInteger() ?: BigInteger.ZERO
            sendDeposit(index, wei)
        }

        mBinding.titleText.text = getString(R.string.stake_add_deposit) + "(No." + selectedBucket?.index + ")"
        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSummary()
            }

        })
        // Runs once so the staked and votes lines are filled before any typing.
        updateSummary()
    }

    override fun initData() {
        mViewModel.loadWalletBalance()
        mViewModel.balance.observe(this) {
            mBinding.balanceText.text = " $it ${UserStore.getNetworkSymbol()}"
        }
    }

    private fun updateSummary() {
        // Any exception from parsing or formatting is swallowed, and the views keep their previous
        // text.
        runCatching {
            val input = mBinding.etAmount.text.toString()
            val wei = TokenBalanceUtils.toWeiInteger(input)
            // The input is added to the amount captured at open, not to the bucket's current
            // value: with an original of 100 and an input worth 5, each recompute shows 105, never
            // 110 after a second edit.
            val stake = parseDecimal(originalStakedAmount).add(BigDecimal(wei))
            val plainAmount = TokenBalanceUtils.toPlainDecimal(stake.toString())
            val stakeAmount = TokenBalanceUtils.formatDisplayBalance(plainAmount)
            mBinding.stakedText.text = "$stakeAmount ${UserStore.getNetworkSymbol()}"
            // This writes the preview into the shared bucket, which onDestroy undoes unless a
            // deposit was sent.
            selectedBucket?.stakedAmount = stake.toString()
            mBinding.votesText.text = getString(R.string.votes,TokenBalanceUtils.formatDisplayBalance(parseDecimal(TokenBalanceUtils.toPlainDecimal(selectedBucket?.bucketVotes.toString())).toBigInteger().toString()))
            // The error label uses the same comparison as the submit check, but submit still
            // blocks on its own.
            mBinding.tvBalanceError.visibility =
                if (parseDecimal(input) > parseDecimal(mViewModel.balance.value)) View.VISIBLE else View.GONE
        }
    }

    private fun sendDeposit(index: BigInteger, amount: BigInteger) {
        // Loading is shown here and hidden in onDepositFinished, which the trailing lambda calls
        // with the response.
        showLoadingWithDefaults()
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            ContractAddresses.getBucketAddress(),
            StakingCallEncoder.encodeDepositToStake(index, amount),
            null,
            "",
            "",
            "",
            null,
            confirm = {

            }
        ) { _, response, _ ->
            onDepositFinished(response)
        }
    }

    private fun onDepositFinished(response: String?) {
        hideLoading()
        // On a null response only the loading is hidden; the page stays open and depositSent stays
        // false, so onDestroy still restores the amount.
        if (response != null) {
            depositSent = true
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
}
