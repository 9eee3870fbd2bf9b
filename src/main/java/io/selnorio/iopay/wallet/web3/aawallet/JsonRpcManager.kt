/*
 * Sends JSON-RPC requests to a bundler, a paymaster and an email-code service, and unwraps their
 * results. Each public method builds a fresh JsonRpcProvider, sends one method with its arguments,
 * passes any error message to showContractError, then converts or casts the result. Paymaster and
 * email URLs come from the current chain's NetworkAAConfig, read from the database on every
 * access, with hard-coded fallbacks, while the deposit lookup always uses a fixed bundler URL. No
 * state is kept between calls.
 */
package io.selnorio.iopay.wallet.web3.aawallet

import app.util.ChainRegistry
import app.util.WalletHelper
import app.viewmodel.showContractError
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NetworkAAConfig
import io.selnorio.userop.provider.JsonRpcProvider
import java.math.BigInteger
import org.web3j.protocol.core.Response
import org.web3j.utils.Numeric

object JsonRpcManager {

    /**
     * Read on each use, so every service URL follows the current chain ID.
     */
    private val config: NetworkAAConfig? get() = run {
        val chainId = WalletHelper.getCurrentChainId()
        // A null config sends both service getters below to their hard-coded fallback URLs.
        AppDatabase.getInstance(Utils.getApp())
            .networkAAConfigDao().queryByChainId(chainId)
    }

    private val emailService: String get() = run {
        config?.emailService ?: "https://email-binder.mainnet.example"
    }

    // The configured service gets the paymaster key appended; the fallback is used as is.
    private val paymasterService: String get() = run {
        // The key is joined after a slash, so a service ending in /rpc with key k gives .../rpc/k.
        config?.paymasterService?.let { service ->
            val key = ChainRegistry.getPaymasterKey()
            "$service/$key".replace("/+", "/").replace(":/+", "://")
        } ?: "https://paymaster.mainnet.example/rpc/YOUR_PAYMASTER_KEY"
    }

    fun depositBalance(address: String): BigInteger {
        val provider = JsonRpcProvider("https://bundler.mainnet.example")
        val response = provider.send(
            "balanceOf",
            listOf(address),
            Response::class.java
        )
        // The result is read after the error is passed on, whether or not an error was present.
        response.error?.message.showContractError()
        // A 0x-prefixed result is read as hex and anything else as decimal, so 0x10 and 16 both
        // give 16. No result gives zero.
        return response.result?.toString()?.let { if (it.startsWith("0x")) Numeric.toBigInt(it) else BigInteger(it) } ?: BigInteger.ZERO
    }

    fun getGasRemain(address: String): RemainGas? {
        val provider = JsonRpcProvider(paymasterService)
        val response = provider.send(
            "pm_gasRemain",
            listOf(address),
            RemainGasResponse::class.java
        )
        response.error?.message.showContractError()
        return response.result as RemainGas?
    }

    fun requestGas(address: String): Boolean {
        val provider = JsonRpcProvider(paymasterService)
        val response = provider.send(
            "pm_requestGas",
            listOf(address),
            Response::class.java
        )
        response.error?.message.showContractError()
        // A missing result counts as false.
        return response.result as Boolean? ?: false
    }

    fun sendEmailCode(address: String, email: String): String? {
        val provider = JsonRpcProvider(emailService)
        val response = provider.send("send_code", listOf(address, email), Response::class.java)
        response.error?.message.showContractError()
        return response.result as String?
    }

    fun verifyCode(address: String, email: String, code: String): String? {
        val provider = JsonRpcProvider(emailService)
        val response = provider.send(
            "verify_code",
            listOf(address, email, code),
            Response::class.java
        )
        response.error?.message.showContractError()
        return response.result as String?
    }


}
