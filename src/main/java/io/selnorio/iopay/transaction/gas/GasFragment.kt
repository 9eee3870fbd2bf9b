/*
 * Shows the estimated network fee for a pending transaction, lets the user edit it, and warns when
 * the wallet balance cannot cover it. initData asks GasViewModel for an estimate, and each emitted
 * GasUiData goes through applyGasUiData. That method stores the gas fields, notifies
 * gasChangeCallback, picks the controls for the wallet type and fee model, then renders. Edits
 * from the two dialogs change the cached GasUiData in place, re-render it and notify the host
 * again. updateGasLimitText must run before updateGasFeeDisplay, because the latter reports
 * gasFeeZero, which the former sets.
 */
package io.selnorio.iopay.transaction.gas

import android.view.View
import androidx.lifecycle.ViewModelProvider
import rc.Analytics as FirebaseLogger
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.utils.ViewUtils
import app.wallet.data.ExtraExpend
import app.wallet.data.GasLevelUi
import app.wallet.data.GasUiData
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentGasBinding
import io.selnorio.iopay.transaction.EditGas1559Dialog
import io.selnorio.iopay.wallet.dialog.EditGasDialog
import io.selnorio.iopay.wallet.viewmodel.AAWalletViewModel
import org.web3j.tx.gas.DefaultGasProvider
import java.math.BigDecimal
import java.math.BigInteger

/**
 * to, value, data and the received limit and price only feed the estimate request; a null
 * extraExpend means the total shows the gas fee alone.
 */
