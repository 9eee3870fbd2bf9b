/*
 * Serves chain reads and sends for the screens. Each call resolves an RPC URL for the chain,
 * reuses a cached Web3j client for that URL, and wraps it in a new ChainQuery or
 * SigningWeb3Manager. Each transfer builds a record callback for the signer, then passes the send
 * result to finish. finish writes the hash, or a failed status, onto the record under the same
 * timestamp and refreshes the status bar. updateActionStatus only changes a record that exists, so
 * the record must be written before finish runs. updateTransactionReceipt later finds the record
 * by hash and marks it as succeeded or failed.
 */
package wallet.web3

import app.chain.AsyncValueSource
import app.chain.ChainQuery
import app.chain.SigningWeb3Manager
import app.model.AccountEvent
import app.util.TransferStatusUi
import app.util.WalletHelper
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ACTION_TYPE_NFT
import io.selnorio.iopay.data.db.ACTION_TYPE_TRANSFER
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.STATUS_FAILED
import io.selnorio.iopay.data.db.STATUS_SUCCESS
import io.selnorio.iopay.data.db.STATUS_WAITING
import java.math.BigDecimal
import java.math.BigInteger
import org.greenrobot.eventbus.EventBus
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.Response
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthSendTransaction
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.protocol.http.HttpService

/** The other name GasFeeCoroutine knows this object by. */
typealias Web3Manager = Web3Delegate

/**
 * EVM chain access for the screens: reads go through ChainQuery on the node the network settings
 * pick, sends through SigningWeb3Manager with the current wallet's key. Every send is kept as an
 * ActionRecordEntry keyed by its timestamp.
 */
object Web3Delegate {

    /**
     * Web3j clients keyed by RPC URL, so chains that share a node share one client; access is
     * synchronized in web3j().
     */
    private val clients = HashMap<String, Web3j>()

    /**
     * Uses the application context, so it can be called from any screen or background code.
     */
    private fun db() = AppDatabase.getInstance(Utils.getApp())

    /**
     * The selected network; records are written and looked up under this id.
     */
    private fun chainId() = WalletHelper.getCurrentChainId()

    /**
     * Falls back to the address kept in UserStore when no wallet object is loaded.
     */
    private fun address() = WalletHelper.currentWallet?.address ?: UserStore.walletAddress

    /** The current network's node, or for another chain its active node, else its default rpc. */
    private fun rpcUrl(chainId: Int): String {
        // The selected chain always uses the configured URL and skips the database lookups.
        if (chainId == chainId()) return WalletHelper.getRpcUrl()
        // The order is the activated node for that chain, then the network's default rpc, then the
        // current network's URL; a chain id found in neither table therefore queries the current
        // network.
        return db().rpcNetworkNode().queryRPCNodeActivated(chainId)?.rpcUrl
            ?: db().rpcNetworkDao().queryRPCNetworkByChainId(chainId)?.rpc
            ?: WalletHelper.getRpcUrl()
    }

    /**
     * The URL is resolved on every call, so a changed node setting gives a new client next time,
     * while the client for the old URL stays in the map.
     */
    private fun web3j(chainId: Int = chainId()): Web3j = rpcUrl(chainId).let { url ->
        synchronized(clients) { clients.getOrPut(url) { Web3j.build(HttpService(url)) } }
    }

    /**
     * A new query object on each call, bound to the chain's client and the from address.
     */
    private fun query(from: String? = address(), chainId: Int = chainId()) = ChainQuery(web3j(chainId), from)

    /** Signs with the current wallet's key, asked for behind the lock screen at each send. */
    private fun signer(): SigningWeb3Manager {
        // The wallet is read once, so the address passed in and the wallet asked for its key are
        // the same one.
        val wallet = WalletHelper.currentWallet
        // Always the selected chain's client and id; there is no way to sign for another chain
        // here.
        return SigningWeb3Manager.createManager(web3j(), chainId().toLong(), wallet?.address,
            object : AsyncValueSource {
                // The key is fetched through this source when the signer asks for it, not when the
                // manager is built.
                override suspend fun fetchAsync() = WalletHelper.requestPasswordThenGetKey(wallet)
            })
    }

