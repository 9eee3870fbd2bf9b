/*
 * Turns wallet actions into user operations. Each public call encodes its calldata; sendRecorded
 * writes the action record; send builds and signs the operation under options from the current
 * chain's config; and the receipt that SentOperation.wait polls for settles the record and posts
 * an AccountEvent. Addresses and services are read from the database on every call and fall back
 * to the built-in entry point and factory. The only shared state is created, which createWallet
 * sets and bindEmailWithoutAuth reads, so a new account's email must be bound after the account is
 * made.
 */
package io.selnorio.iopay.wallet.web3.aawallet

import app.model.AccountEvent
import app.util.TransferStatusUi
import app.util.WalletHelper
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ACTION_TYPE_BOUND_EMAIL
import io.selnorio.iopay.data.db.ACTION_TYPE_NFT
import io.selnorio.iopay.data.db.ACTION_TYPE_TRANSFER
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NetworkAAConfig
import io.selnorio.iopay.data.db.STATUS_FAILED
import io.selnorio.iopay.data.db.STATUS_SUCCESS
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.userop.PresetBuilderOpts
import io.selnorio.userop.UserOperationMiddleware
import io.selnorio.userop.contract.P256Account
import io.selnorio.userop.contract.P256AccountFactory
import io.selnorio.userop.preset.builder.P256AccountBuilder
import io.selnorio.userop.provider.BundlerJsonRpcProvider
import io.selnorio.userop.provider.JsonRpcProvider
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.Response
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import wallet.web3.GuardianCallEncoder
import wallet.web3.TokenAbi
import wallet.web3.Web3Delegate

/**
 * The AA (ERC-4337) wallet: a P256 smart account whose key stays in the device key store. Every
 * call is sent as a user operation through the chain's bundler, with the addresses and services
 * of the chain's NetworkAAConfig.
 */
object P256AccountManager {

    /**
     * Used when the chain has no config or a blank entryPoint; entryPoint() chooses between the
     * two on every call.
     */
    private const val ENTRY_POINT = "0x5FF137D4b0FDCD49DcA30c7CF57E578a026d2789"
    /**
     * Used in the same way when the config's factory is missing or blank.
     */
    private const val FACTORY = "0x9406Cc6185a346906296840746125a0E44976454"

    /**
     * Holds the transaction hash that carried the operation and whether the operation itself
     * succeeded.
     */
    class Receipt(val transactionHash: String, val success: Boolean)

    /** A user operation the bundler took; wait() polls until a transaction carries it. */
    class SentOperation(val userOpHash: String, private val provider: BundlerJsonRpcProvider) {
        /**
         * Blocks the thread for at most 40 polls three seconds apart, so null comes after about
         * two minutes without a receipt. sendRecorded runs it on the IO dispatcher.
         */
        fun wait(): Receipt? {
            repeat(40) {
                // The first receipt found ends the wait at once.
                provider.getUserOperationReceipt(userOpHash)?.let { return Receipt(it.first, it.second) }
                Thread.sleep(3000)
            }
            return null
        }
    }

    /** Asks the paymaster to sponsor the operation (pm_sponsorUserOperation). */
    private class PaymasterMiddleware(url: String) : UserOperationMiddleware {
        private val paymaster = JsonRpcProvider(url)
        /**
         * Runs while the operation is built. A JSON-RPC error throws and aborts the build, and a
         * result without a paymasterAndData string leaves the field as "0x".
         */
        override fun process(ctx: io.selnorio.userop.UserOperationMiddlewareCtx) {
            val r = paymaster.send(
                "pm_sponsorUserOperation", listOf(ctx.op.toJson(), ctx.entryPoint),
                BundlerJsonRpcProvider.MapResponse::class.java
            )
            r.error?.let { throw IllegalStateException(it.message) }
            ctx.op.paymasterAndData = r.result?.get("paymasterAndData") as? String ?: "0x"
        }
    }

