// Stand-in for an EVM chain's JSON-RPC node (rpc.mainnet.example; the path names the chain). It keeps balances and
// nonces, verifies and applies signed transactions (plain value transfers, and ERC-20 transfer/approve on the tokens a
// test creates), and answers the reads the app makes: balances, nonces, gas, receipts and ERC-20 calls.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric
import java.math.BigInteger

object EvmNodeStandIn {
    class Token(val symbol: String, val decimals: Int) {
        val balances = HashMap<String, BigInteger>()
        val allowances = HashMap<String, BigInteger>()
    }

    class Chain(val id: Long) {
        val balances = HashMap<String, BigInteger>()
        val nonces = HashMap<String, BigInteger>()
        val tokens = HashMap<String, Token>()
        val receipts = LinkedHashMap<String, JSONObject>()
        var block = 1L
    }

    private val gasPrice = BigInteger.valueOf(1_000_000_000_000)
    private val chains = HashMap<String, Chain>()

    @Synchronized
    fun reset() = chains.clear()

    // The chain a path serves: "/" and "" are the app's own chain (4689), "/56" is chain 56, and so on.
    @Synchronized
    fun chain(path: String): Chain = chains.getOrPut(path.trim('/')) {
        Chain(path.trim('/').substringBefore('/').toLongOrNull() ?: 4689)
    }

    @Synchronized
    fun fund(address: String, wei: BigInteger, path: String = "/") {
        chain(path).balances[address.lowercase()] = wei
    }

    @Synchronized
    fun token(contract: String, symbol: String, decimals: Int, path: String = "/"): Token =
        chain(path).tokens.getOrPut(contract.lowercase()) { Token(symbol, decimals) }

    fun serve(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val chain = chain(request.path?.substringBefore('?') ?: "/")
        val reply = if (body.trimStart().startsWith("[")) JSONArray(body).let { calls ->
            JSONArray().apply { for (i in 0 until calls.length()) put(answer(chain, calls.getJSONObject(i))) }
        }.toString() else answer(chain, JSONObject(body)).toString()
        return MockResponse().setHeader("Content-Type", "application/json").setBody(reply)
    }

    @Synchronized
    private fun answer(chain: Chain, call: JSONObject): JSONObject {
        val params = call.optJSONArray("params") ?: JSONArray()
        val reply = JSONObject().put("jsonrpc", "2.0").put("id", call.opt("id"))
        return try {
            reply.put("result", result(chain, call.getString("method"), params) ?: JSONObject.NULL)
        } catch (e: IllegalStateException) {
            reply.put("error", JSONObject().put("code", -32000).put("message", e.message))
        }
    }

    private fun hex(value: BigInteger) = Numeric.toHexStringWithPrefix(value)

    private fun result(chain: Chain, method: String, params: JSONArray): Any? = when (method) {
        "eth_chainId" -> hex(BigInteger.valueOf(chain.id))
        "net_version" -> chain.id.toString()
        "eth_blockNumber" -> hex(BigInteger.valueOf(chain.block))
        "eth_gasPrice", "eth_maxPriorityFeePerGas" -> hex(gasPrice)
        "eth_getBalance" -> hex(chain.balances[params.getString(0).lowercase()] ?: BigInteger.ZERO)
        "eth_getTransactionCount" -> hex(chain.nonces[params.getString(0).lowercase()] ?: BigInteger.ZERO)
        "eth_getCode" -> if (chain.tokens.containsKey(params.getString(0).lowercase())) "0x60" else "0x"
        "eth_estimateGas" -> {
            val tx = params.getJSONObject(0)
            hex(BigInteger.valueOf(if (tx.optString("data", "0x").length > 2) 60_000 else 21_000))
        }
        "eth_call" -> call(chain, params.getJSONObject(0))
        "eth_getBlockByNumber" -> JSONObject().put("number", hex(BigInteger.valueOf(chain.block)))
            .put("baseFeePerGas", hex(gasPrice)).put("timestamp", hex(BigInteger.valueOf(System.currentTimeMillis() / 1000)))
            .put("gasLimit", hex(BigInteger.valueOf(30_000_000))).put("transactions", JSONArray())
        "eth_sendRawTransaction" -> send(chain, params.getString(0))
        "eth_getTransactionReceipt" -> chain.receipts[params.getString(0)]
        "eth_getTransactionByHash" -> chain.receipts[params.getString(0)]?.let { JSONObject(it.toString()) }
        else -> throw IllegalStateException("method $method not supported")
    }

