/*
 * Wraps a web3j client in read-only blockchain queries: contract calls, token and ether balances,
 * gas figures, block data, name resolution and receipt polling. Contract calls go through one
 * lazily created ReadonlyTransactionManager bound to fromAddress, so that address acts as the
 * caller and as the account for balance and nonce lookups. Most methods wrap the request in
 * runCatching and turn any failure into a fixed default such as an empty string, zero, 18 or null.
 * Callers therefore cannot tell a failure from a real value equal to that default.
 */
package app.chain

import app.contract.binding.BucketContract
import app.contract.binding.Erc20Contract
import app.contract.binding.EnsResolver2
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameter
import org.web3j.protocol.core.DefaultBlockParameterName.LATEST
import org.web3j.protocol.core.DefaultBlockParameterName.PENDING
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthGetBalance
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.tx.ReadonlyTransactionManager
import org.web3j.tx.exceptions.ContractCallException
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.tx.response.PollingTransactionReceiptProcessor
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * fromAddress may be null; it is passed as the caller of each call and as the account in balance
 * and nonce queries.
 */
class ChainQuery(private val web3j: Web3j, private val fromAddress: String?) : ChainQueryApi {
    /**
     * Built on first use and then shared by every read-only call, so each instance creates at most
     * one manager and one processor.
     */
    private val readonlyManager = lazy { createReadonlyManager() }
    private val receiptProcessor = lazy { createReceiptProcessor() }

    /**
     * Polls every 15000 ms for up to 40 attempts, so a wait gives up after about 600 seconds.
     */
    private fun createReceiptProcessor(): PollingTransactionReceiptProcessor =
        PollingTransactionReceiptProcessor(web3j, 15000L, 40)

    private fun createReadonlyManager(): ReadonlyTransactionManager =
        ReadonlyTransactionManager(web3j, fromAddress)


    /**
     * A concrete subclass lets TypeReference read Uint256 from its generic superclass at runtime.
     */
    class Uint256Reference : TypeReference<Uint256>()

    protected fun getReadonlyManager(): ReadonlyTransactionManager = readonlyManager.value

    protected fun getReceiptProcessor(): PollingTransactionReceiptProcessor = receiptProcessor.value

    /**
     * Decodes the raw hex result against the function's declared outputs and keeps only the first
     * value, or null when nothing decodes.
     */
    private fun decodeFirstResult(result: String, function: Function): Type<*>? {
        val decoded = FunctionReturnDecoder.decode(result, function.outputParameters)
        return if (decoded.isNotEmpty()) decoded[0] as Type<*> else null
    }

    /**
     * Looks up the resolver for the name first and then asks that resolver for the name; a failure
     * in either step yields an empty string.
     */
    override fun reverseResolve(reverseName: String): String {
        return runCatching {
            // The registry gives the resolver contract for the name, which is then queried
            val ensRegistryAddress = "0xB98825A5cfbFe883c36e2Ac2D4179fc2C92B2bFc"
            val ensRegistry = EnsResolver2.load(ensRegistryAddress,
                web3j, getReadonlyManager())
            val resolver = ensRegistry.getResolver(reverseName).send()
            val resolverContract = EnsResolver2.load(resolver,
                web3j, getReadonlyManager())
            resolverContract.getName(reverseName).send()
        }.getOrNull() ?: ""
    }

    /**
     * Falls back to 18 when the call fails or returns null, so an unreadable contract is treated
     * as having 18 decimals.
     */
    override fun getDecimals(contract: String): Int {
        return runCatching {
            Erc20Contract.load(contract, web3j, getReadonlyManager())
                .getDecimals()
                .send()?.toInt()
        }.getOrNull() ?: 18
    }

    /**
     * Reads the bucket contract's balance for the manager's from address and this token id,
     * narrowed to Int; any failure gives 0.
     */
    override fun getTokenIndex(contract: String, tokenId: BigInteger) : Int {
        return runCatching {
            BucketContract.load(contract, web3j, getReadonlyManager())
                .getBalance(getReadonlyManager().getFromAddress(), tokenId)
                .send().toInt()
        }.getOrNull() ?: 0
    }