    /**
     * Null when the current chain has no AA config, and every reader then uses its fallback.
     */
    private fun config(): NetworkAAConfig? = AppDatabase.getInstance(Utils.getApp())
        .networkAAConfigDao().queryByChainId(WalletHelper.getCurrentChainId())

    private fun rpcUrl() = WalletHelper.getRpcUrl()

    /**
     * Builds a new client for whatever RPC URL is current at the time of the call.
     */
    private fun web3j(): Web3j = Web3j.build(HttpService(rpcUrl()))

    private fun entryPoint() = config()?.entryPoint?.ifBlank { null } ?: ENTRY_POINT

    private fun factory() = config()?.factory?.ifBlank { null } ?: FACTORY

    private fun wallet(): Wallet? = WalletHelper.currentWallet

    // The wallet createWallet made last: it is saved only once its email is bound (bindEmailWithoutAuth).
    private var created: Wallet? = null

    /**
     * A paymaster is attached only when the config names a non-blank service and either the caller
     * asks for one or the config forces it. For example, usePaymaster false with forceUsePaymaster
     * true still gets one. A blank bundler service is passed as null.
     */
    private fun opts(salt: BigInteger, usePaymaster: Boolean): PresetBuilderOpts {
        val cfg = config()
        val paymaster = cfg?.paymasterService?.takeIf { it.isNotBlank() && (usePaymaster || cfg.forceUsePaymaster) }
        return PresetBuilderOpts(
            entryPoint(), factory(), salt, cfg?.bundlerService?.ifBlank { null },
            paymaster?.let { PaymasterMiddleware(it) }
        )
    }

    /** Builds, signs and hands a call from an AA wallet (the current one unless given) to the bundler. */
    private suspend fun send(
        to: String, value: BigInteger, data: String, usePaymaster: Boolean = false, from: Wallet? = wallet()
    ): SentOperation =
        withContext(Dispatchers.IO) {
            // A missing wallet throws, and the catch in sendRecorded then marks the record failed.
            val wallet = from ?: throw IllegalStateException("no wallet")
            // An empty or non-numeric salt is read as zero.
            val opts = opts(wallet.aaSalt.toBigIntegerOrNull() ?: BigInteger.ZERO, usePaymaster)
            val builder = P256AccountBuilder.init(wallet.address, rpcUrl(), P256AccountSigner(), opts)
            builder.execute(to, value, data)
            // Receives whether a paymaster is attached, and runs between setting the call and
            // building the op.
            builder.setupGasMiddleware(opts.paymasterMiddleware != null)
            val op = builder.buildOp(entryPoint(), BigInteger.valueOf(WalletHelper.getCurrentChainId().toLong()))
            val provider = BundlerJsonRpcProvider(rpcUrl(), opts.bundlerRpc)
            // The returned hash names the operation, not a transaction, and the provider is kept
            // so wait can poll with it.
            SentOperation(provider.sendUserOperation(op, entryPoint()), provider)
        }

    /**
     * Records the call under timestamp, sends it, and keeps the transaction hash on the record; the operation's own
     * success (its transaction succeeds either way) settles the record, and a failed one is reported as an error.
     */
    private suspend fun sendRecorded(
        timestamp: String, to: String, value: BigInteger, data: String, error: () -> Unit,
        record: (from: String) -> Unit
    ): String? {
        return try {
            // The record is written before sending, so a failing send still leaves a row for the
            // catch below to mark failed.
            record(wallet()?.address ?: "")
            val sent = send(to, value, data)
            val receipt = withContext(Dispatchers.IO) { sent.wait() }
            val hash = receipt?.transactionHash ?: sent.userOpHash
            // After a timeout the record keeps its status but gets the operation hash, which is
            // also what the caller receives.
            if (receipt == null) Web3Delegate.updateActionStatus(timestamp, hash) else {
                Web3Delegate.updateActionStatus(timestamp, hash, if (receipt.success) STATUS_SUCCESS else STATUS_FAILED)
                TransferStatusUi.showTransferLoading(timestamp)
                EventBus.getDefault().post(AccountEvent()) // the screens that show balances and records refresh
                // An operation that was mined but failed gives null, even though its status and
                // hash are stored.
                if (!receipt.success) {
                    error()
                    return null
                }
            }
            hash
        } catch (e: Throwable) {
            // Any throw, such as a missing wallet or a refused operation, marks the record failed
            // without a hash.
            Web3Delegate.updateActionStatus(timestamp, status = STATUS_FAILED)
            error()
            null
        }
    }

