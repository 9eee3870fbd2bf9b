/*
 * Lets the user edit a transaction's gas limit and gas price, shows the resulting fee, and returns
 * both values through a callback on save. setupView reads the starting values from the arguments,
 * fills both fields in the unit used by the current chain, and attaches listeners. Each edit
 * updates the shared gasLimit and gasPrice fields, recomputes the fee through updateTotalAmount
 * and flags any value below the argument defaults. onSaveClick checks the same floors before
 * calling the callback, so setCallback must be called before the user saves for the values to
 * reach anyone.
 */
package io.selnorio.iopay.wallet.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.utils.asBigDecimal
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment
import io.selnorio.iopay.ui.widget.EditTextStateful
import org.web3j.utils.Convert
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import java.math.BigDecimal

class EditGasDialog : BaseDialogFragment() {
    /**
     * Floors are read lazily from the "defGasLimit" and "defGasPrice" arguments; a missing
     * argument gives 0, which lets any non-negative value pass the checks.
     */
    private val defaultGasLimit: Long by lazy { loadDefaultGasLimit() }
    private val defaultGasPrice: Long by lazy { loadDefaultGasPrice() }

    override val layoutRes: Int get() {
        return R.layout.dialog_edit_gas
    }

    private var gasLimit: Long = 0
    /**
     * Holds the price as a wei amount in a decimal string, since it is compared with
     * defaultGasPrice and multiplied by gasLimit without further conversion.
     */
    private var gasPrice: String = "0"

    private var callback: ((Long, String) -> Unit)? = null


    private fun loadDefaultGasLimit(): Long {
        return arguments?.getLong("defGasLimit", 0) ?: 0
    }

    private fun loadDefaultGasPrice(): Long {
        return arguments?.getLong("defGasPrice", 0) ?: 0
    }

    fun setCallback(callback: (Long, String) -> Unit) {
        this.callback = callback
    }

    override fun setupView(view: View, bundle: Bundle?) {
        view.findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            onBackClick(it)
        }
        // Starting values come from the "gasLimit" and "gasPrice" arguments; when they are absent
        // both become 0, and the first fee shown is 0.
        gasLimit = arguments?.getLong("gasLimit", 0) ?: 0
        gasPrice = arguments?.getString("gasPrice", "0") ?: "0"
        view.findViewById<EditTextStateful>(R.id.mEtGasLimit).setText("$gasLimit")

        val chainId = WalletHelper.currentChainId
        // 链 4689 和 4690 的 gas price 按 12 位小数显示，其余按 9 位
        val showGasPrice =
            if (chainId == 4689 || chainId == 4690) {
                TokenBalanceUtils.formatWithDecimals(gasPrice, 12)
            } else {
                TokenBalanceUtils.formatWithDecimals(gasPrice, 9)
            }
        view.findViewById<EditTextStateful>(R.id.mEtGasPrice).setText(showGasPrice)
        //设置单位
        val unit =
            if (chainId == 4689 || chainId == 4690) {
                getString(R.string.qev)
            } else {
                getString(R.string.gwei)
            }
        view.findViewById<TextView>(R.id.mTvGasPriceUnit).text = unit

        updateTotalAmount(view)

        view.findViewById<EditTextStateful>(R.id.mEtGasLimit).addDebouncedTextListener(0L) {
            onGasLimitChanged(view, it)
        }
        view.findViewById<EditTextStateful>(R.id.mEtGasPrice)
            .addDebouncedTextListener(0L, l = {
                onGasPriceChanged(view, chainId, unit, it)
            })