    /**
     * Uses the web3j default gas price when the node request fails or returns nothing.
     */
    override fun getGasPrice(): BigInteger {
        return runCatching {
            web3j.ethGasPrice().send()?.gasPrice
        }.getOrNull() ?: DefaultGasProvider.GAS_PRICE
    }

    override fun getTokenMetadata(contract: String, tokenId: BigInteger) : List<String> {
        return runCatching {
            BucketContract.load(contract, web3j, getReadonlyManager())
                .getBucket(tokenId)
                .send().let {
                    // Keeps the first five fields as strings; a result with fewer fields throws
                    // here and the method returns an empty list.
                    arrayOf(0, 1, 2, 3, 4).map { idx ->
                        it[idx].value.toString()
                    }
                }
        }.getOrNull() ?: emptyList()
    }

    /**
     * Returns what getOwner yields, cast to String, or null on any failure, including a failed
     * cast.
     */
    override fun getTokenUri(contract: String, tokenId: BigInteger): String? {
        return runCatching {
            BucketContract.load(contract, web3j, getReadonlyManager())
                .getOwner(tokenId)
                .send() as String
        }.getOrNull()
    }

    /**
     * Encodes the function, runs it as a call against the latest block and decodes every output; a
     * failure and a function with no outputs both give an empty list.
     */
    override fun callFunction(contract: String, function: Function): List<Type<*>> =
        runCatching {
            val encoded = FunctionEncoder.encode(function)
            val result = getReadonlyManager().sendCall(contract, encoded, LATEST)
            FunctionReturnDecoder.decode(result, function.outputParameters)
        }.getOrNull() ?: emptyList()


    /**
     * Unlike the other lookups this one is not wrapped in runCatching, so resolution errors reach
     * the caller.
     */
    override fun resolveEnsName(contractId: String): String {
        return EnsResolver(web3j).resolve(contractId)
    }

    /**
     * Empty string when the call fails or returns null.
     */
    override fun getName(contract: String): String {
        return runCatching {
            Erc20Contract.load(contract, web3j, getReadonlyManager())
                .getName()
                .send()
        }.getOrNull() ?: ""
    }

    /**
     * A node reports "0x" for an address with no deployed code, so only non-blank code other than
     * "0x" counts; errors give false.
     */
    override fun isContract(contract: String): Boolean {
        return runCatching {
            val code = web3j.ethGetCode(contract, LATEST)
                .send()
                .getCode()
            code != null && !code.isBlank() && code != "0x"
        }.getOrNull() ?: false
    }

    /**
     * The estimate comes back as hex, for example "0x5208", which loses its prefix and is read in
     * base 16 as 21000; any failure gives the web3j default gas limit.
     */
    override fun estimateGas(to: String, data: String, value: BigInteger): BigInteger {
        val tx = Transaction.createEthCallTransaction(fromAddress, to, data, value)
        return runCatching {
            val response = web3j.ethEstimateGas(tx).send()
            val hex = Numeric.cleanHexPrefix(response?.result)
            BigInteger(hex, 16)
        }.getOrNull() ?: DefaultGasProvider.GAS_LIMIT
    }

    /**
     * Encodes one balanceOf(fromAddress) call and sends it to every contract in a single batch.
     * Results keep input order, each decoded to a BigInteger or null when it does not decode. A
     * failed batch gives an empty list rather than one null per contract.
     */
    override fun getTokenBalances(vararg contract: String): List<BigInteger?> {
        val fn = Function(
            "balanceOf",
            listOf(Address(160, fromAddress)),
            listOf(Uint256Reference())
        )
        val encodedFn = FunctionEncoder.encode(fn)
        val batchRequest = web3j.newBatch()
        contract.forEach { addr ->
            val tx = Transaction.createEthCallTransaction(fromAddress, addr, encodedFn)
            batchRequest.add(web3j.ethCall(tx, LATEST))
        }
        return runCatching {
            batchRequest.send()
        }.getOrNull()?.responses?.map { response ->
            FunctionReturnDecoder.decode(response.result?.toString(), fn.outputParameters)
                .takeIf(List<Type<*>>::isNotEmpty)?.let { it[0].value as BigInteger }
        } ?: emptyList()
    }

