/*
 * Builds a detail sheet for a transaction record that has an empty hash, showing one list of
 * general rows and one list of gas rows. Rows are collected into two `OptionEntry` lists in
 * `initData`, then each list is bound to its own `MultiTypeAdapter`, and each adapter draws its
 * rows with a `ContractEntryAdapter`. The method-name row arrives through a callback and is
 * inserted at the top of the info list whenever that callback runs.
 */
package io.selnorio.iopay.wallet.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import app.transfer.ui.ContractEntryAdapter
import app.util.TokenBalanceUtils
import app.utils.asBigDecimal
import app.wallet.data.OptionEntry
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.databinding.DialogTransferEmptyHashBinding
import io.selnorio.iopay.viewmodel.token.NftViewModel
import java.math.BigInteger

class TransferEmptyHashDialog(val actionRecordEntry: ActionRecordEntry) :
    BaseBindDialog<NftViewModel, DialogTransferEmptyHashBinding>(R.layout.dialog_transfer_empty_hash) {

    /**
     * Each adapter owns its backing list, so changing one section never refreshes the other.
     */
    private val infoAdapter = MultiTypeAdapter()
    private val gasAdapter = MultiTypeAdapter()
    private val infoItems = ArrayList<OptionEntry>()
    private val gasItems = ArrayList<OptionEntry>()

    override fun initData() {
        getMBinding().ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The method row is inserted at index 0, so it lands first even though the status, from,
        // to and amount rows are appended after this call. The notify call redraws the list if the
        // callback runs after the adapter is bound.
        actionRecordEntry.getMethodName {
            infoItems.add(0, OptionEntry(getString(R.string.method), it))
            infoAdapter.notifyDataSetChanged()
        }

        infoItems.add(OptionEntry(getString(R.string.status), actionRecordEntry.statusName))
        infoItems.add(OptionEntry(getString(R.string.from), actionRecordEntry.from))
        infoItems.add(OptionEntry(getString(R.string.to), actionRecordEntry.to))
        infoItems.add(
            OptionEntry(
                getString(R.string.amount),
                actionRecordEntry.value + " " + actionRecordEntry.symbol
            )
        )

        // The fee row is formatted with the native currency symbol, not the record's token symbol,
        // because gas is always paid in the chain's native coin.
        gasItems.add(
            OptionEntry(
                getString(R.string.gas_fee_only),
                computeGasFee() + " " + TokenBalanceUtils.getNativeCurrencySymbol()
            )
        )
        gasItems.add(OptionEntry(getString(R.string.gas_price), actionRecordEntry.gasPrice))
        gasItems.add(OptionEntry(getString(R.string.gas_limit), actionRecordEntry.gasLimit))

        // A type must be registered before items are bound, or the adapter has no binder for
        // `OptionEntry` rows.
        infoAdapter.register(OptionEntry::class.java, ContractEntryAdapter())
        getMBinding().rvInfo.layoutManager = LinearLayoutManager(context)
        infoAdapter.items = infoItems
        getMBinding().rvInfo.adapter = infoAdapter

        gasAdapter.register(OptionEntry::class.java, ContractEntryAdapter())
        getMBinding().rvGas.layoutManager = LinearLayoutManager(context)
        gasAdapter.items = gasItems
        getMBinding().rvGas.adapter = gasAdapter
    }

    /**
     * With an EIP-1559 fee, the fee per gas is the max fee, which already includes the priority
     * fee, and any unparseable field counts as zero. For example, a max fee of 3 per gas at limit
     * 21000 gives 63000 raw units.
     */
    private fun computeGasFee(): String {
        // A non-empty `maxFeePerGas` selects the EIP-1559 path; an empty one falls back to the
        // legacy gas price.
        return if (actionRecordEntry.maxFeePerGas.isNotEmpty()) {
            val maxFeePerGas = actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO
            val feePerGas = maxFeePerGas
            val gasLimit = actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO
            val gasFee = feePerGas * gasLimit
            TokenBalanceUtils.formatBalance(gasFee.toString())
        } else {
            // The gas price is parsed as a decimal and then truncated to an integer, so "1.9"
            // becomes 1 before it is multiplied.
            val gasPrice = actionRecordEntry.gasPrice.asBigDecimal().toBigInteger()
            val gasLimit = actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO
            val gasFee = gasPrice * gasLimit
            // Only this legacy branch passes 18 decimals explicitly to the formatter.
            TokenBalanceUtils.formatBalance(gasFee.toString(), 18)
        }
    }
}