        view.findViewById<AppCompatButton>(R.id.mBtnSave).setOnClickListener {
            onSaveClick(it)
        }
    }


    private fun onBackClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Save does nothing while either value is under its floor, so the dialog stays open and the
     * field errors set by the change handlers give the reason.
     */
    private fun onSaveClick(view: View) {
        if (gasLimit >= defaultGasLimit && gasPrice.asBigDecimal().compareTo(BigDecimal.valueOf(defaultGasPrice)) >= 0) {
            callback?.invoke(gasLimit, gasPrice)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Empty text leaves gasLimit at its last value; text that toLong rejects, such as a number
     * beyond the Long range, throws and is swallowed, which also keeps the last value.
     */
    private fun onGasLimitChanged(view: View, it: String) {
        try {
            if (!view.findViewById<EditTextStateful>(R.id.mEtGasLimit).text.isNullOrBlank()) {
                gasLimit = view.findViewById<EditTextStateful>(R.id.mEtGasLimit).text.toLong()
                updateTotalAmount(view)
                if (gasLimit < defaultGasLimit) {
                    view.findViewById<EditTextStateful>(R.id.mEtGasLimit).showError(
                        getString(
                            R.string.lower_limit,
                            getString(R.string.gas_limit),
                            "$defaultGasLimit"
                        )
                    )
                } else {
                    view.findViewById<EditTextStateful>(R.id.mEtGasLimit).clearError()
                }
            }

        } catch (e: Throwable) {

        }
    }

    private fun onGasPriceChanged(view: View, chainId: Int, unit: String, it: String) {
        try {
            var gasPriceText = view.findViewById<EditTextStateful>(R.id.mEtGasPrice).text
            // An emptied field counts as a zero price, which shows the floor error whenever
            // defaultGasPrice is above 0.
            if (gasPriceText.isNullOrBlank()) {
                gasPriceText = "0"
            }
            // Chains 4689 and 4690 enter prices in szabo (10^12 wei) and other chains in gwei (10^9 wei).
            // For example, "1" becomes "1000000000000" on 4689 and 4690 and "1000000000" elsewhere.
            gasPrice = try {
                if (chainId == 4689 || chainId == 4690) {
                    Convert.toWei(gasPriceText, Convert.Unit.SZABO).toString()
                } else {
                    Convert.toWei(gasPriceText, Convert.Unit.GWEI).toString()
                }

            } catch (e: Throwable) {
                null
            } ?: ""
            updateTotalAmount(view)
            // The error message converts defaultGasPrice from wei back into the display unit; for
            // example, a floor of 1000000000 wei shows as "1" plus the unit on chains other than
            // 4689 and 4690.
            if (gasPrice.asBigDecimal().compareTo(BigDecimal.valueOf(defaultGasPrice)) < 0) {
                val showGasPrice = if (chainId == 4689 || chainId == 4690) {
                    Convert.fromWei(defaultGasPrice.toString().asBigDecimal(), Convert.Unit.SZABO).toPlainString()
                } else {
                    Convert.fromWei(defaultGasPrice.toString().asBigDecimal(), Convert.Unit.GWEI).toPlainString()
                }
                view.findViewById<EditTextStateful>(R.id.mEtGasPrice).showError(
                    getString(
                        R.string.lower_limit_2,
                        getString(R.string.gas_price),
                        showGasPrice + " $unit"
                    )
                )
            } else {
                view.findViewById<EditTextStateful>(R.id.mEtGasPrice).clearError()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The fee is gasPrice times gasLimit in wei, formatted with 18 decimals and labelled with the
     * stored native currency symbol, or "IOTX" when none is stored. For example, a price of
     * "1000000000000" and a limit of 21000 give the product "21000000000000000".
     */
    private fun updateTotalAmount(view: View) {
        try {
            val xrc20Amount =
                gasPrice.asBigDecimal().multiply(BigDecimal(gasLimit)).toString()
            val amount = TokenBalanceUtils.formatWithDecimals(xrc20Amount, 18)
            val label =
                amount + " " + SPUtils.getInstance().getString("sp_rpc_network_native_currency", "IOTX")
            view.findViewById<TextView>(R.id.mTvTotalAmount).text = label
            // The warning row appears once the formatted fee reaches 10 and is hidden below that;
            // the comparison uses compareTo, so scale and trailing zeros do not matter.
            if (amount.asBigDecimal() >= BigDecimal(10)) {
                view.findViewById<LinearLayout>(R.id.mLlWarn).setVisibility(View.VISIBLE)
            } else {
                view.findViewById<LinearLayout>(R.id.mLlWarn).setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            // Any failure is reported to Crashlytics and leaves the previous fee text and warning
            // state on screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