    // ---- reads

    fun getTokenSymbol(contract: String): String = query().getSymbol(contract)

    fun getTokenName(contract: String): String = query().getName(contract)

    fun getTokenDecimals(contract: String): Int = query().getDecimals(contract)

    /**
     * Reads decimals on the given chain with the given wallet as sender, unlike getTokenDecimals,
     * which uses the selected chain.
     */
    fun queryTokenDecimals(chainId: Int, wallet: String, contract: String): Int =
        query(wallet, chainId).getDecimals(contract)

    /** The current wallet's balance of each token contract, in argument order. */
    fun getTotalSupplies(vararg contract: String): List<BigInteger> =
        query().getTokenBalances(*contract).map { it ?: BigInteger.ZERO }

    /** True when the address holds code, i.e. is a contract and not a plain account. */
    fun isErc721(address: String): Boolean = query().isContract(address)

    /**
     * An empty result or a null first balance becomes zero.
     */
    fun fetchBalance(chainId: Int, address: String): BigInteger =
        query(address, chainId).getEthBalances(address).firstOrNull() ?: BigInteger.ZERO

    /**
     * Entries stay nullable, unlike fetchBalance, so callers handle a missing balance for each
     * address.
     */
    fun fetchBalances(vararg address: String): List<BigInteger?> = query().getEthBalances(*address)

    /**
     * The value comes from ChainQuery.getTokenUri for this contract and token id.
     */
    fun getNftOwner(contract: String, tokenId: BigInteger): String? = query().getTokenUri(contract, tokenId)

    /**
     * The value comes from ChainQuery.getTokenIndex for this contract and token id.
     */
    fun getNftBalance(contract: String, tokenId: BigInteger): Int = query().getTokenIndex(contract, tokenId)

    fun fetchBucketInfo(contract: String, tokenId: BigInteger): List<String> =
        query().getTokenMetadata(contract, tokenId)

    /**
     * Calls allowance(owner, spender) on the token contract of the given chain, with owner as
     * sender.
     */
    fun getAllowance(chainId: Int, owner: String, token: String, spender: String): BigInteger {
        val function = Function(
            "allowance",
            listOf(Address(owner), Address(spender)),
            listOf<TypeReference<*>>(object : TypeReference<Uint256>() {})
        )
        // A null decoded result becomes zero.
        return query(owner, chainId).callTyped(token, function, BigInteger::class.java) ?: BigInteger.ZERO
    }

    /** The raw hex result of an eth_call, or null when the call fails. */
    fun fetchContractString(to: String, data: String): String? = runCatching {
        // The sender is the current wallet and the block is latest. A node error gives null
        // through takeIf, and a thrown exception gives null through runCatching.
        web3j().ethCall(Transaction.createEthCallTransaction(address(), to, data), DefaultBlockParameterName.LATEST)
            .send().takeIf { !it.hasError() }?.value
    }.getOrNull()

    /**
     * Decodes on the selected chain from the current wallet; the result is whatever callTyped
     * returns for the given type.
     */
    fun <R> callFunctionForResult(contract: String, function: Function, returnType: Class<R>): R? =
        query().callTyped(contract, function, returnType)

    /** The 4-byte selector of call data, e.g. "0x095ea7b3"; "" when there is none. */
    fun getMethodName(data: String?): String =
        if (data != null && data.length >= 10) data.substring(0, 10).lowercase() else ""

    fun getBlockTimestamp(blockNumber: BigInteger): BigInteger = query().getBlockTimestamp(blockNumber)

    fun getBlockNumber(): BigInteger = query().getBlockNumber2()

    /**
     * Any exception or null result becomes an empty string.
     */
    fun resolveEns(name: String): String = runCatching { query().resolveEnsName(name) }.getOrNull() ?: ""

