/*
 * Withdraws a stake bucket to an address that the user types, fills from their own wallet, or
 * picks from the address book. The bucket comes from a static field that start() sets. A click on
 * indexText checks the address, encodes the withdraw call, and sends it to the bucket's contract
 * through Web3Repository. The response callback passes the hash to onWithdrawResult, which closes
 * the screen and posts EditSuccessEvent when a hash is present.
 */
package io.selnorio.iopay.stake

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityWithdrawStakeBinding
import io.selnorio.iopay.setting.book.AddressBookActivity
import java.math.BigInteger
import app.model.EditSuccessEvent
import org.web3j.protocol.core.Response
import app.util.WalletHelper
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class WithdrawStakeActivity : BaseBindToolbarActivity<CreateStakeViewModel, ActivityWithdrawStakeBinding>(R.layout.activity_withdraw_stake) {

    companion object {
        /**
         * Same static hand-off as in StakeDetailActivity: each start() call replaces the bucket
         * that this screen reads.
         */
        private var selectedEntry: StakeBucketEntry? = null

        fun start(context: Context, bucket: StakeBucketEntry) {
            selectedEntry = bucket
            context.startActivity(Intent(context, WithdrawStakeActivity::class.java))
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.withdraw))

        // Only an address passing isValidEvmAddressCheck is sent; any other input shows a toast. A
        // missing index becomes zero, and a missing contract address becomes an empty string.
        mBinding.indexText.setOnClickListener {
            val targetAddress = mBinding.addressInput.text.toString()
            if (selectedEntry == null) return@setOnClickListener
            val indexBig = selectedEntry?.index?.toBigInteger() ?: BigInteger.ZERO
            if (WalletHelper.isValidEvmAddressCheck(targetAddress)) {
                val contract = selectedEntry?.contractAddress ?: ""
                sendWithdraw(indexBig, contract, targetAddress)
            } else {
                ToastUtils.showShort(getString(R.string.address_invalid))
            }
        }

        // "{stake_withdraw}(No.{index})"
        mBinding.myWalletText.text = "${getString(R.string.stake_withdraw)}(No.${selectedEntry?.index})"

        // Fills the field with the current wallet address only when that address passes the same
        // EVM check.
        mBinding.confirmText.setOnClickListener {
            if (WalletHelper.isValidEvmAddressCheck(UserStore.getWalletAddress())) {
                mBinding.addressInput.setText(UserStore.getWalletAddress())
            }
        }

        mBinding.addressBookIcon.setOnClickListener {
            AddressBookActivity.start(this) { address, name, isSolana ->
                onAddressPicked(address, name, isSolana)
            }
        }
    }

    /**
     * Picks from the address book that are not valid EVM addresses are ignored and leave the field
     * unchanged.
     */
    private fun onAddressPicked(address: String, name: String, isSolana: Boolean) {
        if (WalletHelper.isValidEvmAddressCheck(address)) {
            mBinding.addressInput.setText(address)
        }
    }

    /**
     * The current time serves as the request id. The confirm callback goes to onSendSuccess, and
     * the outcome arrives through the response callback.
     */
    fun sendWithdraw(bucketIndex: BigInteger, contractAddress: String, targetAddress: String) {
        val data = StakingCallEncoder.encodeWithdraw(bucketIndex, targetAddress)
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            contractAddress,
            data,
            null,
            "",
            "",
            "",
            null,
            confirm = { onSendSuccess() },
            response = { id, hash, error -> onSendError(id, hash, error) },
        )
    }

    private fun onSendSuccess() {}

    private fun onSendError(id: Long, hash: String?, error: Response.Error?) {
        onWithdrawResult(hash)
    }

    /**
     * A null hash leaves the screen open. With a hash, the screen finishes first and then posts
     * the event, so subscribed screens such as StakeDetailActivity close too.
     */
    fun onWithdrawResult(hash: String?) {
        hideLoading()
        if (hash != null) {
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
}
