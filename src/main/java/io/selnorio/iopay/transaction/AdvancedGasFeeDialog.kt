/*
 * A bottom-sheet dialog for editing a transaction's gas limit, base fee and priority fee in GWEI,
 * showing the current network fees and an estimated cost for each fee. initView fills the fields
 * from the constructor values and from SPUtils preferences, and wires the tip icons and the
 * confirm button. initData computes the estimates once, and onStart pins the window full-width at
 * the bottom. On confirm, both fees are saved or cleared according to the checkbox, then all three
 * trimmed strings go to the callback registered through setConfirmCallback.
 */
package io.selnorio.iopay.transaction

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import app.utils.ViewUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.DialogAdvanceGasFeeBinding
import io.selnorio.iopay.databinding.ViewPopAdvanceBinding
import org.web3j.utils.Convert
import app.util.TokenBalanceUtils

class AdvancedGasFeeDialog(
    private val defGasLimit: String,
    private val curBaseFee: String,
    private val curPriorityFee: String
) : BaseBindDialog<BaseViewModel, DialogAdvanceGasFeeBinding>(R.layout.dialog_advance_gas_fee) {

    /**
     * The arguments are gasLimit, baseFee and priorityFee, in that order; while this is null,
     * confirm only dismisses the dialog.
     */
    private var confirmCallback: ((String, String, String) -> Unit)? = null

    override fun initView() {
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.etGasLimit.setText(defGasLimit)
        mBinding.tvCurrentBaseFee.setText("$curBaseFee GWEI")
        mBinding.tvCurrentPriorityFee.setText("$curPriorityFee GWEI")
        // When no fee is stored, the fallback fills the field with the current network fee.
        mBinding.etBaseFee.setText(SPUtils.getInstance().getString("sp_advanced_base_fee",curBaseFee))
        mBinding.etPriorityFee.setText(SPUtils.getInstance().getString("sp_advanced_priority_fee",curPriorityFee))
        mBinding.tvBaseFeeSymbol.text = TokenBalanceUtils.getNativeCurrencySymbol()
        mBinding.tvPriorityFeeSymbol.text = TokenBalanceUtils.getNativeCurrencySymbol()
        mBinding.tvEditGasLimit.setOnClickListener {
            ViewUtils.hide(mBinding.llDisplayGasLimit)
            ViewUtils.show(mBinding.llEditGasLimit)
        }

        mBinding.ivBaseFeeTip.setOnClickListener {
            showTipPopup(it,Utils.getApp().getString(R.string.when_your_transaction_is_included_in_the_block))
        }

        mBinding.ivPriorityFeeTip.setOnClickListener {
            showTipPopup(it,Utils.getApp().getString(R.string.priority_fee_goes_directly))
        }

        // Without a stored value the fallback is curBaseFee, so the box also starts checked
        // whenever the current base fee is not the string "0".
        if (SPUtils.getInstance().getString("sp_advanced_base_fee",curBaseFee) != "0"){
            mBinding.cbSaveDefault.isChecked = true
        }
        mBinding.btnConfirm.setOnClickListener {
            val gasLimit = mBinding.etGasLimit.inputText.trim().toString()
            val baseFee = mBinding.etBaseFee.inputText.trim().toString()
            val priorityFee = mBinding.etPriorityFee.inputText.trim().toString()
              // Only the two fees are persisted, never the gas limit; unchecking removes both, so
              // the next open falls back to the current network fees.
              if (mBinding.cbSaveDefault.isChecked){
                  SPUtils.getInstance().put("sp_advanced_base_fee",baseFee)
                  SPUtils.getInstance().put("sp_advanced_priority_fee",priorityFee)

              }else {
                  SPUtils.getInstance().remove("sp_advanced_base_fee")
                  SPUtils.getInstance().remove("sp_advanced_priority_fee")

              }
            // The strings are passed exactly as typed after trimming, and the callback runs before
            // the dialog is dismissed.
            confirmCallback?.invoke(gasLimit, baseFee, priorityFee)
            dismissAllowingStateLoss()
        }

        mBinding.tvSaveDefault.setText(Utils.getApp().getString(R.string.save_these_values_as_my_default, UserStore.getNetWorkName()))

    }


    // Shows a tip below the anchor, with the arrow centered on the anchor view.
    fun showTipPopup(anchorView: View, content: String) {
        val popupBinding = ViewPopAdvanceBinding.inflate(LayoutInflater.from(anchorView.context))
        var layoutParams = popupBinding.arrowIcon.layoutParams as LinearLayout.LayoutParams
        // The anchor's left and right are relative to its own parent, so with left 100 and right
        // 160 the midpoint is 130 and the margin is 130 minus intToPixels(18).
        layoutParams.marginStart = ((anchorView.left + anchorView.right) / 2) -NumberFormatUtils.intToPixels(18)
        var   popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT

        )
        popupBinding.infoText.text = content
        // A tap outside closes the popup, and every tip tap inflates a new one.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(anchorView)
    }


    override fun initData() {
        // The estimates reflect the field contents at this moment only.
        updateEstimatedFees()
    }

    override fun onStart() {
        super.onStart()
        // These are layout constants for the window size, not measured screen dimensions.
        val screenWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val screenHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = screenWidth
        layoutParams?.height = screenHeight
        layoutParams?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = layoutParams
    }

    fun updateEstimatedFees() {
        val baseFee = mBinding.etBaseFee.inputText.trim().toString()
        val priorityFee = mBinding.etPriorityFee.inputText.trim().toString()
        val gasLimit = mBinding.etGasLimit.inputText.trim().toString()
        // An empty fee counts as zero, so a base fee of "2" GWEI is 2,000,000,000 wei, and with a
        // gas limit of 21000 that gives 42,000,000,000,000 wei before formatting.
        val maxFeeBaseWei = Convert.toWei(baseFee.ifEmpty { "0" }, Convert.Unit.GWEI).multiply((ToastUtils2.parseDecimal(gasLimit)))
        mBinding.tvBaseFeeEstimate.text = "~ ${TokenBalanceUtils.formatWei(maxFeeBaseWei.toString())}"
        val maxFeePriorityWei = Convert.toWei(priorityFee.ifEmpty { "0" }, Convert.Unit.GWEI).multiply((ToastUtils2.parseDecimal(gasLimit)))
        mBinding.tvPriorityFeeEstimate.text = "~ ${TokenBalanceUtils.formatWei(maxFeePriorityWei.toString())}"
    }


    /**
     * Passing null clears any earlier callback.
     */
    fun setConfirmCallback(callback: ((String, String, String) -> Unit)?) {
        confirmCallback = callback
    }

}
