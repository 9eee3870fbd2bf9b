// Stand-in for an EVM chain's JSON-RPC node (rpc.mainnet.example; the path names the chain). It keeps balances and
// nonces, verifies and applies signed transactions, legacy or type 2 (plain value transfers, ERC-20 transfer/approve on
// the tokens a test creates, NFT transfers through NftContracts, swaps through SwapRouterStandIn; while a test holds
// the chain they wait, replaceable at their nonce), and answers the reads the app makes: balances, nonces, gas,
// receipts, ERC-20 and NFT calls.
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
import org.web3j.crypto.transaction.type.Transaction1559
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
        // While held, sent transactions wait here by sender and nonce until mine(); one sent at a waiting nonce
        // replaces the one waiting if it pays at least 10% more.
        @Volatile var held = false
        val pending = LinkedHashMap<String, String>()
    }

    // The gas price, which is also each block's base fee and the suggested priority fee.
    val gasPrice = BigInteger.valueOf(1_000_000_000_000)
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

    // Applies the waiting transactions in the order they came and stops holding.
    @Synchronized
    fun mine(path: String = "/") = chain(path).run {
        held = false
        pending.values.toList().also { pending.clear() }.forEach { send(this, it) }
    }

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
        "eth_getTransactionCount" -> params.getString(0).lowercase().let { address -> // "pending" counts the waiting ones
            hex((chain.nonces[address] ?: BigInteger.ZERO) + (if (params.optString(1) == "pending")
                chain.pending.keys.count { it.startsWith("$address:") } else 0).toBigInteger())
        }
        "eth_getCode" -> if (chain.tokens.containsKey(params.getString(0).lowercase())) "0x60"
            else AaAccountsStandIn.code(chain, params.getString(0))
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
        StakingStandIn.read(chain, tx)?.let { return it } // a staking contract's read
        NameServicesStandIn.read(chain, tx)?.let { return it } // the .io name registry's
        val data = Numeric.cleanHexPrefix(tx.optString("data", tx.optString("input")))
        val token = chain.tokens[tx.optString("to").lowercase()]
            ?: return NftContracts.call(chain.id, tx.optString("to"), data) ?: AaAccountsStandIn.call(chain, tx)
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
        val fees = tx.transaction as? Transaction1559 // a type-2 transaction names its chain and its fee caps
        (fees?.chainId ?: tx.chainId)?.let { check(it == chain.id) { "wrong chain id $it" } }
        val from = tx.from.lowercase()
        val nonce = chain.nonces[from] ?: BigInteger.ZERO
        val hash = Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(raw)))
        if (chain.held) {
            check(tx.nonce >= nonce) { "nonce too low: ${tx.nonce}, expected $nonce" }
            // A replacement's tip and fee cap (a legacy one's gas price) must each be at least 10% above the waiting one's.
            chain.pending["$from:${tx.nonce}"]?.let { old ->
                val caps = { t: SignedRawTransaction -> (t.transaction as? Transaction1559)
                    ?.let { listOf(it.maxPriorityFeePerGas, it.maxFeePerGas) } ?: listOf(t.gasPrice, t.gasPrice) }
                val raised = caps(tx).zip(caps(TransactionDecoder.decode(old) as SignedRawTransaction))
                    .all { (new, was) -> new >= was * BigInteger.valueOf(110) / BigInteger.valueOf(100) }
                check(raised) { "replacement transaction underpriced" }
            }
            chain.pending["$from:${tx.nonce}"] = raw
            return hash
        }
        check(tx.nonce == nonce) { "nonce too low or too high: ${tx.nonce}, expected $nonce" }
        val data = Numeric.cleanHexPrefix(tx.data ?: "")
        val gasUsed = BigInteger.valueOf(if (data.isEmpty()) 21_000 else 60_000)
        check(tx.gasLimit >= gasUsed) { "intrinsic gas too low" }
        // A type-2 transaction pays the base fee plus its tip, within its cap.
        fees?.let { check(it.maxFeePerGas >= gasPrice) { "max fee per gas less than block base fee" } }
        val price = fees?.let { gasPrice + it.maxPriorityFeePerGas.min(it.maxFeePerGas - gasPrice) } ?: tx.gasPrice ?: gasPrice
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
        } else if (data.isNotEmpty() && NftContracts.send(chain.id, from, to, data) == false) status = "0x0"
        chain.balances[from] = balance - cost
        if (to == SwapRouterStandIn.ADDRESS && !SwapRouterStandIn.swap(chain, from, tx.value, data)) status = "0x0"
        if (to == GeoStandIn.CONTRACT && !GeoStandIn.execute(from, data)) status = "0x0" // the Geo device registry
        if (StakingStandIn.send(chain, from, to, tx.value, data) == false) status = "0x0" // a staking contract's call
        // A failed call moves no value; only its gas is paid.
        if (status == "0x1") chain.balances[to] = (chain.balances[to] ?: BigInteger.ZERO) + tx.value
        else chain.balances[from] = chain.balances[from]!! + tx.value
        chain.nonces[from] = nonce + BigInteger.ONE
        chain.block++
        chain.receipts[hash] = JSONObject().put("transactionHash", hash).put("hash", hash).put("status", status)
            .put("from", from).put("to", to).put("value", hex(tx.value)).put("nonce", hex(tx.nonce))
            .put("gasUsed", hex(gasUsed)).put("cumulativeGasUsed", hex(gasUsed)).put("effectiveGasPrice", hex(price))
            .put("gas", hex(tx.gasLimit)).put("gasPrice", hex(price)).put("input", "0x$data")
            .put("blockNumber", hex(BigInteger.valueOf(chain.block))).put("blockHash", hash).put("transactionIndex", "0x0")
            .put("logs", JSONArray()).put("logsBloom", "0x" + "0".repeat(512)).put("type", if (fees == null) "0x0" else "0x2")
            .put("maxFeePerGas", fees?.maxFeePerGas?.let(::hex)).put("maxPriorityFeePerGas", fees?.maxPriorityFeePerGas?.let(::hex))
        return hash
    }
}
