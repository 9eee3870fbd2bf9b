/*
 * Lets the user choose a swap slippage tolerance, either a fixed 0.5% or a custom percentage typed
 * into etCustom, and previews the resulting limit amount before confirming. mSlipType decides
 * which source getSlip reads. The tab handlers switch it, and every change of mode or custom text
 * goes through updateSlipText to refresh the minimum-receive or maximum-pay line. setSlipMode has
 * to be called before initView runs for a custom previous value to be restored into the field. On
 * confirm, onSlipChanged receives the mode and the slip percentage, and then the dialog closes.
 */
package io.selnorio.iopay.home.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import app.utils.asBigDecimal
import app.utils.hide as hideLayout
import app.utils.showLayout
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogSwapSlipBinding
import java.math.BigDecimal

class SwapSlipDialog(
    private val oldSlip: String,
    /** EXACT_INPUT 时显示最小接收数量，否则显示最大支付数量 */
    private val tradeType: String,
    private val fromValue: String,
    private val fromSymbol: String,
    private val toValue: String,
    private val toSymbol: String
) :
    BaseBindDialog<BaseViewModel, DialogSwapSlipBinding>(R.layout.dialog_swap_slip) {
    // 0: optimal slippage, 1: custom slippage
    private var mSlipType = 0

    /**
     * Invoked only from confirmSlip, with mSlipType (0 or 1) and the percentage from getSlip, for
     * example 1.5 meaning 1.5%.
     */
    var onSlipChanged: ((Int, BigDecimal) -> Unit)? = null

    fun setSlipMode(mode: Int) {
        mSlipType = mode
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener(::closeOnClick)

        mBinding.tvOptimalTip.text = getString(R.string.optimal_slip_point_present, "0.5%")
            .setForeTextColor("0.5%", ColorUtils.getColor(R.color.color_00dc9c))
        mBinding.tvSlipHalf.setOnClickListener(::applyHalfPercent)
        mBinding.tvSlipOne.setOnClickListener(::applyOnePercent)
        mBinding.tvSlipOneHalf.setOnClickListener(::applyOneHalfPercent)
        mBinding.tvOptimal.setOnClickListener {
            selectOptimalMode(it)
        }
        mBinding.tvCustom.setOnClickListener {
            selectCustomMode(it)
        }
        // oldSlip is restored only in custom mode. This setText runs before the watcher below is
        // added, so it skips the clamp and the preview is refreshed by the explicit call that
        // follows.
        if (mSlipType == 1) {
            mBinding.etCustom.setText(oldSlip)
        }
        updateSlipText(getSlip())
        mBinding.tvConfirm.setOnClickListener(::confirmSlip)

        mBinding.etCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Keeps custom input within 0 to 100. Writing "100" fires this watcher again, and that
            // second call takes the else branch and refreshes the preview with 100. Selection 3
            // puts the cursor after the last digit of "100".
            override fun afterTextChanged(editable: Editable?) {
                val num = getSlip()
                if (num > BigDecimal(100)) {
                    mBinding.etCustom.setText("100")
                    mBinding.etCustom.setSelection(3)
                } else if (num < BigDecimal.ZERO) {
                    mBinding.etCustom.setText("")
                } else {
                    updateSlipText(num)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window.let {
            val layoutParams = it?.attributes
            it?.setGravity(Gravity.BOTTOM)
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it?.attributes = layoutParams
        }
    }

    /**
     * In optimal mode the field is ignored and 0.5 is returned. Preset taps and typing therefore
     * change the preview only while custom mode is active.
     */
    private fun getSlip(): BigDecimal {
        val slipStr =
            if (mSlipType == 0) BigDecimal(0.5)
            else mBinding.etCustom.text.toString().asBigDecimal()
        return slipStr
    }

    private fun updateSlipText(slip: BigDecimal) {
        if (tradeType == "EXACT_INPUT") {
            mBinding.tvLimitLabel.text = getString(R.string.minimum_receive)
            // compareTo ignores scale, so both "0" and "0.00" count as zero and leave the limit
            // value blank.
            if (toValue.asBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                mBinding.tvLimitValue.text = ""
            } else {
                // Dividing by 100 moves the decimal point, so no digits are lost. Example: 200 × 0.5
                // = 100.0, divided by 100 gives 1.000, so the minimum is 199.000.
                val slipQty = (toValue.asBigDecimal() * slip).movePointLeft(2)
                val slipToValue = toValue.asBigDecimal() - slipQty
                mBinding.tvLimitValue.text = "${slipToValue}${toSymbol}"
            }
        } else {
            mBinding.tvLimitLabel.text = getString(R.string.maximum_pay)
            if (fromValue.asBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                mBinding.tvLimitValue.text = ""
            } else {
                // Maximum pay adds the slippage share instead of subtracting it. For example,
                // fromValue 200 at slip 1 gives a share of 2.00, so 202.00 is shown.
                val slipQty = (fromValue.asBigDecimal() * slip).movePointLeft(2)
                val slipFromValue = fromValue.asBigDecimal() + slipQty
                mBinding.tvLimitValue.text = "${slipFromValue}${fromSymbol}"
            }
        }
    }

    /**
     * Presets only write into etCustom. The text watcher then range-checks the value and refreshes
     * the preview.
     */
    private fun applyHalfPercent(view: View) {
        mBinding.etCustom.setText("0.5")
    }

    private fun applyOnePercent(view: View) {
        mBinding.etCustom.setText("1")
    }

    private fun applyOneHalfPercent(view: View) {
        mBinding.etCustom.setText("1.5")
    }

    /**
     * Switching tabs flips mSlipType, moves the highlight background, swaps the visible panel, and
     * recomputes the preview from the newly selected source.
     */
    private fun selectOptimalMode(view: View) {
        mSlipType = 0
        mBinding.tvOptimal.setBackgroundResource(R.drawable.shape_swap_tab_select)
        mBinding.tvCustom.setBackgroundResource(0)
        mBinding.llOptimal.showLayout()
        mBinding.llCustom.hideLayout()
        updateSlipText(getSlip())
    }

    private fun selectCustomMode(view: View) {
        mSlipType = 1
        mBinding.tvOptimal.setBackgroundResource(0)
        mBinding.tvCustom.setBackgroundResource(R.drawable.shape_swap_tab_select)
        mBinding.llOptimal.hideLayout()
        mBinding.llCustom.showLayout()
        updateSlipText(getSlip())
    }

    private fun closeOnClick(view: View) {
        this.dismiss()
    }

    /**
     * Reports the current mode and slip before closing. Closing through ivClose dismisses without
     * calling onSlipChanged.
     */
    private fun confirmSlip(view: View) {
        onSlipChanged?.invoke(mSlipType, getSlip())
        dismiss()
    }
}
