// Stand-in for the mempool-style Bitcoin REST API (bitcoin.mainnet.example): it keeps the unspent outputs of each
// address, verifies and applies broadcast transactions, and answers the fee, UTXO and transaction reads the app makes.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.TaprootTransaction
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.crypto.TransactionSignature
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.Script
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptPattern
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger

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

    // Each input must spend a known output with a valid signature; the outputs may not exceed the inputs, nor be dust.
    private fun broadcast(hex: String): MockResponse {
        val tx = runCatching { Transaction(params, org.bitcoinj.core.Utils.HEX.decode(hex)) }.getOrNull()
            ?: return error(-22, "TX decode failed")
        if (tx.outputs.any { dust(it) }) return error(-26, "dust")
        val spent = tx.inputs.map {
            unspent["${it.outpoint.hash}:${it.outpoint.index}"] ?: return error(-25, "bad-txns-inputs-missingorspent")
        }
        if (spent.indices.any { !spends(tx, it, spent) }) return error(-26, "mandatory-script-verify-flag-failed")
        if (tx.outputs.sumOf { it.value.value } > spent.sumOf { it.value.value }) return error(-25, "bad-txns-in-belowout")
        tx.inputs.forEach { unspent.remove("${it.outpoint.hash}:${it.outpoint.index}") }
        tx.outputs.forEach { unspent["${tx.txId}:${it.index}"] = it }
        transactions[tx.txId.toString()] = tx
        return MockResponse().setBody(tx.txId.toString())
    }

    // Input i's signature, over the hash its own sighash flags select, by the key its spent output names: bitcoinj's
    // interpreter checks P2PKH and P2SH; a P2WPKH witness (bare or in P2SH) and a P2TR key-path signature are checked
    // here, since bitcoinj's own check of those drops ANYONECANPAY and the key's hash, or is missing.
    private fun spends(tx: Transaction, i: Int, spent: List<TransactionOutput>): Boolean = runCatching {
        val input = tx.getInput(i.toLong())
        input.scriptSig.correctlySpends(tx, i.toLong(), spent[i].scriptPubKey, Script.ALL_VERIFY_FLAGS)
        val program = if (ScriptPattern.isP2SH(spent[i].scriptPubKey)) Script(input.scriptSig.chunks.last().data) else spent[i].scriptPubKey
        when {
            ScriptPattern.isP2WPKH(program) -> {
                val key = ECKey.fromPublicOnly(input.witness.getPush(1))
                val sig = TransactionSignature.decodeFromBitcoin(input.witness.getPush(0), true, true)
                val hash = tx.hashForWitnessSignature(i, ScriptBuilder.createP2PKHOutputScript(key).program, spent[i].value, sig.sighashFlags.toByte())
                key.pubKeyHash.contentEquals(ScriptPattern.extractHashFromP2WH(program)) && key.verify(hash, sig)
            }
            ScriptPattern.isP2TR(program) -> {
                val sig = input.witness.getPush(0)
                val hash = TaprootTransaction(params, tx.bitcoinSerialize()).hashForTaprootSignature(i, spent.map { it.value }
                    .toTypedArray(), spent.map { it.scriptBytes }.toTypedArray(), if (sig.size == 65) sig[64].toInt() and 0xff else 0)
                schnorrVerify(sig.copyOf(64), hash, ScriptPattern.extractOutputKeyFromP2TR(program))
            }
            else -> true
        }
    }.getOrDefault(false)

    // A node's dust rule: an output worth less than holding and spending it costs at 3 sat/vB (its size, and an input
    // of 148 bytes, or of 67 vbytes for a witness program).
    private fun dust(out: TransactionOutput) = !ScriptPattern.isOpReturn(out.scriptPubKey) && out.value.value <
        3 * (out.bitcoinSerialize().size + if (ScriptPattern.isP2WH(out.scriptPubKey) || ScriptPattern.isP2TR(out.scriptPubKey)) 67 else 148)

    // BIP340 verification by an x-only public key.
    private fun schnorrVerify(sig: ByteArray, msg: ByteArray, key: ByteArray): Boolean {
        val curve = ECKey.CURVE
        val tag = Sha256Hash.hash("BIP0340/challenge".toByteArray())
        val e = BigInteger(1, Sha256Hash.hash(tag + tag + sig.copyOf(32) + key + msg)).mod(curve.n)
        val point = curve.g.multiply(BigInteger(1, sig.copyOfRange(32, 64)))
            .subtract(curve.curve.decodePoint(byteArrayOf(2) + key).multiply(e)).normalize()
        return !point.isInfinity && !point.affineYCoord.toBigInteger().testBit(0)
            && point.affineXCoord.toBigInteger() == BigInteger(1, sig.copyOf(32))
    }
}
