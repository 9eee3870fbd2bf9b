/*
 * Declares the chain lookups that ChainQuery implements: contract calls, token data, balances,
 * gas, blocks, name resolution, nonces and receipts.
 */
package app.chain

import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.protocol.core.methods.response.TransactionReceipt
import java.math.BigInteger

interface ChainQueryApi {
    /**
     * Declared nullable, while ChainQuery returns an empty string on failure instead.
     */
    fun reverseResolve(reverseName: String): String?
    fun getDecimals(contract: String): Int
    fun getTokenIndex(contract: String, tokenId: BigInteger): Int
    fun getGasPrice(): BigInteger
    fun getTokenMetadata(contract: String, tokenId: BigInteger): List<String>
    fun getTokenUri(contract: String, tokenId: BigInteger): String?
    fun callFunction(contract: String, function: Function): List<Type<*>>
    fun resolveEnsName(contractId: String): String
    fun getName(contract: String): String
    fun isContract(contract: String): Boolean
    fun estimateGas(to: String, data: String, value: BigInteger): BigInteger
    /**
     * Returns one entry per contract, with null where a result does not decode.
     */
    fun getTokenBalances(vararg contract: String): List<BigInteger?>
    fun getEthBalances(vararg address: String): List<BigInteger?>
    /**
     * The only suspending member; both contract and data may be null.
     */
    suspend fun callAsync(contract: String?, data: String?): String?
    fun getBlockTimestamp(blockNumber: BigInteger): BigInteger
    fun waitForReceipt(transactionHash: String): TransactionReceipt?
    fun getBlockNumber2(): BigInteger
    fun getNonce(): BigInteger?
    fun <R> callTyped(contract: String, function: Function, returnType: Class<R>): R?
    fun resolveAddress(name: String): String
    fun getSymbol(contract: String): String
}