class GasFragment(
    private val to: String = "",
    private val value: BigInteger = BigInteger.ZERO,
    private val data: String = "",
    private var receiveGasLimit: String = "",
    private var receiveGasPrice: String = "",
    private val extraExpend: ExtraExpend? = null
) : BaseBindFragment<GasViewModel, FragmentGasBinding>(R.layout.fragment_gas) {

    /**
     * Arguments are gasLimit, gasPrice, maxPriorityFeePerGas and maxFeePerGas, in that order;
     * fired after each estimate and each confirmed edit.
     */
    var gasChangeCallback: Function4<BigInteger, BigInteger, BigInteger, BigInteger, Unit>? = null
    /**
     * Receives true when the balance is short or the displayed fee is zero.
     */
    var balanceErrorCallback: ((Boolean) -> Unit)? = null
    var gasFeeZero = false
    var isEip1559 = false
    /**
     * These web3j defaults are only used until the first estimate replaces them.
     */
    var defaultGasLimit = DefaultGasProvider.GAS_LIMIT
    private var defaultGasPrice: BigInteger = DefaultGasProvider.GAS_PRICE
    var gasLimit = defaultGasLimit
    var gasPrice: BigInteger = defaultGasPrice
    var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO
    var maxFeePerGas: BigInteger = BigInteger.ZERO
    /**
     * Level passed to the 1559 dialog and updated from its result; in the logging below 2 maps to
     * the average event.
     */
    var gasLevel: Int = 2

    override fun initView() {
        mBinding.ivEditGas.setOnClickListener(this::onEditClick)
        mBinding.llGasLevel.setOnClickListener(this::onGasLevelClick)
    }

    override fun initData() {
        mViewModel.estimateGas(
            to,
            value,
            data,
            receiveGasLimit,
            receiveGasPrice
        )
        // The fragment is the lifecycle owner, so every new estimate re-runs applyGasUiData.
        mViewModel.getEstimateResultLiveData().observe(this, ::applyGasUiData)
    }

    private fun applyGasUiData(gasUIData: GasUiData) {
        ViewUtils.hide(mBinding.progressBar)
        isEip1559 = gasUIData.available1559
        defaultGasLimit = gasUIData.gasBean.gasLimit
        // keep the lower of the current default price and the estimated price
        defaultGasPrice = gasUIData.gasBean.gasPrice.takeIf {
            // If the default price is 5 and the estimate is 3, the default becomes 3; if the
            // estimate is 7, the default stays 5.
            defaultGasPrice > it
        } ?: defaultGasPrice
        gasLimit = defaultGasLimit
        gasPrice = gasUIData.gasBean.gasPrice
        // Fired from the bean values directly, before the max fee fields below are stored.
        gasChangeCallback?.invoke(
            gasUIData.gasBean.gasLimit,
            gasUIData.gasBean.gasPrice,
            gasUIData.gasBean.maxPriorityFeePerGas,
            gasUIData.gasBean.maxFeePerGas
        )
        maxPriorityFeePerGas = gasUIData.gasBean.maxPriorityFeePerGas
        maxFeePerGas = gasUIData.gasBean.maxFeePerGas
        // An AA wallet takes precedence over the other cases and leaves the edit controls as they
        // are; otherwise a 1559 network shows the level selector and a legacy one shows the pencil
        // icon.
        if (gasUIData.isAAWallet) {
            ViewUtils.show(mBinding.llAAInfo)
            if (gasUIData.gasBean.freeGas) {
                mBinding.tvAAInfoTitle.text = getString(R.string.remaining_gas_subsidy)
                subscribeSubsidy()
            } else {
                mBinding.tvAAInfoTitle.text = getString(R.string.balance_cap)
                mBinding.tvAAInfoValue.text = formatBalance(gasUIData.walletBalance ?: "")
            }
        } else if (WalletHelper.isEditGasHidden()) {
            ViewUtils.hide(mBinding.ivEditGas)
            ViewUtils.hide(mBinding.llGasLevel)
        } else if (gasUIData.available1559) {
            ViewUtils.hide(mBinding.ivEditGas)
            ViewUtils.show(mBinding.llGasLevel)
        } else {
            ViewUtils.show(mBinding.ivEditGas)
            ViewUtils.hide(mBinding.llGasLevel)
        }
        // The error row is only ever shown here, never hidden again.
        if (!gasUIData.gasBean.success) {
            ViewUtils.show(mBinding.llGasError)
        }
        // Must come first so gasFeeZero is current when updateGasFeeDisplay reports balance
        // errors.
        updateGasLimitText(gasUIData)
        updateGasFeeDisplay(gasUIData)
    }

    private fun onEditClick(view: View) {
        showEditGasDialog()
    }

    private fun onGasLevelClick(view: View) {
        showEditGasDialog()
    }

    /**
     * Lazy, so the AA view model is only created and bound to the lifecycle once subscribeSubsidy
     * runs.
     */
    private val aaWalletViewModel: AAWalletViewModel by lazy { createAaWalletViewModel() }

    private fun createAaWalletViewModel(): AAWalletViewModel {
        return ViewModelProvider(this)[AAWalletViewModel::class.java].also {
            lifecycle.addObserver(it)
        }
    }

    private fun showEditGasDialog() {
        // The 1559 dialog takes the limit as a string plus both fee caps and the level; the legacy
        // dialog takes the defaults and current values as arguments.
        if (isEip1559) {
            EditGas1559Dialog(
                gasLimit.toString(),
                maxPriorityFeePerGas,
                maxFeePerGas,
                gasLevel
            ).also {
                it.setConfirmCallback { editGasLimit: String, maxPriority, maxFee, level ->
                    applyEip1559Edit(editGasLimit, maxPriority, maxFee, level)
                }
            }.show(
                requireActivity().supportFragmentManager,
                EditGas1559Dialog::class.java.name
            )
            FirebaseLogger.logEvent("action_txn_edit_eip1559_gas_fee")
        } else {
            EditGasDialog().also {
                it.putArg("defGasLimit", defaultGasLimit.toLong())
                it.putArg("defGasPrice", defaultGasPrice.toLong())
                it.putArg("gasLimit", gasLimit.toLong())
                it.putArg("gasPrice", gasPrice.toString())
                it.setCallback { newGasLimit: Long, newGasPrice: String ->
                    applyLegacyGasEdit(newGasLimit, newGasPrice)
                }
            }.also {
                // Runs after all putArg calls so the dialog receives the full argument set.
                it.applyArguments()
            }.showSafely(activity)
            FirebaseLogger.logEvent("action_txn_edit_normal_gas_fee")
        }
    }

    private fun applyEip1559Edit(
        editGasLimit: String,
        maxPriority: BigInteger,
        maxFee: BigInteger,
        level: Int
    ) {
        // The result is written to the fragment's fields, the level label and the cached estimate,
        // then sent to the host.
        gasLevel = level
        gasLimit = editGasLimit.toBigIntegerOrNull()
        mBinding.tvGasLevel.text = GasLevelUi.getLevelName(level)
        mBinding.tvGasLevel.setTextColor(GasLevelUi.getColor(level))
        mBinding.ivGasLevel.imageTintList =
            GasLevelUi.getColorStateList(level)
        maxPriorityFeePerGas = maxPriority
        maxFeePerGas = maxFee
        // The cached GasUiData is mutated without posting a new value, so observers are not
        // re-triggered; before the first estimate the value is null and only the callback fires.
        mViewModel.getEstimateResultLiveData().value?.let { ui ->
            ui.gasBean.gasPrice = gasPrice
            ui.gasBean.gasLimit = gasLimit
            ui.gasBean.maxPriorityFeePerGas = maxPriorityFeePerGas
            ui.gasBean.maxFeePerGas = maxFeePerGas
            updateGasLimitText(ui)
            updateGasFeeDisplay(ui)
        }
        // Passes the unchanged legacy gasPrice together with the new 1559 caps.
        gasChangeCallback?.invoke(gasLimit, gasPrice, maxPriority, maxFee)
        FirebaseLogger.logEvent(
            when (level) {
                1 -> "action_eth_network_txn_gas_fee_slow"
                2 -> "action_eth_network_txn_gas_fee_average"
                3 -> "action_eth_network_txn_gas_fee_fast"
                else -> "action_eth_network_txn_gas_fee_custmoized"
            }
        )
    }

    private fun applyLegacyGasEdit(newGasLimit: Long, newGasPrice: String) {
        gasLimit = BigInteger.valueOf(newGasLimit)
        // The price string is parsed by ToastUtils2.parseDecimal, then its fraction is dropped by
        // toBigInteger.
        gasPrice = ToastUtils2.parseDecimal(newGasPrice).toBigInteger()
        mViewModel.getEstimateResultLiveData().value?.let { ui ->
            ui.gasBean.gasPrice = gasPrice
            ui.gasBean.gasLimit = gasLimit
            updateGasLimitText(ui)
            updateGasFeeDisplay(ui)
        }
        // Sends the newly parsed limit and price along with the 1559 caps from the last estimate
        // or edit.
        gasChangeCallback?.invoke(
            BigInteger.valueOf(newGasLimit),
            ToastUtils2.parseDecimal(newGasPrice).toBigInteger(),
            maxPriorityFeePerGas,
            maxFeePerGas
        )
    }

    fun subscribeSubsidy() {
        // Requests the remaining subsidy, then fills the info value whenever feeGas emits.
        aaWalletViewModel.getRemainFeeGas()
        aaWalletViewModel.feeGas.observe(this, ::showSubsidyBalance)
    }

    private fun showSubsidyBalance(s: String?) {
        // Produces the amount and native symbol on one line, with the subsidy label in parentheses
        // below.
        mBinding.tvAAInfoValue.text = s + " " + TokenBalanceUtils.getNativeCurrencySymbol() +
                "\n(" + Utils.getApp().getString(R.string.gas_subsidy) + ")"
    }

    fun formatGasFee(gasUIData: GasUiData): String {
        // The fee is the cap or price times the limit in smallest units, for example
        // 30,000,000,000 × 21,000 = 630,000,000,000,000, formatted with the network's decimals.
        return if (gasUIData.available1559) {
            TokenBalanceUtils.formatAmount(
                (gasUIData.gasBean.maxFeePerGas * gasUIData.gasBean.gasLimit).toString(),
                UserStore.getNetworkDecimals()
            )
        } else {
            TokenBalanceUtils.formatAmount(
                (gasUIData.gasBean.gasPrice * gasUIData.gasBean.gasLimit).toString(),
                UserStore.getNetworkDecimals()
            )
        }
    }

    fun formatBalance(balance: String): String {
        // Uses a fixed 18 decimals, unlike the network decimals used for fees.
        return TokenBalanceUtils.formatDisplayBalance(
            TokenBalanceUtils.formatAmount(balance, 18)
        ) + " " + TokenBalanceUtils.getNativeCurrencySymbol()
    }

    fun updateGasFeeDisplay(gasUIData: GasUiData) {
        val displayGasFee = formatGasFee(gasUIData)
        // There are three cases: gas only, a native-currency amount added to gas, and a token
        // amount shown beside gas.
        if (extraExpend == null) {
            mBinding.tvTotalTitle.text = getString(R.string.gas_fee_only)
            mBinding.tvTotalAmount.text =
                displayGasFee + " " + TokenBalanceUtils.getNativeCurrencySymbol()
            // A fee text that does not parse, or a missing wallet price, counts as zero; for
            // example 0.00063 × 2000 gives 1.26000.
            val displayGasFeeValue = displayGasFee.toBigDecimalOrNull()
                ?: BigDecimal.ZERO
            val displayGasPriceValue =
                gasUIData.walletPrice?.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO
            val gasFeeValue = displayGasFeeValue
                .multiply(displayGasPriceValue)
                .toString()
            mBinding.tvTotalValue.text = getString(
                R.string.value_money,
                TokenBalanceUtils.formatDisplayBalance(
                    gasFeeValue
                )
            )
            updateBalanceError(
                gasUIData.walletBalance,
                if (gasUIData.gasBean.freeGas) "0" else displayGasFee
            )
        } else {
            mBinding.tvTotalTitle.text = getString(R.string.amount_gas_fee)
            val ethSymbol: String = extraExpend.symbol
            if (ethSymbol == TokenBalanceUtils.getNativeCurrencySymbol()) {
                val gasAmount = displayGasFee.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // For example 0.00063 gas plus an amount of 1.5 shows 1.50063, and its fiat value
                // is that total times extraExpend.price.
                val totalGas = gasAmount.add(extraExpend.amount)
                mBinding.tvTotalAmount.text =
                    totalGas.toString() + " " + TokenBalanceUtils.getNativeCurrencySymbol()
                val totalValue = totalGas.multiply(extraExpend.price).toString()
                mBinding.tvTotalValue.text = getString(
                    R.string.value_money,
                    TokenBalanceUtils.formatDisplayBalance(totalValue)
                )
                updateBalanceError(
                    gasUIData.walletBalance,
                    (if (gasUIData.gasBean.freeGas) BigDecimal.ZERO else gasAmount)
                        .add(extraExpend.amount).toPlainString()
                )
            } else {
                // The token amount and the gas fee are shown on two lines; the fiat value adds
                // both, but the balance check covers the gas fee only.
                val erc20Transfer = extraExpend.amount.toString() + " " + ethSymbol
                val baseGasFee = displayGasFee + " " + TokenBalanceUtils.getNativeCurrencySymbol()
                mBinding.tvTotalAmount.text = "$erc20Transfer\n+$baseGasFee"
                val erc20MoneyValue = extraExpend.amount.multiply(extraExpend.price)
                val baseGasValue = displayGasFee.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO
                val baseGasPriceValue =
                    gasUIData.walletPrice?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO
                val baseGasFeeValue = baseGasValue.multiply(baseGasPriceValue)
                mBinding.tvTotalValue.text = getString(
                    R.string.value_money,
                    TokenBalanceUtils.formatDisplayBalance(erc20MoneyValue.add(baseGasFeeValue).toString())
                )
                updateBalanceError(
                    gasUIData.walletBalance,
                    if (gasUIData.gasBean.freeGas) "0" else displayGasFee
                )
            }
        }
    }

    fun updateBalanceError(walletBalance: String?, displayGasFee: String) {
        // The balance is read as an integer in smallest units; null or unparseable input becomes
        // zero, so any positive fee is then reported as insufficient.
        val balance = walletBalance?.toBigIntegerOrNull() ?: BigInteger.ZERO
        val requiredFee = TokenBalanceUtils.toSmallestUnit(
            displayGasFee,
            UserStore.getNetworkDecimals()
        )
        val insufficient = balance < requiredFee
        mBinding.llBalanceError.visibility =
            if (insufficient) View.VISIBLE else View.GONE
        // The callback also blocks on a zero fee even when the balance suffices.
        balanceErrorCallback?.invoke(insufficient || gasFeeZero)
    }

    fun updateGasLimitText(gasUIData: GasUiData) {
        val displayGasFee = formatGasFee(gasUIData)
        // Only the exact string "0" counts as a zero fee; it shows "--" and sets gasFeeZero.
        if (displayGasFee == "0") {
            mBinding.tvGasFee.text = "--"
            gasFeeZero = true
        } else {
            mBinding.tvGasFee.text =
                displayGasFee + " " + TokenBalanceUtils.getNativeCurrencySymbol()
            gasFeeZero = false
        }
    }
}