    /**
     * Batches one latest-block balance request per address and returns the balances in input
     * order; a failed batch gives an empty list.
     */
    override fun getEthBalances(vararg address: String): List<BigInteger?> {
        val batchRequest = web3j.newBatch()
        address.forEach { addr ->
            batchRequest.add(web3j.ethGetBalance(addr, LATEST))
        }
        return runCatching {
            batchRequest.send()
        }.getOrNull()?.responses?.map { response ->
            (response as EthGetBalance).balance
        } ?: emptyList()
    }

    /**
     * Returns the raw hex result of a call carrying the given data, or null on failure.
     */
    override suspend fun callAsync(contract: String?, data: String?): String? {
        return runCatching {
            getReadonlyManager().sendCall(contract, data, LATEST)
        }.getOrNull()
    }

    /**
     * Returns zero on failure, including when the node has no such block and the result is null.
     */
    override fun getBlockTimestamp(blockNumber: BigInteger): BigInteger {
        return runCatching {
            web3j.ethGetBlockByNumber(DefaultBlockParameter.valueOf(blockNumber), false)
                .send()
                .getResult()
                .getTimestamp()
        }.getOrNull() ?: BigInteger.ZERO
    }

    /**
     * Polls with the shared receipt processor; if no receipt appears within the attempts, or
     * anything else fails, returns null.
     */
    override fun waitForReceipt(transactionHash: String): TransactionReceipt? {
        return runCatching {
            getReceiptProcessor().waitForTransactionReceipt(transactionHash)
        }.getOrNull()
    }

    /**
     * Latest block number, or zero if the request fails.
     */
    override fun getBlockNumber2(): BigInteger {
        return runCatching {
            web3j.ethBlockNumber()
                .send()
                .getBlockNumber()
        }.getOrNull() ?: BigInteger.ZERO
    }

    /**
     * Counts pending transactions too, so the nonce includes transactions not yet mined; null on
     * failure.
     */
    override fun getNonce(): BigInteger? {
        return runCatching {
            web3j.ethGetTransactionCount(fromAddress, PENDING)
                .send()
                .getTransactionCount()
        }.getOrNull()
    }

    /**
     * Null when the call fails, decodes to nothing or cannot be converted to returnType.
     */
    override fun <R> callTyped(contract: String, function: Function, returnType: Class<R>): R? {
        return runCatching {
            executeCall(contract, function)?.let { response ->
                convertResponse(response, returnType)
            }
        }.getOrNull()
    }

    private fun executeCall(contract: String, function: Function): Type<*>? {
        val encoded = FunctionEncoder.encode(function)
        val result = getReadonlyManager().sendCall(contract, encoded, LATEST)
        return decodeFirstResult(result, function)
    }

    /**
     * Tries the decoded type itself, then its unwrapped value, then Address to String; for example
     * a Uint256 asked for as BigInteger fails the first check and returns its BigInteger value.
     */
    private fun <R> convertResponse(response: Type<*>, returnType: Class<R>): R {
        val value = response.value
        @Suppress("UNCHECKED_CAST")
        return when {
            returnType.isAssignableFrom(response.javaClass) -> response as R
            // A null value makes this throw, which callTyped turns into null.
            returnType.isAssignableFrom(value!!.javaClass) -> value as R
            response.javaClass == Address::class.java && returnType == String::class.java ->
                value.toString() as R
            else -> throw ContractCallException("Unable to convert response: $value to expected type: ${returnType.name}")
        }
    }

    /**
     * Same two-step lookup as reverseResolve, but reads the address record; empty string on
     * failure.
     */
    override fun resolveAddress(name: String): String {
        return runCatching {
            // The registry gives the resolver contract for the name, which is then queried
            val ensRegistryAddress = "0xB98825A5cfbFe883c36e2Ac2D4179fc2C92B2bFc"
            val ensRegistry = EnsResolver2.load(ensRegistryAddress, web3j, getReadonlyManager())
            val resolver = ensRegistry.getResolver(name).send()
            val resolverContract = EnsResolver2.load(resolver, web3j, getReadonlyManager())
            resolverContract.getAddress(name).send()
        }.getOrNull() ?: ""
    }

    /**
     * Empty string when the call fails or returns null.
     */
    override fun getSymbol(contract: String): String {
        return runCatching {
            Erc20Contract.load(contract, web3j, getReadonlyManager())
                .getSymbol()
                .send()
        }.getOrNull() ?: ""
    }
}
