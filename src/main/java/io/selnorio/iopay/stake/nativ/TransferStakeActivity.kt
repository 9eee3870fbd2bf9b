/*
 * Moves an existing stake bucket to another address by sending a transfer call. As on the deposit
 * page, start() stores the bucket in a static field that initView reads. The confirm button needs
 * a selected bucket and an address that passes WalletHelper.isValidEvmAddressCheck before
 * sendTransfer encodes the index and address. A non-null response closes the page and posts
 * EditSuccessEvent. The address book icon can fill the input, but only with an address that passes
 * the same check.
 */
package io.selnorio.iopay.stake.nativ

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import app.model.EditSuccessEvent
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityTransferStakeBinding
import io.selnorio.iopay.setting.book.AddressBookActivity
import io.selnorio.iopay.stake.CreateStakeViewModel
import java.math.BigInteger
import org.greenrobot.eventbus.EventBus
import app.staking.ContractAddresses
import app.util.WalletHelper
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

class TransferStakeActivity :
    BaseBindToolbarActivity<CreateStakeViewModel, ActivityTransferStakeBinding>(R.layout.activity_transfer_stake) {

    /**
     * The field is static and shared by all instances, so it keeps the last bucket given to
     * start().
     */
    companion object {
        private var selectedBucket: StakeBucketEntry? = null

        fun start(context: Context, bucket: StakeBucketEntry) {
            selectedBucket = bucket
            context.startActivity(Intent(context, TransferStakeActivity::class.java))
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.withdraw))
        mBinding.confirmText.setOnClickListener {
            val address = mBinding.addressInput.text.toString()
            // With no bucket selected, nothing is sent.
            if (selectedBucket == null) return@setOnClickListener
            // A null index falls back to 0.
            val index = selectedBucket?.index?.toBigInteger() ?: BigInteger.ZERO
            if (WalletHelper.isValidEvmAddressCheck(address)) {
                sendTransfer(index, address)
            } else {
                ToastUtils.showShort(getString(R.string.address_invalid))
            }
        }
        mBinding.indexText.text = getString(R.string.edit_stake) + "(No." + selectedBucket?.index + ")"

        mBinding.addressBookIcon.setOnClickListener {
            // A pick that fails the check is ignored with no message, and the field keeps its
            // text.
            AddressBookActivity.start(this) { address: String, _, _ ->
                if (WalletHelper.isValidEvmAddressCheck(address)) {
                    mBinding.addressInput.setText(address)
                }
            }
        }
    }

    private fun sendTransfer(index: BigInteger, address: String) {
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.getWalletAddress(),
            ContractAddresses.getBucketAddress(),
            StakingCallEncoder.encodeTransferStake(
                index,
                address
            ),
            null,
            "",
            "",
            "",
            null,
            confirm = {

            }
        ) { _, response, _ ->
            onTransferFinished(response)
        }
    }

    private fun onTransferFinished(response: String?) {
        hideLoading()
        // On a null response the page stays open and no event is posted.
        if (response != null) {
            finish()
            EventBus.getDefault().post(EditSuccessEvent())
        }
    }
}
