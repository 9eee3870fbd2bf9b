/*
 * Shows what replacing a pending transaction record costs, old fee against a raised fee, and on
 * confirm sends the record again through TransferViewModel with its stored nonce. initView works
 * out the old fee and a fee raised by a quarter, and passes both to showFees for display. It then
 * wires the confirm button to write the raised fees into the record and choose a transfer call by
 * record type and contract. All four calls read their fees from the same record. The dialog closes
 * when the view model's successResult emits.
 */
package io.selnorio.iopay.record.dialog

import android.graphics.Paint
import android.view.Gravity
import android.view.ViewGroup
import app.utils.toDecimal
import app.util.TokenBalanceUtils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.databinding.DialogCancelUpBinding
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The dialog changes the ActionRecordEntry it is given in place, so the caller's object holds the
 * new fee strings after confirm.
 */
class CancelUpDialog(private val actionRecordEntry: ActionRecordEntry) :
    BaseBindDialog<TransferViewModel, DialogCancelUpBinding>(R.layout.dialog_cancel_up) {
    override fun initView() {

        // An empty or unparseable fee string counts as zero, and a zero maxFeePerGas switches both
        // fee calculations below to the gasPrice fallbacks.
        val maxFeePerGas = actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO
        val maxPriorityFee =
            actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO
        var oldFee = maxFeePerGas
        // The struck-through old fee is maxFeePerGas when set and gasPrice otherwise; toBigInteger
        // drops any fraction, so a gasPrice of 20.7 shows as 20.
        if (oldFee == BigInteger.ZERO) {
            oldFee = actionRecordEntry.gasPrice.toDecimal().toBigInteger()
        }

        // The replacement transaction pays 25% more than the original one
        val newMaxFeePerGas = BigDecimal(maxFeePerGas).multiply(BigDecimal(1.25))
        // BigDecimal(1.25) is exact because 1.25 is exactly representable as a double. For
        // example, a max fee of 102 becomes 127.5.
        val newMaxPriorityFee = BigDecimal(maxPriorityFee).multiply(BigDecimal(1.25))
        var maxFee = newMaxFeePerGas
        // Only a zero maxFeePerGas gives zero here, since even 1 raises to 1.25; the fallback then
        // raises gasPrice instead, so 20 becomes 25.00.
        if (maxFee.toBigInteger() == BigInteger.ZERO) {
            maxFee = actionRecordEntry.gasPrice.toDecimal().multiply(BigDecimal(1.25))
        }

        // The display and the confirm handler share maxFee, so the new fee shown is the fee that
        // is written.
        showFees(maxFee.toBigInteger(), oldFee)

        with(mBinding) {
            dCancelClose.setOnClickListener { dismiss() }
            // Assigning flags replaces every current paint flag, so anti-aliasing is set again
            // next to the strike-through.
            dCancelOldFee.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // The raised fees shown are written into the record first, as SpeedUpDialog does,
            // because every call below reads its fees back from the record; the nonce stays.
            dCancelConfirm.setOnClickListener {
                // The fees are stored as integer strings, so fractions are cut and a raised fee of
                // 127.5 is written as "127". When maxFeePerGas was zero it is written as "0" and
                // only gasPrice rises.
                actionRecordEntry.gasPrice = maxFee.toBigInteger().toString()
                actionRecordEntry.maxFeePerGas = newMaxFeePerGas.toBigInteger().toString()
                actionRecordEntry.maxPriorityFee = newMaxPriorityFee.toBigInteger().toString()
                // Type 7 is an NFT transfer
                if (actionRecordEntry.type == 7) {
                    // Only the exact string "721" takes the ERC-721 call; any other token type
                    // goes to transferERC1155, which also receives the record's value.
                    if (actionRecordEntry.nftTokenType == "721") {
                        mViewModel.transferERC721(
                            actionRecordEntry.timestamp,
                            actionRecordEntry.to,
                            actionRecordEntry.contract,
                            actionRecordEntry.name,
                            actionRecordEntry.symbol,
                            actionRecordEntry.nftTokenId.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
                            actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.nonce.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            true
                        )
                    } else {
                        mViewModel.transferERC1155(
                            actionRecordEntry.timestamp,
                            actionRecordEntry.to,
                            actionRecordEntry.contract,
                            actionRecordEntry.name,
                            actionRecordEntry.symbol,
                            actionRecordEntry.nftTokenId.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.value.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
                            actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.nonce.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            true
                        )
                    }
                } else {
                    // A blank contract selects transferCurrency, which takes value and data as the
                    // stored strings. This call passes a null nonce when it does not parse, where
                    // the other three calls fall back to zero.
                    if (actionRecordEntry.contract.isBlank()) {
                        mViewModel.transferCurrency(
                            actionRecordEntry.timestamp,
                            actionRecordEntry.to,
                            actionRecordEntry.value,
                            actionRecordEntry.data,
                            actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
                            actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.nonce.toBigIntegerOrNull(),
                            true
                        )
                    } else {
                        // Decimals fall back to 18 when the stored string is not a number.
                        mViewModel.transferERC20(
                            actionRecordEntry.timestamp,
                            actionRecordEntry.to,
                            actionRecordEntry.contract,
                            "",
                            actionRecordEntry.value,
                            actionRecordEntry.decimals.toLongOrNull() ?: 18,
                            actionRecordEntry.symbol,
                            actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.gasPrice.toDecimal().toBigInteger(),
                            actionRecordEntry.maxPriorityFee.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.maxFeePerGas.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            actionRecordEntry.nonce.toBigIntegerOrNull() ?: BigInteger.ZERO,
                            true
                        )
                    }
                }
            }
            // The observer is registered with the dialog as lifecycle owner, and any emission
            // dismisses the dialog, whatever its value.
            mViewModel.successResult.observe(this@CancelUpDialog) {
                dismiss()
            }
        }
    }

    /**
     * Pins the dialog to the bottom of the screen at full width, as tall as its content; the
     * attributes are read, changed and assigned back so the window applies them.
     */
    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = attributes
    }

    private fun showFees(maxFee: BigInteger, oldFee: BigInteger) {
        // Each total is the fee per gas times gasLimit: a fee of 25,000,000,000 with a gasLimit of
        // 21,000 gives 525,000,000,000,000. An unparseable gasLimit makes both totals zero.
        val maxTotal =
            maxFee.multiply(actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO)
        val oTotal =
            oldFee.multiply(actionRecordEntry.gasLimit.toBigIntegerOrNull() ?: BigInteger.ZERO)
        // The fiat figure is the raw total times netWorkPrice, and it is formatted with the same
        // networkDecimals as the token amount.
        val maxTotalPrice = BigDecimal(maxTotal)
            .multiply(UserStore.netWorkPrice.toDecimal())

        val oTotalPrice = BigDecimal(oTotal)
            .multiply(UserStore.netWorkPrice.toDecimal())
        mBinding.dCancelOldFee.text = "${
            (TokenBalanceUtils.formatAmount(oTotal.toString(), UserStore.networkDecimals)
        )} ${UserStore.networkSymbol} ≈ $ ${(TokenBalanceUtils.formatAmount(oTotalPrice.toString(), UserStore.networkDecimals))}"
        mBinding.dCancelNewFee.text = "${
            (TokenBalanceUtils.formatAmount(maxTotal.toString(), UserStore.networkDecimals)
        )} ${UserStore.networkSymbol} ≈ $ ${(TokenBalanceUtils.formatAmount(maxTotalPrice.toString(), UserStore.networkDecimals))}"
        // The per-gas fee is formatted with 9 decimals while the totals use networkDecimals, and
        // the gas limit is shown as its stored string.
        mBinding.dCancelGasPriceAndLimit.text = getString(
            R.string.gas_price_and_limit,
            TokenBalanceUtils.formatAmount(maxFee.toString(), 9), // gwei
            actionRecordEntry.gasLimit
        )
    }
}