    // ---- account state

    /** Salt for a new account of this device's key. */
    fun computeAASalt(): String =
        Numeric.toBigInt(Hash.sha3(Numeric.hexStringToByteArray(P256KeyManager.getPubKey() ?: "0x"))).toString()

    /** A new AA wallet: the account address that the device key will deploy to. */
    suspend fun createWallet(mnemonic: String): Wallet = withContext(Dispatchers.IO) {
        val pubKey = P256KeyManager.getPubKey() ?: P256KeyManager.createKey() // the device's one key signs all its accounts
        // Unlike computeAASalt, this hashes the phrase, so each phrase gives the same device key a
        // different account address.
        val salt = Numeric.toBigInt(Hash.sha3(mnemonic.toByteArray()))
        // A blocking contract call that gets the address for this key and salt; a network failure
        // throws out of createWallet.
        val address = P256AccountFactory.load(factory(), web3j())
            .createAddress(Numeric.hexStringToByteArray(pubKey), salt).send()
        // Password and file stay empty, and the salt is kept as a decimal string for send to read
        // back.
        Wallet(
            address = WalletHelper.toHexAddress(address),
            alias = WalletHelper.generateWalletNames(1).first(),
            password = "",
            file = "",
            isWatch = false,
            timestamp = TimeUtils.getNowMills().toString(),
            aaSalt = salt.toString(),
        ).also { created = it }
    }

    /**
     * True while the account signs with this device's key (a new account counts once it is made here). A device
     * without a key gets one, the key that a recovery of the account is to move it to.
     */
    suspend fun isEffective(address: String): Boolean = withContext(Dispatchers.IO) {
        val local = P256KeyManager.getPubKey() ?: P256KeyManager.createKey()
        // A failed read is treated like an empty key, so the account then counts as effective.
        val onChain = runCatching { P256Account.load(address, web3j()).publicKey().send() }.getOrNull()
        // The hex comparison ignores case, so only a different key gives false.
        if (onChain == null || onChain.isEmpty()) true else Numeric.toHexString(onChain).equals(local, true)
    }

    suspend fun hasBoundEmail(address: String): Boolean = withContext(Dispatchers.IO) {
        // True only when the read succeeds and some returned byte is non-zero; a failed read gives
        // false.
        runCatching { P256Account.load(address, web3j()).emailGuardian().send() }.getOrNull()
            ?.any { it != 0.toByte() } == true
    }

    /** [start time in seconds, new public key] of a pending recovery; empty when there is none. */
    suspend fun getRecoveryTimestamp(address: String): List<String> = withContext(Dispatchers.IO) {
        val values = runCatching { P256Account.load(address, web3j()).recovery().send() }.getOrNull()
        // Values are read by position and type, and a wrong type, a zero time or a missing key
        // gives the empty list. For example, [12345, key bytes] becomes ["12345", "0x…"].
        val time = values?.getOrNull(0)?.value as? BigInteger
        val key = values?.getOrNull(1)?.value as? ByteArray
        if (time == null || time.signum() == 0 || key == null) emptyList()
        else listOf(time.toString(), Numeric.toHexString(key))
    }

    // ---- calls

