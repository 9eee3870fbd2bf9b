package app.net

import java.math.BigInteger
import org.json.JSONObject
import org.web3j.utils.Numeric

/**
 * Block lookups on a given node, answered through a callback.
 */
object RpcService {

    interface Callback {
        fun onSuccess(result: String)
        fun onError(error: String)
    }

    /** Gives the block's timestamp in seconds (decimal text). block is a decimal or 0x height. */
    fun fetchBlockTime(rpc: String, block: String, callback: Callback) {
        val height = if (Numeric.containsHexPrefix(block)) block
        else Numeric.toHexStringWithPrefix(BigInteger(block.ifBlank { "0" }))
        val result = RpcClient.call(rpc, "eth_getBlockByNumber", height, false)
        val time = result?.let { runCatching { JSONObject(it).getString("timestamp") }.getOrNull() }
        if (time == null) callback.onError("block $block not found")
        else callback.onSuccess(Numeric.toBigInt(time).toString())
    }
}