    /**
     * There is no catching here, unlike resolveEns, so a failed lookup throws to the caller.
     */
    fun resolveDomainName(name: String): String = query().resolveAddress(name)

    /** The name the reverse record of a hex address gives, or "". */
    fun lookupEnsName(address: String): String {
        // Normalizes the address through WalletHelper, then lowercases it and drops 0x; for
        // example, 0xAbC1 becomes abc1 and is queried as abc1.addr.reverse.
        val hex = WalletHelper.toHexAddress(address).lowercase().removePrefix("0x")
        // An address that converts to nothing returns "" without a query.
        if (hex.isEmpty()) return ""
        return query().reverseResolve("$hex.addr.reverse")
    }

    // ---- gas

    fun getGasPrice(): BigInteger = query().getGasPrice()

    /** Gas a call from the current wallet needs. */
    fun callContract(to: String, data: String, value: BigInteger): BigInteger =
        query().estimateGas(to, data, value)

    /**
     * Estimates a zero-value call and returns the result as a Long.
     */
    fun estimateGas(to: String, data: String): Long = callContract(to, data, BigInteger.ZERO).toLong()

    /**
     * Estimates on the given chain with the given sender, instead of the current wallet.
     */
    fun estimateGas(chainId: Int, from: String, to: String, data: String, value: BigInteger): BigInteger =
        query(from, chainId).estimateGas(to, data, value)

    // ---- signing

    suspend fun signMessage(data: ByteArray, addPrefix: Boolean): String = signer().signMessage(data, addPrefix)

    /** Signs with the key that [key] gives for [address], for a caller that has passed the app lock itself. */
    suspend fun signMessage(address: String, key: AsyncValueSource, data: ByteArray, addPrefix: Boolean): String =
        SigningWeb3Manager.createManager(web3j(), chainId().toLong(), address, key).signMessage(data, addPrefix)

    /**
     * Goes through the same signer as signMessage and returns its hashData result.
     */
    suspend fun signData(data: String): String = signer().hashData(data)

    // ---- records

    fun recordAction(
        timestamp: String,
        hash: String,
        data: String = "",
        from: String,
        to: String = "",
        value: String = "",
        type: Int = ACTION_TYPE_TRANSFER,
        status: Int = STATUS_WAITING,
        nonce: BigInteger? = null,
        gasPrice: BigInteger? = null,
        gasLimit: BigInteger? = null,
        maxPriorityFee: BigInteger? = null,
        maxFeePerGas: BigInteger? = null,
        contract: String = "",
        method: String = "",
        name: String = "",
        nftTokenId: String = "",
        nftTokenType: String = "",
        symbol: String = "",
        decimals: String = "",
        origin: String = "",
        cancel: Boolean = false,
    ) {
        // The chain id is always the selected network's, and null nonce or fee values are stored
        // as empty strings. insertOrReplace writes over a row with the same key.
        db().actionRecordDao().insertOrReplace(
            ActionRecordEntry(
                timestamp, chainId(), hash, nonce?.toString() ?: "", from, to, value, data,
                gasPrice?.toString() ?: "", gasLimit?.toString() ?: "",
                maxPriorityFee?.toString() ?: "", maxFeePerGas?.toString() ?: "",
                status, type, contract, method, name, nftTokenId, nftTokenType, symbol, decimals,
                origin, cancel
            )
        )
    }

    /** Sets the hash (when given) and the status of the record kept under timestamp. */
    fun updateActionStatus(timestamp: String, hash: String? = null, status: Int = STATUS_WAITING) {
        // With no record for this timestamp on the selected chain, it returns without writing
        // anything.
        val dao = db().actionRecordDao()
        val entry = dao.queryByTimestamp(chainId(), timestamp) ?: return
        // A null hash keeps the stored one, which is the empty string for a record the send paths
        // just wrote.
        if (hash != null) entry.hash = hash
        entry.status = status
        dao.insertOrReplace(entry)
    }