    suspend fun stopRecovery(nonce: String, address: String, done: () -> Unit) {
        // The call goes to the account itself with no value. The nonce doubles as the record's
        // timestamp key, and send errors are ignored.
        val hash = sendRecorded(nonce, address, BigInteger.ZERO, GuardianCallEncoder.encodeStopRecovery(), {}) { from ->
            Web3Delegate.recordAction(nonce, "", GuardianCallEncoder.encodeStopRecovery(), from, address, "0",
                type = ACTION_TYPE_BOUND_EMAIL, method = "stopRecovery")
        }
        // A timed-out operation also counts, because sendRecorded then returns its operation hash.
        if (hash != null) done()
    }

    suspend fun bindEmail(nonce: String, email: String, signature: String, done: () -> Unit) {
        // Without a current wallet it returns without recording anything or calling done.
        val address = wallet()?.address ?: return
        val data = GuardianCallEncoder.encodeAddEmailGuardian(email, signature)
        val hash = sendRecorded(nonce, address, BigInteger.ZERO, data, {}) { from ->
            Web3Delegate.recordAction(nonce, "", data, from, address, "0", type = ACTION_TYPE_BOUND_EMAIL,
                method = "addEmailGuardian")
        }
        if (hash != null) done()
    }

    /** Binds the email of the wallet createWallet made, without a record; the caller waits on the operation. */
    suspend fun bindEmailWithoutAuth(email: String, signature: String, usePaymaster: Boolean): SentOperation {
        // The wallet just made by createWallet takes precedence over the current one.
        val wallet = created ?: wallet() ?: throw IllegalStateException("no wallet")
        val data = GuardianCallEncoder.encodeAddEmailGuardian(email, signature)
        // Bypasses sendRecorded, so nothing is recorded and failures propagate to the caller.
        return send(wallet.address, BigInteger.ZERO, data, usePaymaster, wallet)
    }

    /**
     * The record shows value scaled by the network's decimals, so 1500000000000000000 at 18
     * decimals is stored as "1.5".
     */
    suspend fun transfer(timestamp: String, to: String, value: BigInteger, data: String, error: () -> Unit) {
        sendRecorded(timestamp, to, value, data, error) { from ->
            Web3Delegate.recordAction(timestamp, "", data, from, to,
                BigDecimal(value, UserStore.networkDecimals).stripTrailingZeros().toPlainString(),
                symbol = UserStore.networkSymbol, decimals = UserStore.networkDecimals.toString())
        }
    }

    suspend fun transferErc20(
        timestamp: String, to: String, contract: String, amount: String, decimals: Long, symbol: String,
        error: () -> Unit
    ) {
        // Shifts the decimal amount to base units, so "1.5" at 6 decimals becomes 1500000. Extra
        // fraction digits are cut, and a non-numeric amount throws before anything is recorded.
        val value = BigDecimal(amount).movePointRight(decimals.toInt()).toBigInteger()
        val data = TokenAbi.encodeTransfer(to, value)
        // The operation calls the token contract with no native value, while the record names the
        // recipient and the amount as given.
        sendRecorded(timestamp, contract, BigInteger.ZERO, data, error) { from ->
            Web3Delegate.recordAction(timestamp, "", data, from, to, amount, type = ACTION_TYPE_TRANSFER,
                contract = contract, symbol = symbol, decimals = decimals.toString())
        }
    }

    suspend fun transferERC721(
        timestamp: String, to: String, contract: String, name: String, symbol: String, tokenId: BigInteger,
        error: () -> Unit
    ) {
        // The current wallet's address serves as both the sender encoded in the call and the
        // record's from.
        val from = wallet()?.address ?: ""
        val data = FunctionEncoder.encode(
            Function("safeTransferFrom", listOf(Address(from), Address(to), Uint256(tokenId)), emptyList())
        )
        // Each ERC-721 transfer is recorded as one item.
        sendRecorded(timestamp, contract, BigInteger.ZERO, data, error) {
            Web3Delegate.recordAction(timestamp, "", data, from, to, "1", type = ACTION_TYPE_NFT, contract = contract,
                name = name, nftTokenId = tokenId.toString(), nftTokenType = "721", symbol = symbol)
        }
    }

