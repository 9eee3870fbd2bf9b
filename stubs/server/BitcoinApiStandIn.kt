// Stand-in for the mempool-style Bitcoin REST API (bitcoin.mainnet.example): it keeps the unspent outputs of each
// address, verifies and applies broadcast transactions, and answers the fee, UTXO and transaction reads the app makes.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.Script
import org.json.JSONArray
import org.json.JSONObject

object BitcoinApiStandIn {
    private val params = MainNetParams.get()
    private val unspent = LinkedHashMap<String, TransactionOutput>() // "txid:vout" -> output
    val transactions = LinkedHashMap<String, Transaction>()
    var feeRate = 5L // sat/vB

    @Synchronized
    fun reset() { unspent.clear(); transactions.clear(); feeRate = 5L }

    // Gives an address an output of the given value, as a confirmed earlier transaction would.
    @Synchronized
    fun fund(address: String, sats: Long): String {
        val tx = Transaction(params)
        tx.lockTime = unspent.size.toLong() // a distinct id for each
        val output = tx.addOutput(Coin.valueOf(sats), org.bitcoinj.core.Address.fromString(params, address))
        unspent["${tx.txId}:0"] = output
        return tx.txId.toString()
    }

    @Synchronized
    fun balance(address: String) = outputs(address).sumOf { it.value.value }

    private fun outputs(address: String) = unspent.values.filter { it.scriptPubKey.getToAddress(params).toString() == address }

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val path = request.path!!.substringBefore('?').removePrefix("/")
        val reply = when {
            path == "api/v1/fees/recommended" -> JSONObject().put("fastestFee", feeRate * 2).put("halfHourFee", feeRate)
                .put("hourFee", feeRate / 2).put("economyFee", 1).put("minimumFee", 1)
            path == "api/tx" && request.method == "POST" -> return broadcast(request.body.readUtf8().trim())
            path.startsWith("api/tx/") -> transactions[path.removePrefix("api/tx/")]?.let { receipt(it) }
            path.matches(Regex("api/address/[^/]+/utxo")) -> JSONArray().apply {
                unspent.filterValues { it in outputs(path.split('/')[2]) }.forEach { (point, out) ->
                    put(JSONObject().put("txid", point.substringBefore(':')).put("vout", point.substringAfter(':').toLong())
                        .put("value", out.value.value).put("status", status()))
                }
            }
            else -> null
        } ?: return MockResponse().setResponseCode(404).setBody("Not found")
        return MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString())
    }

    private fun status() = JSONObject().put("confirmed", true).put("block_height", 1).put("block_hash", "00").put("block_time", 0)

    private fun receipt(tx: Transaction) = JSONObject().put("txid", tx.txId.toString()).put("version", tx.version)
        .put("locktime", tx.lockTime).put("size", tx.messageSize).put("weight", tx.weight).put("sigops", 0)
        .put("fee", 0).put("vin", JSONArray()).put("vout", JSONArray()).put("status", status())

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(400)
        .setBody("sendrawtransaction RPC error: {\"code\":$code,\"message\":\"$message\"}")

    // Each input must spend a known output with a valid signature; the outputs may not exceed the inputs.
    private fun broadcast(hex: String): MockResponse {
        val tx = runCatching { Transaction(params, org.bitcoinj.core.Utils.HEX.decode(hex)) }.getOrNull()
            ?: return error(-22, "TX decode failed")
        var inValue = 0L
        tx.inputs.forEachIndexed { i, input ->
            val spent = unspent["${input.outpoint.hash}:${input.outpoint.index}"]
                ?: return error(-25, "bad-txns-inputs-missingorspent")
            val ok = runCatching {
                input.scriptSig.correctlySpends(tx, i, input.witness, spent.value, spent.scriptPubKey, Script.ALL_VERIFY_FLAGS)
            }.isSuccess
            if (!ok) return error(-26, "mandatory-script-verify-flag-failed")
            inValue += spent.value.value
        }
        if (tx.outputs.sumOf { it.value.value } > inValue) return error(-25, "bad-txns-in-belowout")
        tx.inputs.forEach { unspent.remove("${it.outpoint.hash}:${it.outpoint.index}") }
        tx.outputs.forEach { unspent["${tx.txId}:${it.index}"] = it }
        transactions[tx.txId.toString()] = tx
        return MockResponse().setBody(tx.txId.toString())
    }
}