    /** Waits for the receipt and marks the record with that hash as succeeded or failed. */
    fun updateTransactionReceipt(hash: String): TransactionReceipt? {
        // When no receipt comes back, it returns null and leaves the record as it was.
        val receipt = query().waitForReceipt(hash) ?: return null
        val dao = db().actionRecordDao()
        // The match is by hash, which finish stored; a record that never got a hash is not updated
        // here.
        dao.queryByHash(chainId(), hash)?.let {
            it.status = if (receipt.isStatusOK) STATUS_SUCCESS else STATUS_FAILED
            dao.insertOrReplace(it)
            EventBus.getDefault().post(AccountEvent()) // the screens that show balances and records refresh
        }
        return receipt
    }

    /**
     * A sent transaction gets its hash; a refused or failed one is marked failed and reported. Either way the status bar
     * shows it, and follows a sent one to its receipt.
     */
    private fun finish(timestamp: String, result: EthSendTransaction, error: () -> Unit): String? {
        val hash = result.transactionHash
        // Both a node error and a response without a hash count as failure.
        if (result.hasError() || hash.isNullOrBlank()) {
            updateActionStatus(timestamp, status = STATUS_FAILED)
            // Runs on both paths after the record is updated, so the status bar sees the new state
            // for this timestamp.
            TransferStatusUi.showTransferLoading(timestamp)
            // The caller's error callback runs only after the record is marked failed.
            error()
            return null
        }
        // The status goes back to the default of waiting until updateTransactionReceipt sees the
        // receipt.
        updateActionStatus(timestamp, hash)
        TransferStatusUi.showTransferLoading(timestamp)
        return hash
    }

    /**
     * Scales base units down and strips trailing zeros; for example, 1500000000000000000 with 18
     * decimals gives "1.5", and 10^18 gives "1".
     */
    private fun amount(value: BigInteger, decimals: Int): String =
        BigDecimal(value, decimals).stripTrailingZeros().toPlainString()

    // ---- sending

    /**
     * A cancel replaces the pending transaction at its nonce with one that pays nothing: value 0 and no data to the
     * wallet's own address, with the given fees (EIP-1559 when a max fee is given).
     */
    private suspend fun sendCancel(
        oldNonce: BigInteger?, gasPrice: BigInteger, gasLimit: BigInteger, maxPriorityFeePerGas: BigInteger?,
        maxFeePerGas: BigInteger?, record: (BigInteger?) -> Unit
    ): EthSendTransaction {
        val self = address()
        // A null or zero max fee takes the legacy replace path, with oldNonce passed on as given.
        if (maxFeePerGas == null || maxFeePerGas.signum() == 0) {
            return signer().replaceContractCall(oldNonce, self, BigInteger.ZERO, "", gasPrice, gasLimit, record)
        }
        // Uses the pending transaction's nonce, else the node's nonce, else zero.
        val nonce = oldNonce ?: query().getNonce() ?: BigInteger.ZERO
        return signer().replaceEthTransfer(
            nonce, self, BigInteger.ZERO, maxPriorityFeePerGas ?: BigInteger.ZERO, maxFeePerGas, gasLimit, record
        )
    }

