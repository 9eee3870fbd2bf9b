/*
 * Bottom-anchored dialog that asks the user to confirm a pending transaction. It lists the option
 * entries, can show a token or NFT header and a scrollable message, and embeds a GasFragment whose
 * callbacks write the gas fields and enable or dim the confirm button. Confirm sets confirmed and
 * passes the latest gas values to the execute callback. On dismiss, the cancel callback runs only
 * if confirm was never pressed, and an analytics event is logged with the chain id.
 */
package io.selnorio.iopay.transaction

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.DialogTransferBinding
import io.selnorio.iopay.transaction.gas.GasFragment
import java.math.BigInteger
import app.wallet.data.ExtraExpend
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import app.transfer.ui.ContractEntryAdapter
import rc.Analytics as FirebaseLogger
import app.util.SharedText

class TransactionDialog(
    private val to: String = "",
    private var value: BigInteger = BigInteger.ZERO,
    private var data: String = "",
    private val option: List<OptionEntry>? = null,
    private var receiveGasLimit: String = "",
    private var receiveGasPrice: String = "",
    private val extraHead: ExtraHead? = null,
    private val extraExpend: ExtraExpend? = null,
    private val extraMessage: String? = null
) : BaseBindDialog<TransactionViewModel, DialogTransferBinding>(R.layout.dialog_transfer) {

    /**
     * These hold the latest values reported by the gas fragment; until it reports, confirm sends
     * 0L, "0", zero and zero.
     */
    private var gasLimit = 0L
    private var gasPrice = "0"
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var maxFeePerGas = BigInteger.ZERO
    private var cancelCallback: (() -> Unit)? = null
    private var executeCallback: ((Long, String, BigInteger, BigInteger) -> Unit)? = null
    private val adapter = MultiTypeAdapter()
    /**
     * Set only by the confirm button and never reset; onDismiss reads it to choose whether
     * cancelCallback runs.
     */
    var confirmed = false

    override fun initData() {
        mViewModel.getCurNetwork()
        // The observer is tied to the dialog's lifecycle, and each posted network loads its logo
        // into both the token and the NFT image views.
        mViewModel.networkLiveData.observe(this@TransactionDialog) {
            mBinding.ivNetwork.loadImage(it.logo, R.drawable.ic_network_default)
            mBinding.ivNftNetwork.loadImage(it.logo, R.drawable.ic_network_default)
        }
    }

    override fun initView() {
        // With no option entries there is nothing to list, so the dialog closes before any view
        // setup.
        if (option == null) {
            dismiss()
            return
        }
        // Both callbacks are assigned inside apply before commit, so they are in place before the
        // fragment can report anything.
        childFragmentManager.beginTransaction().add(R.id.flGas, GasFragment(to, value, data, receiveGasLimit, receiveGasPrice, extraExpend).apply {
            // toLong keeps only the low 64 bits of the limit; the price is kept as its decimal
            // string, e.g. 20000000000 becomes "20000000000".
            gasChangeCallback = { gasLimit: BigInteger, gasPrice: BigInteger, maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger ->
                this@TransactionDialog.gasLimit = gasLimit.toLong()
                this@TransactionDialog.gasPrice = gasPrice.toString()
                this@TransactionDialog.maxPriorityFeePerGas = maxPriorityFeePerGas
                this@TransactionDialog.maxFeePerGas = maxFeePerGas
            }
            // A true flag disables the confirm button and dims it to half opacity; false restores
            // both.
            balanceErrorCallback = {
                this@TransactionDialog.mBinding.confirmButton.isEnabled = !it
                this@TransactionDialog.mBinding.confirmButton.alpha = if (it) 0.5f else 1f
            }
        }).commit()
        mBinding.dataList.layoutManager = LinearLayoutManager(context)
        adapter.register(OptionEntry::class.java, ContractEntryAdapter())
        adapter.items = option
        mBinding.dataList.adapter = adapter
        mBinding.cancelButton.setOnClickListener { dismiss() }
        mBinding.confirmButton.setOnClickListener {
            confirmed = true
            // The dialog does not dismiss itself here, so closing it after confirmation is left to
            // the execute callback's owner.
            executeCallback?.invoke(gasLimit, gasPrice, maxPriorityFeePerGas, maxFeePerGas)
        }
        if (extraHead != null) {
            mBinding.llHead.show()
            mBinding.symbolText.text = extraHead.name
            // isNft picks the NFT frame or the token frame, each with its own default image when
            // placeholder is null.
            if (extraHead.isNft) {
                mBinding.flNftLogo.show()
                mBinding.flToken.hide()
                mBinding.ivNftLogo.loadImage(extraHead.avatar, extraHead.placeholder ?: R.drawable.icon_nft_default)
            }else {
                mBinding.flNftLogo.hide()
                mBinding.flToken.show()
                mBinding.ivLogo.loadImage(extraHead.avatar, extraHead.placeholder ?: R.drawable.icon_token_default)
            }
        }
        mBinding.dataText.movementMethod = ScrollingMovementMethod()
        // The message block is shown only for non-null, non-blank text; otherwise its visibility
        // stays as the layout sets it.
        if (extraMessage != null && !extraMessage.isBlank()) {
            mBinding.llMassage.visibility = View.VISIBLE
            mBinding.dataText.text = extraMessage
        }
        // Keep the parent from stealing the gesture while the message text scrolls
        mBinding.dataText.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the TextView, so its scrolling movement method
            // still runs.
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // These are null before the dialog or its window exists, and then every safe call below
        // does nothing.
        val params = dialog?.window?.attributes
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the dialog is 80% of ScreenUtils.getScreenHeight() wide, and in portrait it is full width.
            // It is always anchored to the bottom.
            params?.width = (ScreenUtils.getScreenHeight() * 0.8).toInt()
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        params?.gravity = Gravity.BOTTOM
        // The attributes are assigned back so that the changed width, height and gravity take
        // effect.
        dialog?.window?.attributes = params
    }

    fun setCancelCallback(call: (() -> Unit)?) {
        this.cancelCallback = call
    }

    /**
     * The callback receives the gas limit, the gas price as a string, the max priority fee and the
     * max fee, in that order.
     */
    fun setExecuteCallback(call: ((Long, String, BigInteger, BigInteger) -> Unit)?){
        this.executeCallback = call
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissed without confirming counts as a cancel
        if (!confirmed) {
            cancelCallback?.invoke()
        }
        FirebaseLogger.logEventWithParams("action_cancel_network_execute", Bundle().apply {
            // The "from" address is added only when SharedText.text is not blank.
            putString("chainId", UserStore.chainId.toString())
            val address = SharedText.text
            if (!address.isBlank()) {
                putString("from", address)
            }
        })
    }
}
