// Stand-in for the AA bundler's JSON-RPC (bundler.mainnet.relay.example, bundler.mainnet.stream.example,
// bundler.mainnet.example; the path names the chain as the node's does). It answers fees and gas estimates, and
// bundles each operation it is sent at once: the EntryPoint of AaAccountsStandIn checks and runs it on the EVM node
// stand-in's chain, in a transaction whose receipt the node then has; eth_getUserOperationReceipt answers from those.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger

object BundlerStandIn {
    private val gasPrice = BigInteger.valueOf(1_000_000_000_000)
    private const val ADDRESS = "0x00000000000000000000000000000000000b0d1e" // the bundler's own account
    private val receipts = HashMap<String, JSONObject>() // operation hash -> its receipt

    @Synchronized
    fun reset() = receipts.clear()

    fun serve(request: RecordedRequest): MockResponse {
        val call = JSONObject(request.body.readUtf8())
        val params = call.optJSONArray("params") ?: JSONArray()
        val chain = EvmNodeStandIn.chain(request.path?.substringBefore('?') ?: "/")
        val result: Any = try {
            synchronized(EvmNodeStandIn) { answer(chain, call.getString("method"), params) }
        } catch (e: IllegalStateException) {
            JSONObject().put("code", -32500).put("message", e.message)
        }
        return PaymasterStandIn.reply(call, result)
    }

    private fun hex(value: BigInteger) = Numeric.toHexStringWithPrefix(value)

    @Synchronized
    private fun answer(chain: EvmNodeStandIn.Chain, method: String, params: JSONArray): Any = when (method) {
        "eth_gasPrice", "eth_maxPriorityFeePerGas" -> hex(gasPrice)
        "eth_estimateUserOperationGas" -> params.getJSONObject(0).let { op ->
            AaAccountsStandIn.signingKey(chain, op) // an account that is neither deployed nor deployable has none
            val deploy = AaAccountsStandIn.account(chain, op.getString("sender")) == null
            JSONObject().put("preVerificationGas", hex(BigInteger.valueOf(21_000)))
                .put("verificationGasLimit", hex(BigInteger.valueOf(if (deploy) 300_000 else 100_000)))
                .put("callGasLimit", hex(AaAccountsStandIn.callGas(op)))
        }
        "eth_sendUserOperation" -> send(chain, params.getJSONObject(0), params.getString(1))
        "eth_getUserOperationReceipt" -> receipts[params.getString(0)] ?: JSONObject.NULL
        else -> JSONObject().put("code", -32601).put("message", "method not found")
    }

    private fun send(chain: EvmNodeStandIn.Chain, op: JSONObject, entryPoint: String): String {
        val opHash = Numeric.toHexString(AaAccountsStandIn.userOpHash(op, entryPoint, chain.id))
        val (success, cost) = AaAccountsStandIn.handleOp(chain, op, entryPoint)
        chain.block++
        val block = hex(BigInteger.valueOf(chain.block))
        val txHash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(opHash + Numeric.cleanHexPrefix(block))))
        val tx = JSONObject().put("transactionHash", txHash).put("hash", txHash).put("status", "0x1").put("from", ADDRESS)
            .put("to", entryPoint.lowercase()).put("value", "0x0").put("nonce", "0x0").put("gasUsed", hex(cost / gasPrice))
            .put("cumulativeGasUsed", hex(cost / gasPrice)).put("effectiveGasPrice", hex(gasPrice)).put("gas", hex(cost / gasPrice))
            .put("gasPrice", hex(gasPrice)).put("input", "0x").put("blockNumber", block).put("blockHash", txHash)
            .put("transactionIndex", "0x0").put("logs", JSONArray()).put("logsBloom", "0x" + "0".repeat(512)).put("type", "0x0")
        chain.receipts[txHash] = tx
        receipts[opHash] = JSONObject().put("userOpHash", opHash).put("entryPoint", entryPoint)
            .put("sender", op.getString("sender")).put("nonce", op.getString("nonce")).put("success", success)
            .put("actualGasCost", hex(cost)).put("logs", JSONArray()).put("receipt", JSONObject(tx.toString()))
        return opHash
    }
}