    /**
     * Sends or cancels a native coin transfer with a legacy gas price.
     */
    suspend fun transferCurrency(
        oldNonce: BigInteger?, cancel: Boolean, timestamp: String, to: String, value: BigInteger,
        data: String, gasPrice: BigInteger, gasLimit: BigInteger, error: () -> Unit
    ) {
        val from = address()
        // This callback is handed to the signer, which supplies the nonce. The value is stored in
        // whole coins, scaled by the network decimals.
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", data, from, to, amount(value, UserStore.networkDecimals), nonce = nonce,
                gasPrice = gasPrice, gasLimit = gasLimit, symbol = UserStore.networkSymbol,
                decimals = UserStore.networkDecimals.toString(), cancel = cancel
            )
        }
        // A cancel still records the original recipient and value, with cancel set.
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, null, null, record)
        else signer().replaceContractCall(oldNonce, to, value, data, gasPrice, gasLimit, record)
        // The hash finish returns is dropped; callers learn of a failure only through error.
        finish(timestamp, result, error)
    }

    /**
     * Sends or cancels a native transfer with EIP-1559 fees; the record's data is always empty.
     */
    suspend fun transferCurrency1559(
        oldNonce: BigInteger?, cancel: Boolean, timestamp: String, to: String, value: BigInteger,
        maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger, gasPrice: BigInteger,
        gasLimit: BigInteger, error: () -> Unit
    ) {
        val from = address()
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, amount(value, UserStore.networkDecimals), nonce = nonce,
                gasPrice = gasPrice, gasLimit = gasLimit, maxPriorityFee = maxPriorityFeePerGas,
                maxFeePerGas = maxFeePerGas, symbol = UserStore.networkSymbol,
                decimals = UserStore.networkDecimals.toString(), cancel = cancel
            )
        }
        // When no nonce can be had, return error() leaves before any signing, so no record is
        // written and finish is not reached.
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, maxPriorityFeePerGas, maxFeePerGas, record)
        else signer().replaceEthTransfer( // a new send takes the node's pending nonce
            oldNonce ?: query().getNonce() ?: return error(), to, value, maxPriorityFeePerGas, maxFeePerGas, gasLimit, record
        )
        finish(timestamp, result, error)
    }

    suspend fun transferErc20(
        oldNonce: BigInteger, cancel: Boolean, timestamp: String, contract: String, to: String,
        amount: String, decimals: Long, symbol: String, gasPrice: BigInteger, gasLimit: BigInteger,
        error: () -> Unit
    ) {
        // Converts the entered amount to base units: "1.5" with 6 decimals becomes 1500000, and
        // digits past the decimals are dropped, so "0.0000001" with 6 gives 0. A non-numeric
        // amount throws before any record is written.
        val value = BigDecimal(amount).movePointRight(decimals.toInt()).toBigInteger()
        val from = address()
        // Unlike native sends, the record keeps the amount string as entered, with the token's own
        // symbol and decimals.
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, amount, nonce = nonce, gasPrice = gasPrice,
                gasLimit = gasLimit, contract = contract, symbol = symbol,
                decimals = decimals.toString(), cancel = cancel
            )
        }
        // oldNonce is non-null here, so a legacy cancel always replaces that exact nonce.
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, null, null, record)
        else signer().replaceErc20Transfer(oldNonce, contract, to, value, gasPrice, gasLimit, record)
        finish(timestamp, result, error)
    }

    suspend fun transferErc20By1559(
        oldNonce: BigInteger, cancel: Boolean, timestamp: String, contract: String, to: String,
        amount: String, decimals: Long, symbol: String, maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger, gasPrice: BigInteger, gasLimit: BigInteger, error: () -> Unit
    ) {
        val value = BigDecimal(amount).movePointRight(decimals.toInt()).toBigInteger()
        val from = address()
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, amount, nonce = nonce, gasPrice = gasPrice,
                gasLimit = gasLimit, maxPriorityFee = maxPriorityFeePerGas, maxFeePerGas = maxFeePerGas,
                contract = contract, symbol = symbol, decimals = decimals.toString(), cancel = cancel
            )
        }
        // With a non-zero max fee the cancel uses EIP-1559 fields; a zero max fee falls back to
        // the legacy replace.
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, maxPriorityFeePerGas, maxFeePerGas, record)
        else signer().replaceErc20TransferEip1559(
            oldNonce, contract, to, value, maxPriorityFeePerGas, maxFeePerGas, gasLimit, record
        )
        finish(timestamp, result, error)
    }

    suspend fun transferErc721(
        oldNonce: BigInteger, cancel: Boolean, timestamp: String, contract: String, to: String,
        name: String, symbol: String, tokenId: BigInteger, gasPrice: BigInteger, gasLimit: BigInteger,
        error: () -> Unit
    ) {
        val from = address()
        // NFT records store "1" as the value, along with the token id and the standard "721";
        // decimals stay empty.
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, "1", type = ACTION_TYPE_NFT, nonce = nonce,
                gasPrice = gasPrice, gasLimit = gasLimit, contract = contract, name = name,
                nftTokenId = tokenId.toString(), nftTokenType = "721", symbol = symbol, cancel = cancel
            )
        }
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, null, null, record)
        else signer().replaceErc721Transfer(oldNonce, contract, from, to, tokenId, gasPrice, gasLimit, record)
        finish(timestamp, result, error)
    }

    suspend fun transferErc721By1559(
        oldNonce: BigInteger, cancel: Boolean, timestamp: String, contract: String, to: String,
        name: String, symbol: String, tokenId: BigInteger, maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger, gasPrice: BigInteger, gasLimit: BigInteger, error: () -> Unit
    ) {
        val from = address()
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, "1", type = ACTION_TYPE_NFT, nonce = nonce,
                gasPrice = gasPrice, gasLimit = gasLimit, maxPriorityFee = maxPriorityFeePerGas,
                maxFeePerGas = maxFeePerGas, contract = contract, name = name,
                nftTokenId = tokenId.toString(), nftTokenType = "721", symbol = symbol, cancel = cancel
            )
        }
        // Same cancel and send choice as transferErc721, with EIP-1559 fees passed to the signer.
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, maxPriorityFeePerGas, maxFeePerGas, record)
        else signer().replaceErc721TransferEip1559(
            oldNonce, contract, from, to, tokenId, maxPriorityFeePerGas, maxFeePerGas, gasLimit, record
        )
        finish(timestamp, result, error)
    }

    suspend fun transferErc1155(
        oldNonce: BigInteger, cancel: Boolean, timestamp: String, contract: String, to: String,
        name: String, symbol: String, tokenId: BigInteger, value: BigInteger, gasPrice: BigInteger,
        gasLimit: BigInteger, error: () -> Unit
    ) {
        val from = address()
        // The value is the token count as a plain integer; for example, 5 copies records "5" with
        // the standard "1155".
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, value.toString(), type = ACTION_TYPE_NFT, nonce = nonce,
                gasPrice = gasPrice, gasLimit = gasLimit, contract = contract, name = name,
                nftTokenId = tokenId.toString(), nftTokenType = "1155", symbol = symbol, cancel = cancel
            )
        }
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, null, null, record)
        else signer().replaceErc1155Transfer(oldNonce, contract, from, to, tokenId, value, gasPrice, gasLimit, record)
        finish(timestamp, result, error)
    }

    suspend fun transferErc1155By1559(
        oldNonce: BigInteger, cancel: Boolean, timestamp: String, contract: String, to: String,
        name: String, symbol: String, tokenId: BigInteger, value: BigInteger,
        maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger, gasPrice: BigInteger,
        gasLimit: BigInteger, error: () -> Unit
    ) {
        val from = address()
        val record = { nonce: BigInteger? ->
            recordAction(
                timestamp, "", "", from, to, value.toString(), type = ACTION_TYPE_NFT, nonce = nonce,
                gasPrice = gasPrice, gasLimit = gasLimit, maxPriorityFee = maxPriorityFeePerGas,
                maxFeePerGas = maxFeePerGas, contract = contract, name = name,
                nftTokenId = tokenId.toString(), nftTokenType = "1155", symbol = symbol, cancel = cancel
            )
        }
        // Same cancel and send choice as transferErc1155, with EIP-1559 fees.
        val result = if (cancel) sendCancel(oldNonce, gasPrice, gasLimit, maxPriorityFeePerGas, maxFeePerGas, record)
        else signer().replaceErc1155TransferEip1559(
            oldNonce, contract, from, to, tokenId, value, maxPriorityFeePerGas, maxFeePerGas, gasLimit, record
        )
        finish(timestamp, result, error)
    }

    /**
     * A dApp or approve call with a legacy gas price. The record shows the decoded recipient,
     * token and amount when the decoder found them.
     */
    suspend fun executeRawTransactionWithAction(
        id: String, toAddress: String, value: BigInteger, gasPrice: BigInteger, gasLimit: BigInteger,
        data: String, type: Int, toAddrDec: String?, tokenAddressDec: String?, valueDec: String?,
        dAppName: String, confirm: () -> Unit, response: (String?, Response.Error?) -> Unit
    ) {
        // In the callback handed to the signer, confirm runs before the record is written.
        val result = signer().sendContractCall(toAddress, value, gasPrice, gasLimit, data) {
            confirm()
            recordDapp(id, toAddress, value, data, type, toAddrDec, tokenAddressDec, valueDec, dAppName,
                gasPrice, gasLimit, null, null)
        }
        // The outcome goes out only through response; there is no separate error callback.
        respond(id, result, response)
    }

    suspend fun executeRawTransactionWithAction1559(
        id: String, toAddress: String, value: BigInteger, data: String, gasPrice: BigInteger,
        gasLimit: BigInteger, maxPriorityFeePerGas: BigInteger, maxFeePerGas: BigInteger, type: Int,
        toAddrDec: String?, tokenAddressDec: String?, valueDec: String?, dAppName: String,
        confirm: () -> Unit, response: (String?, Response.Error?) -> Unit
    ) {
        // The same flow as the legacy call, but the record also keeps the EIP-1559 fees.
        val result = signer().sendContractCallEip1559(
            toAddress, value, maxPriorityFeePerGas, maxFeePerGas, gasLimit, data
        ) {
            confirm()
            recordDapp(id, toAddress, value, data, type, toAddrDec, tokenAddressDec, valueDec, dAppName,
                gasPrice, gasLimit, maxPriorityFeePerGas, maxFeePerGas)
        }
        respond(id, result, response)
    }

    private fun recordDapp(
        id: String, toAddress: String, value: BigInteger, data: String, type: Int, toAddrDec: String?,
        tokenAddressDec: String?, valueDec: String?, dAppName: String, gasPrice: BigInteger,
        gasLimit: BigInteger, maxPriorityFee: BigInteger?, maxFeePerGas: BigInteger?
    ) {
        // The nonce the send takes (the pending count), kept so that a cancel or speed-up replaces this transaction.
        val nonce = query().getNonce()
        // Token metadata is used only when the decoder gave a token address that the local token
        // table knows on the selected chain. Otherwise the network's symbol and decimals are used.
        val token = tokenAddressDec?.takeIf { it.isNotBlank() }
            ?.let { db().tokenDao().queryByAddress(chainId(), it) }
        // A non-blank decoded recipient and amount replace the raw to and value; for example, a
        // decoded token transfer records its recipient, not the contract address.
        recordAction(
            id, "", data, address(), toAddrDec?.takeIf { it.isNotBlank() } ?: toAddress,
            valueDec?.takeIf { it.isNotBlank() } ?: amount(value, UserStore.networkDecimals),
            type = type, nonce = nonce, gasPrice = gasPrice, gasLimit = gasLimit, maxPriorityFee = maxPriorityFee,
            maxFeePerGas = maxFeePerGas, contract = tokenAddressDec ?: "", method = getMethodName(data),
            symbol = token?.symbol ?: UserStore.networkSymbol,
            decimals = (token?.decimals ?: UserStore.networkDecimals).toString(), origin = dAppName
        )
    }

    /**
     * Reuses finish with an empty error callback, so failures are reported through response
     * instead.
     */
    private fun respond(id: String, result: EthSendTransaction, response: (String?, Response.Error?) -> Unit) {
        val hash = finish(id, result) {}
        // A failure that carries no node error gets an error with code 100 and the message "send
        // failed".
        if (hash != null) response(hash, null)
        else response(null, result.error ?: Response.Error(100, "send failed"))
    }
}
