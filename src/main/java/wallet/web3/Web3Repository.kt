/*
 * Turns dApp requests to send, approve or sign into confirmation dialogs, and then into signed
 * transactions or signatures. Each outcome goes back through a response callback keyed by the
 * request id. sendTransaction routes approve calls to approve and the rest through
 * prepareTransaction on a background thread, which decodes the call, builds the detail rows and
 * cost summary, and shows a TransactionDialog on the UI thread. Confirming either dialog calls
 * doTransaction, which runs on the IO dispatcher and picks one of three senders. Sign requests
 * open a SignMessageDialog whose dismiss listener carries the user's choice into the signing step,
 * and a second request of a kind while its dialog is shown gets a cancel error.
 */
package wallet.web3

import androidx.appcompat.app.AppCompatActivity
import app.push.TransferEntryMapRepo
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.wallet.data.ExtraExpend
import app.wallet.data.ExtraHead
import app.wallet.data.OptionEntry
import chain.decode.ContractDecoderFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.transaction.approve.ApproveDialog
import io.selnorio.iopay.transaction.sign.SignMessageDialog
import io.selnorio.iopay.wallet.web3.aawallet.P256AccountManager
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.web3j.protocol.core.Response
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Convert

/**
 * Being an object, its dialog slots are shared by every caller in the process.
 */
object Web3Repository {

    /**
     * Slot for the approve dialog. It is filled in approve and cleared by the dismiss listener or
     * after the approval is sent; a dialog here that is not added does not block a new request.
     */
    private var approveDialog: ApproveDialog? = null
    /**
     * Slot for the transaction dialog, filled just before showing and cleared by the cancel
     * callback or by dismissTransactionDialog.
     */
    private var transactionDialog: TransactionDialog? = null
    /**
     * Shared by signMessage and signTypedData, so only one signing prompt of either kind is open
     * at a time; onSignMessageResult and onSignTypeDataResult clear it.
     */
    private var signMessageDialog: SignMessageDialog? = null

