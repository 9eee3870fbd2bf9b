package io.selnorio.userop.provider

import io.selnorio.userop.UserOperation
import java.math.BigInteger
import org.web3j.protocol.core.Response
import org.web3j.utils.Numeric

/**
 * The ERC-4337 bundler's JSON-RPC methods. Calls go to bundlerRpc when it is given, else to
 * rpcUrl (a node that also bundles).
 */
class BundlerJsonRpcProvider(rpcUrl: String, bundlerRpc: String?) : JsonRpcProvider(bundlerRpc ?: rpcUrl) {

    class TextResponse : Response<String>()

    class MapResponse : Response<Map<String, Any?>>()

    /** The gas eth_estimateUserOperationGas asks for. */
    class GasEstimate(val preVerificationGas: BigInteger, val verificationGasLimit: BigInteger, val callGasLimit: BigInteger)

    private fun <T> checked(response: Response<T>): T {
        response.error?.let { throw IllegalStateException(it.message) }
        return response.result ?: throw IllegalStateException("empty result")
    }

    private fun quantity(value: Any?): BigInteger = when (value) {
        is Number -> BigInteger.valueOf(value.toLong())
        is String -> if (Numeric.containsHexPrefix(value)) Numeric.toBigInt(value) else BigInteger(value)
        else -> BigInteger.ZERO
    }

    fun estimateUserOperationGas(op: UserOperation, entryPoint: String): GasEstimate {
        val r = checked(send("eth_estimateUserOperationGas", listOf(op.toJson(), entryPoint), MapResponse::class.java))
        return GasEstimate(quantity(r["preVerificationGas"]), quantity(r["verificationGasLimit"]), quantity(r["callGasLimit"]))
    }

    /** Returns the user operation hash. */
    fun sendUserOperation(op: UserOperation, entryPoint: String): String =
        checked(send("eth_sendUserOperation", listOf(op.toJson(), entryPoint), TextResponse::class.java))

    /** The hash of the transaction that carried the operation and whether its call succeeded, or null while it is pending. */
    fun getUserOperationReceipt(userOpHash: String): Pair<String, Boolean>? {
        val r = send("eth_getUserOperationReceipt", listOf(userOpHash), MapResponse::class.java).result ?: return null
        val hash = (r["receipt"] as? Map<*, *>)?.get("transactionHash") as? String ?: return null
        return hash to (r["success"] == true)
    }

    fun gasPrice(): BigInteger = quantity(checked(send("eth_gasPrice", listOf(), TextResponse::class.java)))

    fun maxPriorityFeePerGas(): BigInteger? =
        send("eth_maxPriorityFeePerGas", listOf(), TextResponse::class.java).result?.let { quantity(it) }
}