    suspend fun transferERC1155(
        timestamp: String, to: String, contract: String, name: String, symbol: String, tokenId: BigInteger,
        value: BigInteger, error: () -> Unit
    ) {
        val from = wallet()?.address ?: ""
        // The ERC-1155 form adds the amount and empty trailing bytes.
        val data = FunctionEncoder.encode(
            Function(
                "safeTransferFrom",
                listOf(Address(from), Address(to), Uint256(tokenId), Uint256(value), DynamicBytes(ByteArray(0))),
                emptyList()
            )
        )
        sendRecorded(timestamp, contract, BigInteger.ZERO, data, error) {
            // The raw token amount is recorded without scaling.
            Web3Delegate.recordAction(timestamp, "", data, from, to, value.toString(), type = ACTION_TYPE_NFT,
                contract = contract, name = name, nftTokenId = tokenId.toString(), nftTokenType = "1155",
                symbol = symbol)
        }
    }

    /** A dApp call; answers with the transaction hash, or an error with code 100. */
    suspend fun executeTransaction(
        id: String, toAddress: String, value: BigInteger, data: String, type: Int, toAddrDec: String?,
        tokenAddressDec: String?, valueDec: String?, dAppName: String, confirm: () -> Unit,
        response: (String?, Response.Error?) -> Unit
    ) {
        // Set by the error callback, so it is non-null exactly when no hash comes back.
        var failure: String? = null
        // confirm runs inside the record step, before the operation is built or sent.
        val hash = sendRecorded(id, toAddress, value, data, { failure = "send failed" }) { from ->
            confirm()
            // Display fields supplied by the dApp are used when non-blank; otherwise the raw
            // address and the scaled value are recorded.
            Web3Delegate.recordAction(id, "", data, from, toAddrDec?.ifBlank { null } ?: toAddress,
                valueDec?.ifBlank { null } ?: BigDecimal(value, UserStore.networkDecimals).stripTrailingZeros().toPlainString(),
                type = type, contract = tokenAddressDec ?: "", method = Web3Delegate.getMethodName(data),
                symbol = UserStore.networkSymbol, decimals = UserStore.networkDecimals.toString(), origin = dAppName)
        }
        if (hash != null) response(hash, null) else response(null, Response.Error(100, failure))
    }

    /** The whole gas of the call as a user operation; success false when the bundler refuses it. */
    suspend fun estimateGas(to: String, value: BigInteger, data: String): GasBean = withContext(Dispatchers.IO) {
        runCatching {
            // A missing wallet throws here and falls into the zeroed result below.
            val wallet = wallet()!!
            val opts = opts(wallet.aaSalt.toBigIntegerOrNull() ?: BigInteger.ZERO, false)
            val builder = P256AccountBuilder.init(wallet.address, rpcUrl(), P256AccountSigner(), opts)
            // Follows the same building steps as send, but does not send and asks for no paymaster
            // unless the config forces one.
            builder.execute(to, value, data)
            builder.setupGasMiddleware(opts.paymasterMiddleware != null)
            val op = builder.buildOp(entryPoint(), BigInteger.valueOf(WalletHelper.getCurrentChainId().toLong()))
            // Total gas is the sum of the three limits, for example 100000 + 200000 + 50000 =
            // 350000.
            GasBean(
                op.callGasLimit + op.verificationGasLimit + op.preVerificationGas, op.maxFeePerGas,
                op.maxPriorityFeePerGas, op.maxFeePerGas, opts.paymasterMiddleware != null, true
            )
        }.getOrElse {
            // Any failure gives all zeros with the last flag false.
            GasBean(BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO, false, false)
        }
    }
}
