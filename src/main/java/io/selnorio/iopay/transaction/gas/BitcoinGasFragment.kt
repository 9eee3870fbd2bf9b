/*
 * Fetches a Bitcoin transaction for a fixed recipient and amount through BitcoinViewModel, shows
 * the balance, fee, total and fiat value, and reports to the host through two callbacks. initData
 * issues the first request and initEvent observes transactionLiveData. Every emission, including
 * ones caused by later fee edits, passes through onTransactionData, which stores the data,
 * forwards the transaction and refreshes the display. The zeroFee flag written by updateGasFee is
 * read in updateBalanceState, so the fee must be handled before the totals. The edit dialog
 * receives the last stored data and the current level, and a selected fee triggers a new request
 * through the same observer path.
 */
package io.selnorio.iopay.transaction.gas

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import app.utils.NumberFormatUtils.groupDigits
import app.utils.hide
import app.utils.show
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.FragmentBitcoinGasBinding
import io.selnorio.iopay.transaction.BitcoinEditGasDialog
import io.selnorio.iopay.viewmodel.wallet.BitcoinViewModel
import java.math.BigDecimal
import java.math.BigInteger
import app.wallet.data.BitcoinTransactionData
import org.bitcoinj.core.Transaction
import app.util.TokenBalanceUtils

class BitcoinGasFragment(private val to: String, private val value: BigInteger):
    BaseBindFragment<BitcoinViewModel, FragmentBitcoinGasBinding>(R.layout.fragment_bitcoin_gas) {

    /**
     * Invoked from updateBalanceState on each emission, after transactionCallback has already
     * fired for that data.
     */
    var validityCallback: ((isValid: Boolean) -> Unit)? = null
    var transactionCallback: ((transaction: Transaction?) -> Unit)? = null
    // 1 slow, 2 average, 3 fast, 4 custom
    private var gasLevel = 2
    /**
     * Remains null until the first emission, so an early edit dialog receives null transaction and
     * UTXO arguments.
     */
    private var transactionData: BitcoinTransactionData? = null
    /**
     * Set only by updateGasFee and read by updateBalanceState on the same pass.
     */
    private var zeroFee = false

    override fun initView() {
        mBinding.e.visibility = View.VISIBLE
        mBinding.e.setOnClickListener {
            showEditGasDialog()
        }
    }

    override fun initData() {
        mViewModel.getBitcoinTransactionData(to, value)
    }

    override fun initEvent() {
        mViewModel.transactionLiveData.observe(this.viewLifecycleOwner, ::onTransactionData)
    }

    private fun onTransactionData(data: BitcoinTransactionData) {
        this.transactionData = data
        // Forwarded before any view updates, and it may be null according to its type.
        transactionCallback?.invoke(data.transaction)
        mBinding.f.hide()
        if (data.gasFee == BigInteger.ZERO) {
            mBinding.d.show()
        } else {
            mBinding.d.hide()
        }
        updateGasFee(data)
        showTransactionData(data)
    }

    private fun updateGasFee(data: BitcoinTransactionData) {
        if (data.gasFee == BigInteger.ZERO) {
            // A zero fee shows "--" instead of an amount and also makes the reported flag true.
            mBinding.k.text = "--"
            zeroFee = true
        } else {
            mBinding.k.text = getString(
                R.string.two_string_add,
                groupDigits(data.gasFee),
                TokenBalanceUtils.getNativeCurrencySymbol()
            )
            zeroFee = false
        }
    }

    private fun showTransactionData(data: BitcoinTransactionData) {
        val balanceStr = getString(R.string.two_string_add,
            groupDigits(data.balance),
            TokenBalanceUtils.getNativeCurrencySymbol()
        )
        mBinding.h.text = balanceStr

        mBinding.i.text = getString(R.string.amount_gas_fee)
        // Total equals fee plus amount; for example, a fee of 2,000 and a value of 100,000 gives
        // 102,000, which is compared with the balance.
        val sendSum = data.gasFee.add(value)
        mBinding.m.text = getString(
            R.string.two_string_add,
            groupDigits(sendSum),
            TokenBalanceUtils.getNativeCurrencySymbol()
        )

        // If either string fails to parse, that factor becomes zero; for example, a parsed total
        // of 0.5 times a price of "60000" gives 30000.0.
        val moneyValue =
            (groupDigits(sendSum).toBigDecimalOrNull()
                ?: BigDecimal.ZERO)
                .multiply(data.currencyPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO)

        mBinding.j.text =
            getString(R.string.value_money,
                TokenBalanceUtils.formatDisplayBalance(moneyValue.toString()))

        // The total, not the bare amount, is what the balance must cover.
        updateBalanceState(data.balance, sendSum)
    }

    // Reports true when the balance can't cover the total or the fee is unknown.
    private fun updateBalanceState(balance: BigInteger, value: BigInteger) {
        // Here value is the total passed in and shadows the constructor property; for example, a
        // balance of 101,000 against 102,000 counts as too low.
        val isBalanceTooLow = balance < value
        mBinding.c.visibility = if (isBalanceTooLow) View.VISIBLE else View.GONE
        validityCallback?.invoke(isBalanceTooLow || zeroFee)
    }

    private fun showEditGasDialog() {
        val dialog = BitcoinEditGasDialog(this.transactionData?.transaction, this.transactionData?.uTXOBundle, gasLevel)
        dialog.onGasSelected = { fee, level ->
            this.gasLevel = level
            mViewModel.getBitcoinTransactionData(to, value, fee)
            when (level) {
                1 -> {
                    mBinding.l.text = dialog.getString(R.string.slow)
                    mBinding.l.setTextColor(ColorUtils.getColor(R.color.color_E53737))
                    mBinding.a.imageTintList =
                        ContextCompat.getColorStateList(dialog.requireContext(), R.color.color_E53737)
                }
                2 -> {
                    mBinding.l.text = dialog.getString(R.string.average)
                    mBinding.l.setTextColor(ColorUtils.getColor(R.color.color_ec7f11))
                    mBinding.a.imageTintList =
                        ContextCompat.getColorStateList(dialog.requireContext(), R.color.color_ec7f11)
                }
                3 -> {
                    mBinding.l.text = dialog.getString(R.string.fast)
                    mBinding.l.setTextColor(ColorUtils.getColor(R.color.color_00B4A0))
                    mBinding.a.imageTintList =
                        ContextCompat.getColorStateList(dialog.requireContext(), R.color.color_00B4A0)
                }
                4 -> {
                    mBinding.l.text = dialog.getString(R.string.customize)
                    mBinding.l.setTextColor(ColorUtils.getColor(R.color.barcode_field_value))
                    mBinding.a.imageTintList =
                        ContextCompat.getColorStateList(dialog.requireContext(), R.color.barcode_field_value)
                }
            }
        }
        // The dialog is shown on the activity's fragment manager and tagged with its class name.
        dialog.show(requireActivity().supportFragmentManager, BitcoinEditGasDialog::class.java.name)
    }
}
