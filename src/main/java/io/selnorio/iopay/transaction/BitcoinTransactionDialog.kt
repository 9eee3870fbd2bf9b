package io.selnorio.iopay.transaction

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.transfer.ui.ContractEntryAdapter
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.DialogTransferBinding
import io.selnorio.iopay.transaction.gas.BitcoinGasFragment
import java.math.BigInteger
import org.bitcoinj.core.Transaction

/**
 * Confirmation sheet for a bitcoin transfer. The embedded BitcoinGasFragment builds the
 * Transaction, and confirm hands the destination, value and that transaction to onConfirm.
 */
class BitcoinTransactionDialog(
    private val to: String,
    private val value: BigInteger,
    private val option: List<OptionEntry>,
    private val extraHead: ExtraHead?
) :
    BaseBindDialog<TransactionViewModel, DialogTransferBinding>(R.layout.dialog_transfer) {

    private val adapter = MultiTypeAdapter()

    private var confirmed = false
    private var onDismissCallback: (() -> Unit)? = null

    private var transaction: Transaction? = null

    private var onConfirm: ((String, BigInteger, Transaction) -> Unit)? = null

    override fun initData() {
        mViewModel.getCurNetwork()
        mViewModel.networkLiveData.observe(this, ::updateNetworkLogos)
    }

    override fun initView() {
        childFragmentManager.beginTransaction().add(
            R.id.flGas,
            BitcoinGasFragment(to, value).apply {
                // The fragment pushes each rebuilt transaction and its validity here. The confirm
                // button follows that validity.
                transactionCallback = ::setTransaction
                validityCallback = ::updateSendButton
            }
        ).commit()

        mBinding.dataList.layoutManager = LinearLayoutManager(context)

        adapter.register(OptionEntry::class.java, ContractEntryAdapter());
        adapter.items = option
        mBinding.dataList.adapter = adapter

        mBinding.cancelButton.setOnClickListener(::onCancelClick)
        mBinding.confirmButton.setOnClickListener(::onConfirmClick)

        if (extraHead != null) {
            mBinding.llHead.show()
            mBinding.symbolText.text = extraHead.name
            if (extraHead.isNft) {
                mBinding.flNftLogo.show()
                mBinding.flToken.hide()
                mBinding.ivNftLogo.loadImage(
                    extraHead.avatar,
                    R.drawable.icon_nft_default
                )
            } else {
                mBinding.flNftLogo.hide()
                mBinding.flToken.show()
                mBinding.ivLogo.loadImage(
                    extraHead.avatar,
                    R.drawable.icon_token_default
                )
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancel, back and outside touches all land here. Only a dismissal without a confirmed
        // transaction fires the dismiss callback.
        if (!confirmed) {
            onDismissCallback?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        // Runs in onStart because the dialog window exists by then. Reassigning the attributes
        // applies the full-width, bottom-aligned layout.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    fun setConfirmCallback(callback: ((String, BigInteger, Transaction) -> Unit)?) {
        onConfirm = callback
    }

    private fun updateNetworkLogos(network: RPCNetwork) {
        mBinding.ivNetwork.loadImage(
            network.logo,
            R.drawable.ic_network_default
        )
        mBinding.ivNftNetwork.loadImage(
            network.logo,
            R.drawable.ic_network_default
        )
    }

    private fun setTransaction(transaction: Transaction?) {
        this.transaction = transaction
    }

    private fun updateSendButton(withError: Boolean) {
        mBinding.confirmButton.isEnabled = !withError
        mBinding.confirmButton.alpha = if (withError) 0.5f else 1f
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Confirm is a no-op while no transaction has been built. Once one exists, this suppresses
        // the dismiss callback. Closing the sheet is left to onConfirm, since this click never
        // dismisses.
        confirmed = transaction != null
        transaction?.also {
            onConfirm?.invoke(to, value, it)
        }
    }
}
