/*
 * Shows wallet confirmation dialogs for Solana requests from a web page and reports each outcome
 * through a callback from the caller. Each request builds a dialog, stores it in a field of this
 * singleton, and shows it on the top activity when that activity is an AppCompatActivity. When the
 * user confirms, the work moves to an IO coroutine that calls SolanaWeb3, and the result comes
 * back through the callback. Each dialog field is cleared when its dialog ends, and a new request
 * of the same kind overwrites the stored reference.
 */
package app.solana.dialog

import androidx.appcompat.app.AppCompatActivity
import app.utils.toBytes
import app.wallet.data.OptionEntry
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixririo.core.Transaction
import com.ixririo.core.versioned.VersionedTransaction
import io.selnorio.iopay.transaction.TransactionDialog
import io.selnorio.iopay.transaction.sign.SignMessageDialog
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.bouncycastle.util.encoders.Base64

object SolanaWeb3Dialog {

    /**
     * Holds the transaction dialog being shown. The dismiss steps in onTransactionConfirmed read
     * this field, not the dialog that fired them.
     */
    private var transactionDialog: TransactionDialog? = null
    /**
     * Shared by signMessage and signAllTransactions. It is set when either builds its dialog and
     * set to null as soon as that dialog is dismissed.
     */
    private var signMessageDialog: SignMessageDialog? = null

    //交易签名
    fun sendRawTransaction(
        option: ArrayList<OptionEntry>,
        recentBlockhash: String,
        transaction: Transaction?,
        versionedTransaction: VersionedTransaction?,
        souse: String,
        method: String,
        type: Int,
        value: String,
        symbol: String,
        confirm: (() -> Unit)?,
        callBack: ((String?) -> Unit)?
    ) {
        // Only the versioned message is serialized, so a legacy transaction adds nothing to the
        // data the dialog shows.
        val body = versionedTransaction?.message?.serialize()
        val raw = body?.let { Base64.toBase64String(it) } ?: ""

        // The dialog gets the base64 of the serialized versioned message as its data, or an empty
        // string when there is no versioned message. The from and
        // value fields are fixed and do not come from the transaction.
        transactionDialog = TransactionDialog(
            to = "0x",
            value = BigInteger.ZERO,
            data = raw,
            option = option,
            "",
            "",
            null,
            null
        )
        transactionDialog?.setCancelCallback {
            //签名取消
            onTransactionDismissed(callBack)
        }
        // Confirming passes every request argument, plus the four gas values from the dialog, to
        // onTransactionConfirmed, which does the sending.
        transactionDialog?.setExecuteCallback { gasLimit, gasAmountText, gasCommonPrice, gas1559Price ->
            onTransactionConfirmed(
                recentBlockhash,
                transaction,
                versionedTransaction,
                souse,
                method,
                type,
                value,
                symbol,
                confirm,
                callBack,
                gasLimit,
                gasAmountText,
                gasCommonPrice,
                gas1559Price
            )
        }
        (ActivityUtils.getTopActivity() as? AppCompatActivity)?.let {
            // If ActivityUtils.getTopActivity() is not an AppCompatActivity, no dialog is shown and neither callback ever
            // runs. The millisecond timestamp gives each show its own fragment tag.
            transactionDialog?.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * Cancelling reports null to callBack, then clears the field so later dismiss steps find no
     * dialog.
     */
    private fun onTransactionDismissed(callBack: ((String?) -> Unit)?) {
        callBack?.invoke(null)
        transactionDialog = null
    }

    private fun onTransactionConfirmed(
        recentBlockhash: String,
        transaction: Transaction?,
        versionedTransaction: VersionedTransaction?,
        souse: String,
        method: String,
        type: Int,
        value: String,
        symbol: String,
        confirm: (() -> Unit)?,
        callBack: ((String?) -> Unit)?,
        gasLimit: Long,
        gasAmountText: String,
        gasCommonPrice: BigInteger,
        gas1559Price: BigInteger
    ) {
        // Sending runs on the IO dispatcher, and every step that touches the dialog or runs a
        // callback is posted back to the main thread through MainScope.
        CoroutineScope(Dispatchers.IO).launch {
            // Returns the hash or null. If SolanaWeb3 invokes the lambda passed last, it runs
            // confirm and closes the dialog on the main thread.
            val hash = SolanaWeb3.sendRawTransaction(
                timestamp = TimeUtils.getNowMills().toString(),
                recentBlockhash,
                transaction,
                versionedTransaction,
                souse,
                method,
                type,
                value,
                symbol,
                {
                    MainScope().launch {
                        confirm?.invoke()
                        // dismissAllowingStateLoss lets the dialog close even after the activity
                        // has saved its state.
                        transactionDialog?.dismissAllowingStateLoss()
                        transactionDialog = null
                    }
                }
            )
            // A null hash closes the dialog and reports null to callBack.
            if (hash != null) {
                // callBack receives the hash before the dialog is closed and the field is cleared.
                MainScope().launch {
                    callBack?.invoke(hash)
                    transactionDialog?.dismissAllowingStateLoss()
                    transactionDialog = null
                }

            } else {
                MainScope().launch {
                    callBack?.invoke(null)
                    transactionDialog?.dismissAllowingStateLoss()
                    transactionDialog = null
                }
            }
        }
    }

    //消息签名
    fun signMessage(logo: String, url: String, message: String, callBack: (String?) -> Unit) {
        // The message is shown to the user as the dialog's raw text.
        signMessageDialog =
            SignMessageDialog(dAppLogo = logo, dAppUrl = url, null, raw = message)
        // The dialog hands a Boolean to the listener on dismiss, and onSignMessageResult uses it
        // to choose whether to sign.
        signMessageDialog?.setOnDismissListener {
            onSignMessageResult(callBack, message, it)
        }
        (ActivityUtils.getTopActivity() as? AppCompatActivity)?.let {
            signMessageDialog?.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * When it is true, signing runs on the IO dispatcher, any exception becomes null, and callBack
     * runs on that IO thread. When it is false, callBack gets null at once on the dismissing
     * thread.
     */
    private fun onSignMessageResult(callBack: (String?) -> Unit, message: String, it: Boolean) {
        signMessageDialog = null
        if (it) {
            CoroutineScope(Dispatchers.IO).launch {
                val res = runCatching { SolanaWeb3.signMessage(message.toBytes()) }.getOrNull()
                callBack.invoke(res)
            }
        } else {
            callBack.invoke(null)
        }
    }

    //批量交易签名
    fun signAllTransactions(
        logo: String,
        url: String,
        transactions: String,
        callBack: (String?) -> Unit
    ) {
        // Uses the same dialog type and field as signMessage, with the transactions string as the
        // raw text.
        signMessageDialog =
            SignMessageDialog(dAppLogo = logo, dAppUrl = url, null, raw = transactions)
        signMessageDialog?.setOnDismissListener {
            onSignAllResult(callBack, transactions, it)
        }
        (ActivityUtils.getTopActivity() as? AppCompatActivity)?.let {
            signMessageDialog?.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Works like onSignMessageResult, but passes the string to SolanaWeb3.signAllTransactions
     * unchanged instead of converting it to bytes.
     */
    private fun onSignAllResult(callBack: (String?) -> Unit, transactions: String, it: Boolean) {
        signMessageDialog = null
        if (it) {
            CoroutineScope(Dispatchers.IO).launch {
                val res = runCatching { SolanaWeb3.signAllTransactions(transactions) }.getOrNull()
                callBack.invoke(res)
            }
        } else {
            callBack.invoke(null)
        }
    }
}