    /**
     * Runs off the UI thread, since sendTransaction calls it inside doAsync, because it decodes
     * call data and queries the token database; only the block passed to ui.uiThread touches
     * dialogs. balance is the request's hex wei amount, options are caller rows that win over
     * decoded ones, and sendTransaction passes its dAppLogo as dAppLog.
     */
    private fun prepareTransaction(
        balance: String?,
        fromAddress: String,
        toAddress: String,
        data: String?,
        options: List<OptionEntry>?,
        dAppUrl: String,
        dAppLog: String,
        gasLimit: String?,
        gasPrice: String?,
        response: (Long, String?, Response.Error?) -> Unit,
        id: Long,
        gasTokenAddress: String?,
        dAppName: String,
        confirm: (() -> Unit)?,
        ui: AnkoAsyncContext<Web3Repository>
    ) {

        // A null or blank balance means no native value; otherwise the digits after the hex prefix
        // are read in base 16, e.g. 2a gives 42 wei.
        val value = if (!balance.isNullOrBlank()) {
            BigInteger(ToastUtils2.stripHexPrefix(balance), 16)
        } else {
            BigInteger.ZERO
        }
        // Builds a web3j call with only from, to, value and data; nonce, gas price and gas limit
        // stay null because this object only feeds the decoder, and gas figures come later from
        // the dialog.
        val bean = Transaction.createFunctionCallTransaction(
            fromAddress.lowercase(),
            null,
            null,
            null,
            toAddress.lowercase(),
            value, data
        )
        ToastUtils2.logDebug("signTransaction ==>")
        // Tries the decoder ContractDecoderFactory picks for the call, printing any exception; if
        // that throws or yields null, decodeTransaction is tried on the raw fields, whose failure
        // also ends as null, so decodeBean is null only when both give nothing.
        val decodeBean = runCatching {
            ContractDecoderFactory.createDecoder(bean)?.decode()
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: runCatching {
            ContractDecoderFactory.decodeTransaction(
                fromAddress,
                toAddress,
                data,
                balance
            )
        }.getOrNull()

        // Rows come from one of three sources: a fallback list built here when nothing decoded,
        // the decoder's rows when the caller passed none, or the caller's rows.
        val transactionOptions = ArrayList<OptionEntry>()
        if (decodeBean == null) {
            // The method row shows the label TransferEntryMapRepo has for the method name
            // Web3Delegate reads from the call data.
            val signature = Web3Delegate.getMethodName(data)
            val method = TransferEntryMapRepo().getSignatureLabel(signature)
            transactionOptions.add(
                OptionEntry(
                    Utils.getApp().getString(R.string.method),
                    method
                )
            )
            transactionOptions.add(
                OptionEntry(
                    Utils.getApp().getString(R.string.from),
                    fromAddress
                )
            )
            // An ERC-721 target is labelled as the contract address instead of the recipient.
            if (Web3Delegate.isErc721(toAddress)) {
                transactionOptions.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.contract_addr),
                        toAddress
                    )
                )
            } else {
                transactionOptions.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.to),
                        toAddress
                    )
                )
            }

            // The amount row appears only for a non-zero value; 1500000000000000000 wei converts
            // to 1.5 and is shown with the network symbol.
            if (value != BigInteger.ZERO) {
                transactionOptions.add(
                    OptionEntry(
                        Utils.getApp().getString(R.string.amount),
                        Convert.fromWei(BigDecimal(value), Convert.Unit.ETHER)
                            .toString() + " " + UserStore.getNetworkSymbol()
                    )
                )
            }
        } else if (options.isNullOrEmpty()) {
            transactionOptions.addAll(decodeBean.options)
        } else {
            transactionOptions.addAll(options)
        }
        // The dApp header exists only when a URL was given; a blank URL leaves it null.
        var extraHead: ExtraHead? = null
        if (dAppUrl.isNotBlank()) {
            extraHead = ExtraHead(dAppLog, dAppUrl, false)
        }
        // Looks up the decoded token on the current chain; the row is used below only when neither
        // a decoded cost nor a positive native value applies.
        val tokenInfo = AppDatabase.getInstance(Utils.getApp()).tokenDao()
            .queryByAddress(WalletHelper.getCurrentChainId(), decodeBean?.tokenAddress ?: "")
        // The cost summary is picked in order: the decoder's own figure, then a positive native
        // value with 18 decimals priced at the network currency price or zero when that is
        // missing, then the decoded token amount priced from the database row. If none apply it
        // stays null.
        var extraExpend: ExtraExpend? = null
        if (decodeBean?.extraExpend != null) {
            extraExpend = decodeBean.extraExpend
        } else if (value > BigInteger.ZERO) {
            extraExpend = ExtraExpend(
                ToastUtils2.toBigDecimal(TokenBalanceUtils.formatBalance(value.toString())),
                WalletHelper.getCurrentNetwork()?.currencyPrice?.let { ToastUtils2.toBigDecimal(it) }
                    ?: BigDecimal.ZERO,
                TokenBalanceUtils.getNativeCurrencySymbol(),
                18
            )
        } else if (tokenInfo != null) {
            extraExpend = ExtraExpend(
                ToastUtils2.toBigDecimal(decodeBean?.value),
                ToastUtils2.toBigDecimal(tokenInfo.price),
                tokenInfo.symbol,
                tokenInfo.decimals
            )
        }

        // Dialog work must run on the UI thread; everything captured above is final by this point.
        ui.uiThread {
            // While a transaction dialog is showing, a new request is answered with a cancel error
            // and that dialog keeps its slot. A slot whose dialog has gone is taken over.
            if (transactionDialog?.isAdded == true) {
                response.invoke(id, null, Response.Error(0, "cancel"))
                return@uiThread
            }
            val dialog = TransactionDialog(
                toAddress,
                value,
                data ?: "0x",
                transactionOptions,
                gasLimit ?: "",
                gasPrice ?: "",
                extraHead, extraExpend
            )
            // Cancelling frees the slot and answers the request with a cancel error.
            dialog.setCancelCallback {
                transactionDialog = null
                response.invoke(id, null, Response.Error(0, "cancel"))
            }
            // Passes the dialog's gas choices to doTransaction: the gas price string goes through
            // ToastUtils2.hexToDecimal before parsing, and the limit is read as a long. The
            // decoder's type (2 when nothing decoded), recipient, token and value go along, and an
            // explicit gasTokenAddress wins over the decoded token.
            dialog.setExecuteCallback { gasLimitA, gasPriceA, maxPriorityFeePerGas, maxFeePerGas ->
                doTransaction(
                    id,
                    toAddress,
                    BigInteger(ToastUtils2.hexToDecimal(gasPriceA)),
                    BigInteger.valueOf(gasLimitA.toLong()),
                    maxPriorityFeePerGas,
                    maxFeePerGas,
                    data,
                    value,
                    decodeBean?.type ?: 2,
                    decodeBean?.to,
                    gasTokenAddress ?: decodeBean?.tokenAddress,
                    decodeBean?.value,
                    dAppName,
                    {
                        // Given to doTransaction as confirm, so it runs after the send reports
                        // back, or from the exception handler when sending throws.
                        dismissTransactionDialog(dialog, confirm)
                    },
                    response
                )
            }
            // The slot is filled only after the activity checks. When no live AppCompatActivity
            // is on top, the request is answered with a cancel error and the slot stays empty.
            val activity = ActivityUtils.getTopActivity()
            if (activity !is AppCompatActivity || !ActivityUtils.isActivityAlive(activity)) {
                response.invoke(id, null, Response.Error(0, "cancel"))
                return@uiThread
            }
            transactionDialog = dialog

            transactionDialog?.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * Hides the loading state, then dismisses with state loss allowed so closing still works after
     * the activity saved its state; the isAdded check skips a dialog already removed. The slot is
     * cleared before the caller's confirm runs, so confirm may start a new transaction.
     */
    private fun dismissTransactionDialog(dialog: TransactionDialog, confirm: (() -> Unit)?) {
        dialog.hideLoading()
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
        transactionDialog = null
        confirm?.invoke()
    }

    /**
     * On confirm, signs the bytes on the IO dispatcher with addPrefix passed through, and returns
     * the signature or the exception message with code 100 on the main thread. A refusal returns a
     * cancel error with code 100, and the prompt is afterwards dismissed if still attached.
     */
    fun confirmSignMessage(
        confirm: Boolean,
        id: Long,
        data: ByteArray,
        addPrefix: Boolean,
        response: (Long, String?, Response.Error?) -> Unit
    ) {
        MainScope().launch {
            if (confirm) {
                // runCatching turns a signing exception into a failed Result, so it becomes an
                // error response instead of ending the coroutine.
                val signature = withContext(Dispatchers.IO) {
                    runCatching { Web3Delegate.signMessage(data, addPrefix) }
                }
                signature.onSuccess { response.invoke(id, it, null) }
                    .onFailure { response.invoke(id, null, Response.Error(100, it.message)) }
            } else {
                response.invoke(id, null, Response.Error(100, "cancel"))
            }

            if (signMessageDialog?.isAdded == true) {
                signMessageDialog?.dismiss()
            }
        }
    }

    /**
     * Same flow as confirmSignMessage for a typed-data string, signed with Web3Delegate.signData
     * after the string is written to the debug log.
     */
    fun confirmSignTypeData(
        confirm: Boolean,
        id: Long,
        data: String,
        response: (Long, String?, Response.Error?) -> Unit
    ) {
        MainScope().launch {
            if (confirm) {
                ToastUtils2.logDebug("signTypedData:$data")
                val signature = withContext(Dispatchers.IO) {
                    runCatching { Web3Delegate.signData(data) }
                }
                signature.onSuccess { response.invoke(id, it, null) }
                    .onFailure { response.invoke(id, null, Response.Error(100, it.message)) }
            } else {
                response.invoke(id, null, Response.Error(100, "cancel"))
            }

            if (signMessageDialog?.isAdded == true) {
                signMessageDialog?.dismiss()
            }
        }
    }

    /**
     * Sends a confirmed transaction on the IO dispatcher. The branch where isAAWallet() is true
     * takes no gas arguments; a non-zero maxFeePerGas selects the fee-market sender; otherwise the
     * legacy sender is used. DefaultGasProvider values fill a missing gas price or limit.
     */
    fun doTransaction(
        id: Long,
        to: String,
        gasPrice: BigInteger?,
        gasLimit: BigInteger?,
        maxPriorityFeePerGas: BigInteger?,
        maxFeePerGas: BigInteger?,
        data: String?,
        value: BigInteger?,
        type: Int,
        decodeTo: String?,
        decodeContract: String?,
        decodeValue: String?,
        extra: String,
        confirm: () -> Unit,
        response: (Long, String?, Response.Error?) -> Unit
    ) {
        // An uncaught exception in the launch becomes a network-error toast, a call to confirm and
        // an error response with code 200 for this request id.
        val errorHandler = DoTransactionExceptionHandler(confirm, response, id)
        MainScope().launch(Dispatchers.IO + errorHandler) {
            val wallet = WalletHelper.getCurrentWallet()
            // The id given to the senders is the current time in milliseconds, apart from the
            // request id, which only answers the caller.
            val txId = TimeUtils.getNowMills().toString()
            // These wrappers post the senders' callbacks to the main thread, since the senders run
            // on the IO dispatcher and the callbacks touch dialogs.
            val confirmLambda: () -> Unit = {
                MainScope().launch {
                    confirm()
                }
            }
            val responseLambda: (String?, Response.Error?) -> Unit = { result, err ->
                MainScope().launch {
                    response.invoke(id, result, err)
                }
            }
            if (wallet?.isAAWallet() == true) {
                P256AccountManager.executeTransaction(
                    id = txId,
                    toAddress = to,
                    value = value ?: BigInteger.ZERO,
                    data = data ?: "0x",
                    type = type,
                    toAddrDec = decodeTo,
                    tokenAddressDec = decodeContract,
                    valueDec = decodeValue,
                    dAppName = extra,
                    confirm = confirmLambda,
                    response = responseLambda,
                )
            } else if (maxFeePerGas != null && maxFeePerGas != BigInteger.ZERO) {
                // maxPriorityFeePerGas falls back to zero when only maxFeePerGas was supplied.
                Web3Delegate.executeRawTransactionWithAction1559(
                    id = txId,
                    toAddress = to,
                    value = value ?: BigInteger.ZERO,
                    data = data ?: "0x",
                    gasPrice = gasPrice ?: DefaultGasProvider.GAS_PRICE,
                    gasLimit = gasLimit ?: DefaultGasProvider.GAS_LIMIT,
                    maxPriorityFeePerGas = maxPriorityFeePerGas ?: BigInteger.ZERO,
                    maxFeePerGas = maxFeePerGas,
                    type = type,
                    toAddrDec = decodeTo,
                    tokenAddressDec = decodeContract,
                    valueDec = decodeValue,
                    dAppName = extra,
                    confirm = confirmLambda,
                    response = responseLambda,
                )
            } else {
                Web3Delegate.executeRawTransactionWithAction(
                    id = txId,
                    toAddress = to,
                    value = value ?: BigInteger.ZERO,
                    gasPrice = gasPrice ?: DefaultGasProvider.GAS_PRICE,
                    gasLimit = gasLimit ?: DefaultGasProvider.GAS_LIMIT,
                    data = data ?: "0x",
                    type = type,
                    toAddrDec = decodeTo,
                    tokenAddressDec = decodeContract,
                    valueDec = decodeValue,
                    dAppName = extra,
                    confirm = confirmLambda,
                    response = responseLambda,
                )
            }
        }
    }

    /**
     * Opens a prompt to sign raw bytes; the answer comes later through the dismiss listener, whose
     * Boolean says whether the user confirmed.
     */
    fun signMessage(
        id: Long,
        data: ByteArray,
        addPrefix: Boolean,
        raw: String? = null,
        appUrl: String,
        appLogo: String,
        response: (Long, String?, Response.Error?) -> Unit
    ) {
        // checkWalletSupported returns true when the wallet cannot sign, so true means stop,
        // without calling response.
        if (checkWalletSupported()) return
        if (signMessageDialog?.isAdded == true) {
            response.invoke(id, null, Response.Error(100, "cancel"))
            return
        }
        signMessageDialog = SignMessageDialog(
            appLogo,
            appUrl,
            data,
            raw,
        )
        // Both the answer and the clearing of the slot happen in onSignMessageResult.
        signMessageDialog?.setOnDismissListener {
            onSignMessageResult(id, data, addPrefix, response, it)
        }
        val activity = ActivityUtils.getTopActivity()
        if (activity !is AppCompatActivity) return
        if (!ActivityUtils.isActivityAlive(activity)) return
        signMessageDialog?.show(
            activity.supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * Same as signMessage for typed data: the string is given to the dialog as its raw text and
     * signed by confirmSignTypeData once the prompt closes confirmed.
     */
    fun signTypedData(
        id: Long,
        data: String,
        appUrl: String,
        appLogo: String,
        response: (Long, String?, Response.Error?) -> Unit,
    ) {
        if (checkWalletSupported()) return
        if (signMessageDialog?.isAdded == true) {
            response.invoke(id, null, Response.Error(100, "cancel"))
            return
        }
        val dialog = SignMessageDialog(
            appLogo,
            appUrl,
            ByteArray(64),
            data
        )
        dialog.setOnDismissListener {
            onSignTypeDataResult(id, data, response, it)
        }

        signMessageDialog = dialog

        val activity = ActivityUtils.getTopActivity()
        if (activity !is AppCompatActivity) return
        signMessageDialog?.show(
            activity.supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * Shows a toast and returns true when the current wallet has isAAWallet() or isWatch set;
     * returns false otherwise, including when no wallet is set.
     */
    fun checkWalletSupported(): Boolean {
        if (GlobalState.wallet?.isAAWallet() == true) {
            ToastUtils.showShort(R.string.not_supporting_action)
            return true
        }
        if (GlobalState.wallet?.isWatch == true) {
            ToastUtils.showShort(R.string.watch_wallet_warning)
            return true
        }
        return false
    }

    /**
     * Shows an ApproveDialog and, on confirm, sends the dialog's data through doTransaction with
     * zero native value and type 17, recording the target as the token address.
     */
    fun approve(
        id: Long,
        to: String,
        data: String?,
        appName: String,
        gasLimit: String? = null,
        gasPrice: String? = null,
        confirm: (() -> Unit)? = null,
        response: (Long, String?, Response.Error?) -> Unit
    ) {
        // As with the transaction dialog, while an approve dialog is showing a new request is
        // answered with a cancel error and that dialog keeps its slot.
        if (approveDialog?.isAdded == true) {
            response.invoke(id, null, Response.Error(0, "cancel"))
            return
        }
        val dialog = ApproveDialog(to, data ?: "", gasLimit ?: "", gasPrice ?: "")
        // Closing without confirming frees the slot and answers with a cancel error.
        dialog.dismissListener = {
            approveDialog = null
            response.invoke(id, null, Response.Error(0, "cancel"))
        }
        // The dialog supplies the final target, gas limit, gas price, fee-market fees and call
        // data; the callback closes the dialog and frees the slot before the caller's confirm
        // runs.
        dialog.confirmListener = { toAddr, gl, gp, mpg, mf, txData ->
            val callback: () -> Unit = {
                dialog.hideLoading()
                dialog.dismissAllowingStateLoss()

                approveDialog = null
                confirm?.invoke()
            }
            doTransaction(
                id,
                toAddr,
                gp,
                gl,
                mpg,
                mf,
                txData,
                BigInteger.ZERO,
                17,
                "",
                toAddr,
                "",
                appName,
                callback,
                response
            )
        }
        approveDialog = dialog
        val activity = ActivityUtils.getTopActivity()
        if (activity !is AppCompatActivity) return
        if (!ActivityUtils.isActivityAlive(activity)) return
        approveDialog?.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Entry point for a dApp send request: an expired wallet (checkAAWalletExpired) or a
     * watch-only wallet stops it early, approve calls go to approve on the main thread, and other
     * calls are prepared off the UI thread.
     */
    fun sendTransaction(
        id: Long,
        from: String,
        to: String,
        data: String?,
        value: String?,
        dAppName: String,
        dAppLogo: String,
        dAppUrl: String,
        optionEntries: List<OptionEntry>? = null,
        tokenAddress: String? = null,
        gasLimit: String? = null,
        gasPrice: String? = null,
        confirm: (() -> Unit)?,
        response: (Long, String?, Response.Error?) -> Unit
    ) {
        if (WalletHelper.checkAAWalletExpired()) return
        if (WalletHelper.warnIfWatchWallet()) return
        // ERC-20 approve(address,uint256) selector
        if ("0x095ea7b3" == Web3Delegate.getMethodName(data)) {
            MainScope().launch {
                approve(
                    id,
                    to,
                    data,
                    dAppName,
                    gasLimit,
                    gasPrice,
                    confirm,
                    response
                )
            }
            return
        }

        // doAsync runs on a background thread; passing this lets prepareTransaction post its
        // dialog work back with uiThread.
        doAsync {
            prepareTransaction(
                value,
                from,
                to,
                data,
                optionEntries,
                dAppUrl,
                dAppLogo,
                gasLimit,
                gasPrice,
                response,
                id,
                tokenAddress,
                dAppName,
                confirm,
                this
            )
        }
    }

    /**
     * The slot is cleared right after the signing coroutine is launched, so a new prompt can open
     * while the signature is still being computed.
     */
    private fun onSignMessageResult(
        id: Long,
        data: ByteArray,
        addPrefix: Boolean,
        response: (Long, String?, Response.Error?) -> Unit,
        isConfirmed: Boolean
    ) {
        confirmSignMessage(isConfirmed, id, data, addPrefix, response)
        signMessageDialog = null
    }

    private fun onSignTypeDataResult(
        id: Long,
        data: String,
        response: (Long, String?, Response.Error?) -> Unit,
        isConfirmed: Boolean
    ) {
        confirmSignTypeData(isConfirmed, id, data, response)
        signMessageDialog = null
    }

    /**
     * Exception handler bound to one request, keeping its confirm and response so a failure can
     * close the dialog and answer the caller.
     */
    private class DoTransactionExceptionHandler(
        private val confirm: () -> Unit,
        private val response: (Long, String?, Response.Error?) -> Unit,
        private val id: Long
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * The handler may run on the thread that threw, so the toast and callbacks are posted
         * through MainScope.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            MainScope().launch {
                ToastUtils2.showToast(Utils.getApp().getString(R.string.network_error))
                confirm()
                response.invoke(
                    id, null,
                    Response.Error(200, exception.message)
                )
            }
        }
    }
}
