/*
 * Shows a bottom-sheet dialog for picking a Bitcoin fee rate in Sat/vB and passes the chosen rate
 * and level back through a listener. The rate comes from one of three network estimates or from a
 * custom value. initData asks the view model for fee data. The observer set up in initEvent stores
 * that data, then fills each row with its rate, the total fee for the given transaction and its
 * fiat value. Clicks set selectedLevel and redraw through updateLevelSelection, while a debounced
 * text stream revalidates the custom input. The custom rate lives in SPUtils under one key: it is
 * read back after layout and written on save or on confirm.
 */
package io.selnorio.iopay.transaction

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.bitcoin.BitcoinHelper
import com.blankj.utilcode.util.SPUtils
import app.database.UTXOBundle
import app.utils.satoshiToBtc
import io.reactivex.disposables.Disposable
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogBitcoinEditGasBinding
import io.selnorio.iopay.viewmodel.wallet.BitcoinViewModel
import kotlinx.coroutines.launch
import app.wallet.data.BitcoinFeeData
import org.bitcoinj.core.Transaction
import app.util.RxUtil
import app.util.TokenBalanceUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit

/**
 * defLevel seeds selectedLevel, so the dialog opens with that row highlighted; when transaction is
 * null every row's spent fee is shown as zero.
 */