    private fun word(value: BigInteger) = TypeEncoder.encode(Uint256(value))

    private fun call(chain: Chain, tx: JSONObject): String {
        val token = chain.tokens[tx.optString("to").lowercase()] ?: return "0x"
        val data = Numeric.cleanHexPrefix(tx.optString("data", tx.optString("input")))
        val args = data.drop(8).chunked(64)
        fun address(i: Int) = "0x" + args[i].takeLast(40)
        return "0x" + when (data.take(8)) {
            "70a08231" -> word(token.balances[address(0)] ?: BigInteger.ZERO) // balanceOf
            "313ce567" -> word(BigInteger.valueOf(token.decimals.toLong())) // decimals
            "95d89b41", "06fdde03" -> FunctionEncoder.encodeConstructor(listOf(Utf8String(token.symbol))) // symbol, name
            "dd62ed3e" -> word(token.allowances[address(0) + address(1)] ?: BigInteger.ZERO) // allowance
            else -> throw IllegalStateException("call ${data.take(8)} not supported")
        }
    }

    private fun send(chain: Chain, raw: String): String {
        val tx = TransactionDecoder.decode(raw) as? SignedRawTransaction ?: throw IllegalStateException("unsigned transaction")
        tx.chainId?.let { check(it == chain.id) { "wrong chain id $it" } }
        val from = tx.from.lowercase()
        val nonce = chain.nonces[from] ?: BigInteger.ZERO
        check(tx.nonce == nonce) { "nonce too low or too high: ${tx.nonce}, expected $nonce" }
        val data = Numeric.cleanHexPrefix(tx.data ?: "")
        val gasUsed = BigInteger.valueOf(if (data.isEmpty()) 21_000 else 60_000)
        check(tx.gasLimit >= gasUsed) { "intrinsic gas too low" }
        val price = tx.gasPrice ?: gasPrice
        val cost = tx.value + gasUsed * price
        val balance = chain.balances[from] ?: BigInteger.ZERO
        check(balance >= cost) { "insufficient funds for gas * price + value" }
        val to = tx.to.lowercase()
        val token = chain.tokens[to]
        var status = "0x1"
        if (data.isNotEmpty() && token != null) {
            val args = data.drop(8).chunked(64)
            val target = "0x" + args[0].takeLast(40)
            val amount = BigInteger(args[1], 16)
            when (data.take(8)) {
                "a9059cbb" -> { // transfer(to, amount)
                    val held = token.balances[from] ?: BigInteger.ZERO
                    if (held < amount) status = "0x0" else {
                        token.balances[from] = held - amount
                        token.balances[target] = (token.balances[target] ?: BigInteger.ZERO) + amount
                    }
                }
                "095ea7b3" -> token.allowances[from + target] = amount // approve(spender, amount)
                else -> status = "0x0"
            }
        }
        if (to == GeoStandIn.CONTRACT && !GeoStandIn.execute(from, data)) status = "0x0"
        chain.balances[from] = balance - cost
        if (status == "0x1") chain.balances[to] = (chain.balances[to] ?: BigInteger.ZERO) + tx.value
        chain.nonces[from] = nonce + BigInteger.ONE
        val hash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(raw)))
        chain.block++
        chain.receipts[hash] = JSONObject().put("transactionHash", hash).put("hash", hash).put("status", status)
            .put("from", from).put("to", to).put("value", hex(tx.value)).put("nonce", hex(tx.nonce))
            .put("gasUsed", hex(gasUsed)).put("cumulativeGasUsed", hex(gasUsed)).put("effectiveGasPrice", hex(price))
            .put("gas", hex(tx.gasLimit)).put("gasPrice", hex(price)).put("input", "0x$data")
            .put("blockNumber", hex(BigInteger.valueOf(chain.block))).put("blockHash", hash).put("transactionIndex", "0x0")
            .put("logs", JSONArray()).put("logsBloom", "0x" + "0".repeat(512)).put("type", "0x0")
        return hash
    }
}
