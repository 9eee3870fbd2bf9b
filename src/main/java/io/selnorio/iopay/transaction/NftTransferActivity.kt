/*
 * Sends one NFT held by the current wallet to another address. The token arrives in the intent,
 * and amount controls appear only for type "1155". Typed addresses are checked after a 500 ms
 * pause, and recipients for which Web3Delegate.isErc721 returns true get a contract label. On
 * Next, the inputs are validated, a safeTransferFrom call is encoded and a TransactionDialog is
 * shown. The dialog's execute callback passes gas values to submitTransfer, which calls the view
 * model's ERC721 or ERC1155 transfer, and the view model's successResult closes the screen.
 */
package io.selnorio.iopay.transaction

import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.NftTokenEntry
import io.selnorio.iopay.databinding.ActivityNftTransferBinding
import io.selnorio.iopay.setting.book.AddressBookActivity
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.wallet.viewmodel.TransferViewModel
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.RxUtil
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.utils.ViewUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Delegate
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NftTransferActivity :
    BaseBindToolbarActivity<TransferViewModel, ActivityNftTransferBinding>(R.layout.activity_nft_transfer) {

    /**
     * Token being sent, read once from the intent; every later read goes through safe calls.
     */
    private var nftToken: NftTokenEntry? = null
    /**
     * Address chosen from the address book; when set, the keyboard-hidden handler restores its
     * name label. Scan and clear actions reset it.
     */
    private var recipientAddress: String? = null
    /**
     * Name shown in tvNameFinish alongside recipientAddress.
     */
    private var recipientName: String? = null
    /**
     * Held so showConfirmDialog can refuse to open a second dialog while one is showing; released
     * by the cancel callback.
     */
    private var transactionDialog: TransactionDialog? = null

    override fun initView() {

        // The safe cast turns a missing extra or one of another type into null.
        nftToken = intent.getParcelableExtra<Parcelable>("key_nft_token") as? NftTokenEntry

        // finish() does not return from initView, so the setup below still runs with a null token.
        if (nftToken == null) {
            finish()
        }

        setToolbarTitle(getString(R.string.transfer_send))

        mBinding.mBtnNext.setOnClickListener {
            showConfirmDialog()
        }

        // Only the exact string "1155" shows amount and balance; any other type, including "721",
        // hides them.
        if (nftToken?.type == "1155") {
            ViewUtils.setVisible(mBinding.mLlAmount)
            ViewUtils.setVisible(mBinding.mTvBalance)
            mBinding.mTvBalance.text = "${getString(R.string.amount_remain)}: ${nftToken?.amount} ${nftToken?.name}"
        } else {
            ViewUtils.setGone(mBinding.mLlAmount)
            ViewUtils.setGone(mBinding.mTvBalance)
        }

        mBinding.tvNftName.text = nftToken?.name
        mBinding.tvNftNo.text = getString(R.string.nft_no, nftToken?.tokenId.toString())
        ViewUtils.loadImage(mBinding.ivNft, nftToken?.tokenUrl, R.drawable.icon_nft_default)

        // Each burst of typing reaches formatAddress once, with the text from 500 ms after the
        // last change.
        RxUtil.textObservable(mBinding.mEtAddress)
            .debounce(500, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe { formatAddress(it!!) }
        mBinding.mIvScan.setOnClickListener { IoScanQRCodeActivity.start(this) { setRecipientAddress(it) } }
        mBinding.mIvAddressBook.setOnClickListener { AddressBookActivity.start(this) { address, name, isEdit -> onAddressSelected(address, name, isEdit) } }
        // Drops any address-book pick so the keyboard-hidden handler stops restoring its name.
        mBinding.mIvClear.setOnClickListener {
            recipientAddress = ""
            recipientName = ""
            mBinding.mEtAddress.setText("")
        }
        mBinding.mIvClearRecipient.setOnClickListener(::onClearRecipientClick)
        mBinding.mLlComplete.setOnClickListener(::onHideSuggestionClick)

        // Initialize amount control buttons
        mBinding.mIvMinus.setOnClickListener(::onAmountMinusClick)
        mBinding.mIvPlus.setOnClickListener(::onAmountPlusClick)
        updateButtonAlpha()

        // A reported height below the touch slop is taken as the keyboard closing. A stored
        // address-book recipient then gets its name and network-formatted address back, with the
        // cursor at the end; otherwise the typed text is re-checked.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height < ViewConfiguration.get(this).scaledTouchSlop) {
                if (recipientAddress.isNullOrBlank().not()) {
                    ViewUtils.setVisible(mBinding.tvNameFinish)
                    mBinding.tvNameFinish.text = recipientName
                    mBinding.mEtAddress.setText(WalletHelper.toAddressForNetwork(recipientAddress ?: ""))
                    mBinding.mEtAddress.setSelection(mBinding.mEtAddress.text.toString().length)
                } else {
                    formatAddress(mBinding.mEtAddress.text.toString())
                }
            }
        }

        // A successful transfer dismisses the dialog, closes the screen and logs the event.
        mViewModel.successResult.observe(this) {
            transactionDialog?.dismiss()
            finish()
            FirebaseLogger.logEvent("action_transfer_success")
        }
    }

    /**
     * A scanned address replaces any address-book pick, so the stored address and name are cleared
     * and the name label hidden.
     */
    private fun setRecipientAddress(it: String) {
        recipientAddress = ""
        recipientName = ""
        ViewUtils.setGone(mBinding.tvNameFinish)
        mBinding.mEtAddress.setText(WalletHelper.toAddressForNetwork(it))
    }

    /**
     * Runs in lifecycleScope so the contract lookup can move to the IO dispatcher and its result
     * be applied afterwards. Blank input hides the name and the suggestion row. A valid address
     * shows the row with an abbreviated address and an identicon, and an invalid one hides the
     * row.
     */
    private fun formatAddress(address: String) {
        lifecycleScope.launch {
            if (address.isBlank()) {
                ViewUtils.setGone(mBinding.tvNameFinish)
                ViewUtils.setGone(mBinding.mLlComplete)
            } else {
                ViewUtils.setVisible(mBinding.mIvClear)
                if (WalletHelper.isValidAddress(address)) {
                    mBinding.mLlComplete.visibility = View.VISIBLE
                    mBinding.mTvAddress.text = TokenBalanceUtils.abbreviateMiddle(address, 6, 8)
                    ViewUtils.loadCircleImage(mBinding.mIvWalletIcon, WalletHelper.getJazziconUrl(address), R.drawable.icon_wallet_default)

                    // Check if the address is a contract
                    KeyboardUtils.hideSoftInput(mBinding.mEtAddress)
                    val isContract = withContext(Dispatchers.IO) {
                        // The address is passed through trimAddress, the same call
                        // showConfirmDialog applies to the recipient.
                        Web3Delegate.isErc721(ToastUtils2.trimAddress(address))
                    }
                    // A false result clears the label, so an earlier contract hit does not linger.
                    mBinding.mTvContract.text = if (isContract) getString(R.string.receipt_contract) else ""
                } else {
                    ViewUtils.setGone(mBinding.mLlComplete)
                }
            }
        }
    }

    /**
     * An empty address still overwrites the stored address and name, but leaves the input field as
     * it is.
     */
    private fun onAddressSelected(address: String, name: String, isEdit: Boolean) {
        recipientAddress = address
        recipientName = name
        if (address.isNotEmpty()) {
            ViewUtils.setVisible(mBinding.tvNameFinish)
            mBinding.tvNameFinish.text = name
            mBinding.mEtAddress.setText(WalletHelper.toAddressForNetwork(address))
            mBinding.mEtAddress.setSelection(mBinding.mEtAddress.text.toString().length)
        }
    }

    /**
     * Unlike onHideSuggestionClick, this forgets the recipient and empties the field before
     * reopening the keyboard.
     */
    private fun onClearRecipientClick(view: View) {
        mBinding.mLlComplete.visibility = View.GONE
        recipientAddress = ""
        recipientName = ""
        mBinding.mEtAddress.setText("")
        // Focus the address input and show the keyboard
        mBinding.mEtAddress.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.mEtAddress)
    }

    /**
     * Only hides the suggestion row; the typed address and any stored recipient stay.
     */
    private fun onHideSuggestionClick(view: View) {
        mBinding.mLlComplete.visibility = View.GONE
        // Focus the address input and show the keyboard
        mBinding.mEtAddress.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.mEtAddress)
    }

    /**
     * For "1155" the amount is checked first, so an amount error is shown before any recipient
     * error.
     */
    private fun showConfirmDialog() {
        nftToken ?: return

        if (nftToken?.type == "1155") {
            if (!validateAmount(mBinding.mEtAmount.text.toString())) {
                return
            }
        }

        val recipient = ToastUtils2.trimAddress(mBinding.mEtAddress.text.toString())
        val isValid = validateRecipient(recipient)

        // A missing token id or contract ends here without a message.
        val nftTokenId = nftToken?.tokenId ?: return
        val contract = nftToken?.contract ?: return
        var amountValue: Int? = null
        // amountValue stays null for other types, so the encoder gets null and submitTransfer
        // receives the string "null". A typed "3" becomes 3, and a blank field becomes 1.
        if (nftToken?.type == "1155") {
            amountValue = if (mBinding.mEtAmount.text.toString().isBlank()) {
                1
            } else {
                mBinding.mEtAmount.text.toString().toInt()
            }
        }
        if (isValid) {
            val senderAddress = GlobalState.wallet?.address ?: ""
            val expression = StakingCallEncoder.encodeSafeTransferFrom(senderAddress, recipient, nftTokenId, amountValue)
            // Blocks a second dialog, for example from a double tap, while one is still showing.
            if (transactionDialog?.showsDialog == true) {
                return
            }
            // Rows shown in the dialog: method, sender, recipient and token number.
            val info = java.util.ArrayList<OptionEntry>()
            info.add(OptionEntry(getString(R.string.method), getString(R.string.transfer)))
            info.add(OptionEntry(getString(R.string.from), GlobalState.wallet?.address ?: ""))
            info.add(OptionEntry(getString(R.string.to), recipient))
            info.add(OptionEntry(getString(R.string.no_dot), nftTokenId))

            // The dialog targets the token contract with a zero BigInteger value and the encoded
            // call as data.
            transactionDialog = TransactionDialog(
                contract,
                java.math.BigInteger.ZERO,
                expression,
                info,
                "",
                "",
                ExtraHead(nftToken?.tokenUrl ?: "", nftToken?.symbol ?: "", true)
            )
            // Cancel callback
            transactionDialog!!.setCancelCallback { clearDialogReference() }
            // Execute callback
            transactionDialog!!.setExecuteCallback { gasLimit, gasPrice, maxPriorityFeePerGas, maxFeePerGas ->
                submitTransfer(recipient, gasLimit, gasPrice, amountValue.toString(), maxPriorityFeePerGas, maxFeePerGas)
            }
            // The current time in milliseconds serves as the fragment tag, so each show uses a new
            // tag.
            transactionDialog!!.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Checks blank before format, so an empty field gets the "required" message rather than the
     * "invalid" one.
     */
    private fun validateRecipient(recipient: String): Boolean {
        if (recipient.isBlank()) {
            ToastUtils2.showToast(getString(R.string.receipt_address_required))
            return false
        }
        if (!WalletHelper.isValidAddress(recipient)) {
            ToastUtils2.showToast(getString(R.string.invalid_receiver))
            return false
        }
        return true
    }

    /**
     * Checks run in this order: greater than zero, not above the held amount, then whole number.
     * With 5 held, "7" fails the second check and "2" passes. "1.5" passes both decimal checks,
     * then toInt throws and the catch shows the invalid-number toast. A missing held amount counts
     * as zero, so every positive input fails.
     */
    private fun validateAmount(amount: String): Boolean {
        try {
            val balance = ToastUtils2.parseDecimal(amount)
            if (balance.compareTo(java.math.BigDecimal.ZERO) <= 0) {
                ToastUtils2.showToast(getString(R.string.amount_must_greater_zero))
                return false
            }

            val amount1 = ToastUtils2.parseDecimal(amount)
            val amount2 = nftToken?.amount?.let { ToastUtils2.parseDecimal(it) } ?: BigDecimal.ZERO
            if (amount1.compareTo(amount2) > 0) {
                ToastUtils2.showToast(getString(R.string.transfer_amount_invalid))
                return false
            }

            val amtValue = amount.toInt()

            if (amtValue <= 0) {
                ToastUtils2.showToast(getString(R.string.amount_must_greater_zero))
                return false
            }

            return true
        } catch (e: Exception) {
            ToastUtils2.showToast(getString(R.string.invalid_amount_number))
            return false
        }
    }

    /**
     * Only type "721" goes to transferERC721; every other type, including "1155", goes to
     * transferERC1155. Token ids are parsed as decimals and converted to BigInteger, with a null
     * id becoming zero.
     */
    private fun submitTransfer(
        recipient: String,
        gasLimitValue: Long,
        gasPriceWeiValue: String,
        amountValue: String,
        gasPriorityFeeWeiValue: BigInteger,
        gasMaxFeeWeiValue: BigInteger
    ) {
        // The current time in milliseconds serves as the request id.
        val uuid = TimeUtils.getNowMills().toString()
        if (nftToken?.type == "721") {
            mViewModel.transferERC721(
                uuid,
                recipient,
                nftToken?.contract ?: "",
                nftToken?.name ?: "",
                nftToken?.symbol ?: "",
                nftToken?.tokenId?.let { ToastUtils2.parseDecimal(it) }?.toBigInteger() ?: java.math.BigInteger.ZERO,
                java.math.BigInteger.valueOf(gasLimitValue),
                ToastUtils2.parseDecimal(gasPriceWeiValue).toBigInteger(),
                gasPriorityFeeWeiValue,
                gasMaxFeeWeiValue
            )
        } else {
            // "0", a blank string or text that is not a number (such as "null") all give a
            // quantity of zero; "3" gives 3.
            val qty = amountValue.takeIf { it != "0" }
            val quantity = if (qty.isNullOrBlank()) java.math.BigInteger.ZERO else qty.toBigIntegerOrNull() ?: java.math.BigInteger.ZERO

            mViewModel.transferERC1155(
                uuid,
                recipient,
                nftToken?.contract ?: "",
                nftToken?.name ?: "",
                nftToken?.symbol ?: "",
                nftToken?.tokenId?.let { ToastUtils2.parseDecimal(it) }?.toBigInteger() ?: java.math.BigInteger.ZERO,
                quantity,
                java.math.BigInteger.valueOf(gasLimitValue),
                ToastUtils2.parseDecimal(gasPriceWeiValue).toBigInteger(),
                gasPriorityFeeWeiValue,
                gasMaxFeeWeiValue
            )
        }
    }

    /**
     * Lets showConfirmDialog open a new dialog after the user cancels.
     */
    private fun clearDialogReference() {
        transactionDialog = null
    }

    /**
     * Empty or non-numeric input counts as 1, and the value never drops below 1.
     */
    private fun onAmountMinusClick(view: View) {
        val current = mBinding.mEtAmount.text.toString().toIntOrNull() ?: 1
        val value = if (current > 1) current - 1 else current
        mBinding.mEtAmount.setText(value.toString())
        updateButtonAlpha()
    }

    /**
     * The ceiling is the held amount. If that amount is missing or not an integer, the ceiling is
     * 0 and plus never raises the value. With 3 held and 3 entered, the value stays 3.
     */
    private fun onAmountPlusClick(view: View) {
        val current = mBinding.mEtAmount.text.toString().toIntOrNull() ?: 1
        val max = nftToken?.amount?.toIntOrNull() ?: 0
        val value = if (current < max) current + 1 else current
        mBinding.mEtAmount.setText(value.toString())
        updateButtonAlpha()
    }

    /**
     * Dims minus at 1 or below and plus at the ceiling or above, matching the bounds in the two
     * click handlers.
     */
    private fun updateButtonAlpha() {
        val current = mBinding.mEtAmount.text.toString().toIntOrNull() ?: 1
        val max = nftToken?.amount?.toIntOrNull() ?: 0

        // Set minus button alpha
        if (current <= 1) {
            mBinding.mIvMinus.alpha = 0.5f
        } else {
            mBinding.mIvMinus.alpha = 1.0f
        }

        // Set plus button alpha
        if (current < max) {
            mBinding.mIvPlus.alpha = 1.0f
        } else {
            mBinding.mIvPlus.alpha = 0.5f
        }
    }
}
