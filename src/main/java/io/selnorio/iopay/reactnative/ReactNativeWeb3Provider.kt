/*
 * Exposes a React Native native module, NativeWeb3Provider, that answers JSON-RPC calls from
 * JavaScript on behalf of the app's current wallet. jsonRpcFetchFunc sends each call by method
 * name to one of three paths: account lookup, sending a transaction, or signing typed data. Each
 * path settles the one Promise it was given. The account and transaction paths read the wallet
 * from WalletHolder and convert its address with ChainHelper.toEvmAddress. Both signing paths
 * reject early when ChainHelper.isActionBlocked is true.
 */
package io.selnorio.iopay.reactnative

import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import io.selnorio.iopay.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.web3j.protocol.core.Response
import wallet.web3.Web3Repository
import app.utils.formatter
import app.utils.printLog

class ReactNativeWeb3Provider(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    override fun getName(): String {
        return "NativeWeb3Provider"
    }

    @ReactMethod
    fun jsonRpcFetchFunc(name: String, params: ReadableArray, promise: Promise) {
        "jsonRpcFetchFunc --> $name".printLog()
        params.toArrayList().formatter().printLog()

        // Any other method name is rejected with code "0" and a message naming the method.
        when (name) {
            "eth_accounts" -> ethAccounts(promise)
            "eth_sendTransaction" -> MainScope().launch { ethSendTransaction(params, promise) }
            "eth_signTypedData_v4" -> ethSignTypedData(params, promise)
            else -> promise.reject("0", "Unsupported method: $name")
        }
    }

    private fun ethAccounts(promise: Promise) {
        // With no current wallet the promise is rejected, so JavaScript gets an error rather than
        // an empty account list.
        WalletHolder.currentWallet()?.let {
            promise.resolve(
                WritableNativeArray().apply { pushString(ChainHelper.toEvmAddress(it.address)) }
            )
        }
            ?: promise.reject("0", reactApplicationContext.getString(R.string.error_get_account))
    }

    private fun ethSendTransaction(params: ReadableArray, promise: Promise) {
        if (ChainHelper.isActionBlocked()) {
            promise.reject("0", reactApplicationContext.getString(R.string.failure_alert))
            return
        }

        WalletHolder.currentWallet()?.let { wallet ->
            val dtl = params.getMap(0)
            // The sender is always the current wallet's address, and any from field in the request
            // is not read.
            val from = ChainHelper.toEvmAddress(wallet.address)
            // Missing fields fall back to an empty recipient, "0x" data and an empty gas price,
            // while value is passed on even when null.
            val to = dtl.getString("to") ?: ""
            val data = dtl.getString("data") ?: "0x"
            val value = dtl.getString("value")
            val gas = dtl.getString("gasPrice") ?: ""
            Web3Repository.sendTransaction(System.currentTimeMillis(), from, to, data, value,
                "", "", "", null, null, "", gas, null
            ) { _, result: String?, error: Response.Error? ->
                handleResponse(result, error, promise)
            }
        } ?: promise.reject("0", reactApplicationContext.getString(R.string.failure_alert))
    }

    private fun ethSignTypedData(params: ReadableArray, promise: Promise) {
        if (ChainHelper.isActionBlocked()) {
            promise.reject("0", reactApplicationContext.getString(R.string.failure_alert))
            return
        }

        // For eth_signTypedData_v4, index 0 holds the signer address and index 1 the typed-data
        // JSON, and only the JSON is forwarded.
        val dtl = params.getString(1)
        Web3Repository.signTypedData(System.currentTimeMillis(), dtl, "", "") { _, result, _ ->
            result?.let {
                promise.resolve(it)
            } ?: promise.reject(IllegalArgumentException("Signed error"))
        }
    }

    private fun handleResponse(result: String?, error: Response.Error?, promise: Promise) {
        // Settling runs in a main-thread coroutine scope, whatever thread the repository callback
        // arrives on.
        MainScope().launch {
            if (result != null) {
                promise.resolve(result)
            } else {
                promise.reject("0", error?.message ?: reactApplicationContext.getString(R.string.error_get_account))
            }
        }
    }
}