class BitcoinEditGasDialog(
    private val transaction: Transaction?,
    private val utxoBundle: UTXOBundle?,
    defLevel: Int
) : BaseBindDialog<BitcoinViewModel, DialogBitcoinEditGasBinding>(
    R.layout.dialog_bitcoin_edit_gas
) {

    companion object

    /**
     * Receives the rate in Sat/vB and the level it came from; it is invoked only from save or
     * confirm, right before the dialog is dismissed.
     */
    private var onGasSelected: ((BigInteger, Int) -> Unit)? = null

    // 1 = slow, 2 = average, 3 = fast, 4 = customized fee
    private var selectedLevel = defLevel
    /**
     * Stays null until the first fee emission; confirming levels 1 to 3 before then yields zero.
     */
    private var feeEstimate: BitcoinFeeData? = null

    /**
     * Kept so onDestroyView can end the debounced input stream together with the view.
     */
    private var feeInputSubscription: Disposable? = null

    fun setOnGasSelectedListener(listener: (BigInteger, Int) -> Unit) {
        onGasSelected = listener
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener { onCloseClick() }

        // Runs before any fee data arrives, so the starting level is highlighted at once; for
        // level 4 this also toggles the custom panel and validates the field.
        updateLevelSelection()

        // These times are fixed values passed into the transaction_time format, not derived from
        // the fee data.
        mBinding.tvSlowTime.text = getString(R.string.transaction_time, "60")
        mBinding.tvAverageTime.text = getString(R.string.transaction_time, "30")
        mBinding.tvFastTime.text = getString(R.string.transaction_time, "10")

        mBinding.llSlow.setOnClickListener { selectLevel1() }
        mBinding.llAverage.setOnClickListener { selectLevel2() }
        mBinding.llFast.setOnClickListener { selectLevel3() }
        mBinding.llCustomizeHeader.setOnClickListener { selectLevel4() }

        mBinding.tvSave.setOnClickListener { onSaveCustomFeeClick() }
        val editTextObservable = RxUtil.textObservable(mBinding.etCustomizeFee.editText)
        // Debounce waits 500 ms after the last change, so typing "125" quickly triggers one
        // validation instead of three.
        feeInputSubscription = editTextObservable.debounce(500, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers())
            .subscribe {
                onFeeInputChanged(it)
            }
        // Posted so the saved value is restored once the input view has been laid out.
        mBinding.etCustomizeFee.post {
            restoreCustomFee()
        }
        mBinding.tvConfirm.setOnClickListener { onConfirmClick() }
    }

    override fun initEvent() {
        val feeLiveData = mViewModel.feeDataLiveData
        // Bound to viewLifecycleOwner so emissions stop reaching this dialog once its view is
        // destroyed.
        feeLiveData.observe(viewLifecycleOwner) {
            feeEstimate = it
            applyFeeEstimate(it)
        }
    }

    override fun initData() {
        // Results arrive asynchronously through feeDataLiveData, which initEvent observes.
        mViewModel.getBitcoinFeeData()
    }

    override fun onDestroyView() {
        feeInputSubscription?.dispose()
        feeInputSubscription = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog full width, as tall as its content and anchored to the bottom; this is
        // done in onStart, once the dialog window exists.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    /**
     * Each tier's row shows its rate, the estimated total in BTC and the fiat value. For example,
     * if satoshiToBtc gives 0.0002 and currencyPrice is 50000, the fiat string is 0.0002 × 50000 =
     * 10 before display formatting.
     */
    private fun applyFeeEstimate(feeData: BitcoinFeeData) {
        lifecycleScope.launch {
            mBinding.tvSlowFeeRate.text = "${feeData.slowFee} Sat/vB"
            mBinding.tvAverageFeeRate.text = "${feeData.averageFee} Sat/vB"
            mBinding.tvFastFeeRate.text = "${feeData.fastFee} Sat/vB"

            mBinding.tvSlowSpentFee.visibility = View.VISIBLE
            mBinding.tvAverageSpentFee.visibility = View.VISIBLE
            mBinding.tvFastSpentFee.visibility = View.VISIBLE

            // estimateFee is given the transaction and the tier's per-vbyte rate, and its result
            // is treated as satoshis by satoshiToBtc.
            val slowFee = if (transaction == null) {
                BigInteger.ZERO
            } else {
                BitcoinHelper.estimateFee(transaction, feeData.slowFee)
            }

            val slowMoney = BigDecimal(satoshiToBtc(slowFee!!))
                .multiply(BigDecimal(feeData.currencyPrice)).toString()
            val slowMoneyText = getString(
                R.string.value_money, TokenBalanceUtils.formatDisplayBalance(slowMoney)
            )

            mBinding.tvSlowSpentFee.text =
                "${satoshiToBtc(slowFee)} ${TokenBalanceUtils.getNativeCurrencySymbol()} $slowMoneyText"

            val averageFee = if (transaction == null) {
                BigInteger.ZERO
            } else {
                BitcoinHelper.estimateFee(transaction, feeData.averageFee)
            }

            val averageMoneyText = getString(
                R.string.value_money, TokenBalanceUtils.formatDisplayBalance(
                    BigDecimal(satoshiToBtc(averageFee!!))
                        .multiply(BigDecimal(feeData.currencyPrice)).toString()
                )
            )

            mBinding.tvAverageSpentFee.text =
                "${satoshiToBtc(averageFee)} ${TokenBalanceUtils.getNativeCurrencySymbol()} $averageMoneyText"

            val fastFee = if (transaction == null) {
                BigInteger.ZERO
            } else {
                BitcoinHelper.estimateFee(transaction, feeData.fastFee)
            }

            val fastMoneyText = getString(
                R.string.value_money,
                TokenBalanceUtils.formatDisplayBalance(
                    BigDecimal(satoshiToBtc(fastFee!!))
                        .multiply(BigDecimal(feeData.currencyPrice)).toString()
                )
            )

            mBinding.tvFastSpentFee.text =
                "${satoshiToBtc(fastFee)} ${TokenBalanceUtils.getNativeCurrencySymbol()} $fastMoneyText"
        }
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    /**
     * Each level click only sets selectedLevel and redraws; clicking the custom header again
     * collapses the panel it opened.
     */
    private fun selectLevel1() {
        selectedLevel = 1
        updateLevelSelection()
    }

    private fun selectLevel2() {
        selectedLevel = 2
        updateLevelSelection()
    }

    private fun selectLevel3() {
        selectedLevel = 3
        updateLevelSelection()
    }

    private fun selectLevel4() {
        selectedLevel = 4
        updateLevelSelection()
    }

    private fun onSaveCustomFeeClick() {
        // Empty or non-integer text, such as "1.5", parses to null and becomes zero. The value is
        // stored as a string so restoreCustomFee can read it back.
        val p = mBinding.etCustomizeFee.text.toBigIntegerOrNull() ?: BigInteger.ZERO
        SPUtils.getInstance().put("sp_bitcoin_customize_fee", p.toString())
        onGasSelected?.invoke(p, 4)
        dismiss()
    }

    /**
     * Validation reads the field directly rather than the emitted text, so it checks the same
     * value that save and confirm use.
     */
    private fun onFeeInputChanged(s: String) {
        validateCustomFee()
    }

    private fun restoreCustomFee() {
        // A blank saved value shows "0 Sat/vB" in both labels and leaves the input empty, so
        // validation keeps save disabled.
        val s = SPUtils.getInstance().getString("sp_bitcoin_customize_fee")!!
        val text = if (s.isNotBlank()) {
            "$s Sat/vB"
        } else {
            "0 Sat/vB"
        }
        mBinding.tvCustomizeFee.text = text
        mBinding.tvCustomizePanelFee.text = text

        if (s.isNotBlank()) {
            mBinding.etCustomizeFee.setText(s)
        }
    }

    private fun onConfirmClick() {
        // Levels 1 to 3 take the rate from the last estimate. Any other level, including 4, reads
        // the custom field and persists it exactly as save does. A missing estimate falls through
        // the elvis to zero.
        val p = when (selectedLevel) {
            1 -> feeEstimate?.slowFee
            2 -> feeEstimate?.averageFee
            3 -> feeEstimate?.fastFee
            else -> {
                val p = mBinding.etCustomizeFee.text.toBigIntegerOrNull() ?: BigInteger.ZERO
                SPUtils.getInstance().put("sp_bitcoin_customize_fee", p.toString())
                p
            }
        } ?: BigInteger.ZERO

        onGasSelected?.invoke(p, selectedLevel)
        dismiss()
    }

    /**
     * All four cards are reset first, so only the selected one keeps the gradient stroke. Levels 1
     * to 3 collapse the custom panel and re-enable confirm, because validateCustomFee may have
     * disabled it.
     */
    private fun updateLevelSelection() {
        mBinding.llSlow.setBackgroundResource(R.drawable.shape_card_back)
        mBinding.llAverage.setBackgroundResource(R.drawable.shape_card_back)
        mBinding.llFast.setBackgroundResource(R.drawable.shape_card_back)
        mBinding.llCustomize.setBackgroundResource(R.drawable.shape_card_back)
        when (selectedLevel) {
            1 -> {
                mBinding.llSlow.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                mBinding.llCustomizePanel.visibility = View.GONE
                mBinding.ivCustomEdit.visibility = View.VISIBLE
                mBinding.ivCustomArrow.rotation = 0f
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvConfirm.alpha = 1.0f
            }

            2 -> {
                mBinding.llAverage.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                mBinding.llCustomizePanel.visibility = View.GONE
                mBinding.ivCustomEdit.visibility = View.VISIBLE
                mBinding.ivCustomArrow.rotation = 0f
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvConfirm.alpha = 1.0f
            }

            3 -> {
                mBinding.llFast.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                mBinding.llCustomizePanel.visibility = View.GONE
                mBinding.ivCustomEdit.visibility = View.VISIBLE
                mBinding.ivCustomArrow.rotation = 0f
                mBinding.tvConfirm.visibility = View.VISIBLE
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvConfirm.alpha = 1.0f
            }

            4 -> {
                mBinding.llCustomize.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                // A second click on the custom header closes the panel and shows confirm again.
                // Opening the panel hides confirm, so save is the way to submit from there. In
                // both cases validation then decides whether save and confirm are enabled.
                if (mBinding.llCustomizePanel.visibility == View.VISIBLE) {
                    mBinding.llCustomizePanel.visibility = View.GONE
                    mBinding.ivCustomEdit.visibility = View.VISIBLE
                    mBinding.ivCustomArrow.rotation = 0f
                    mBinding.tvConfirm.visibility = View.VISIBLE
                } else {
                    mBinding.llCustomizePanel.visibility = View.VISIBLE
                    mBinding.ivCustomEdit.visibility = View.GONE
                    mBinding.ivCustomArrow.rotation = 180f
                    mBinding.tvConfirm.visibility = View.GONE
                }
                validateCustomFee()
            }
        }
    }

    /**
     * Invalid means the text is empty, not a whole number, or at most zero. For example, "", "0"
     * and "-3" show the lower_limit error with limit 0 and dim both buttons to 0.5 alpha, while
     * "12" clears the error and restores full opacity.
     */
    private fun validateCustomFee(): Boolean {
        var isValid = true
        val amount = mBinding.etCustomizeFee.text.toBigIntegerOrNull() ?: BigInteger.ZERO

        if (amount <= BigInteger.ZERO) {
            isValid = false
            mBinding.etCustomizeFee.showError(
                getString(
                    R.string.lower_limit_2, getString(R.string.gas_fee_only), "0"
                )
            )
            mBinding.tvSave.isEnabled = false
            mBinding.tvSave.alpha = 0.5f
            mBinding.tvConfirm.isEnabled = false
            mBinding.tvConfirm.alpha = 0.5f
        } else {
            mBinding.etCustomizeFee.clearError()
            mBinding.tvSave.isEnabled = true
            mBinding.tvSave.alpha = 1.0f
            mBinding.tvConfirm.isEnabled = true
            mBinding.tvConfirm.alpha = 1.0f
        }

        return isValid
    }
}
