// Stand-in for the Solana cluster's JSON-RPC node (rpc.mainnet.example/19998, the Solana network of network_list.json).
// It keeps lamports, mints and SPL token accounts, verifies sent transactions (a blockhash it gave out, each signer's
// ed25519 signature over the message, checked through sol4k), applies their system transfers, token transfers and
// associated token account creations, and answers the reads the app makes: balances, blockhash, fees, token accounts,
// account data and signature statuses.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.sol4k.Base58
import org.sol4k.Binary
import org.sol4k.PublicKey
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.Base64

object SolanaNodeStandIn {
    class TokenAccount(val mint: String, val owner: String, var amount: Long)

    private class Instruction(val program: String, val accounts: List<String>, val data: ByteBuffer)

    // The wire format's parts, each after its compact-u16 length (read with sol4k's Binary).
    private class Reader(var rest: ByteArray) {
        fun length() = Binary.decodeLength(rest).also { rest = it.bytes }.length
        fun take(n: Int): ByteArray = rest.copyOfRange(0, n).also { rest = rest.copyOfRange(n, rest.size) }
        fun byte() = take(1)[0].toInt() and 0xff
    }

    private const val SYSTEM = "11111111111111111111111111111111"
    private const val TOKEN = "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA"
    private const val ASSOCIATED = "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL"
    // The fee of each signature, and the rent that a new token account holds.
    const val FEE = 5000L
    const val RENT = 2_039_280L

    val lamports = HashMap<String, Long>()
    val mints = HashMap<String, Int>() // decimals by mint
    val tokenAccounts = HashMap<String, TokenAccount>()
    private val blockhashes = HashSet<String>()
    private val signatures = HashMap<String, Long>() // the slot of each applied transaction
    private var slot = 1L

    @Synchronized
    fun reset() {
        lamports.clear(); mints.clear(); tokenAccounts.clear(); blockhashes.clear(); signatures.clear(); slot = 1
    }

    @Synchronized
    fun fund(address: String, amount: Long) {
        lamports[address] = amount
    }

    // Gives the owner `amount` of the mint in the owner's associated token account, whose address it returns.
    @Synchronized
    fun fundToken(owner: String, mint: String, decimals: Int, amount: Long): String {
        mints[mint] = decimals
        return associated(owner, mint).also { tokenAccounts[it] = TokenAccount(mint, owner, amount); lamports[it] = RENT }
    }

    private fun associated(owner: String, mint: String) =
        PublicKey.findProgramDerivedAddress(PublicKey(owner), PublicKey(mint)).publicKey.toBase58()

    fun serve(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val reply = if (body.trimStart().startsWith("[")) JSONArray(body).let { calls ->
            JSONArray((0 until calls.length()).map { answer(calls.getJSONObject(it)) })
        } else answer(JSONObject(body))
        return MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString())
    }

    @Synchronized
    private fun answer(call: JSONObject): JSONObject {
        val reply = JSONObject().put("jsonrpc", "2.0").put("id", call.opt("id"))
        return try {
            reply.put("result", result(call.getString("method"), call.optJSONArray("params") ?: JSONArray()))
        } catch (e: Exception) {
            // Every failure, an unknown method included, answers code -32002 here, while a Solana
            // node answers an unknown method with -32601 and bad params with -32602.
            reply.put("error", JSONObject().put("code", -32002).put("message", e.message ?: e.toString()))
        }
    }

    private fun context(value: Any?) = JSONObject().put("context", JSONObject().put("slot", slot)).put("value", value ?: JSONObject.NULL)

    private fun result(method: String, params: JSONArray): Any = when (method) {
        "getBalance" -> context(lamports[params.getString(0)] ?: 0L)
        "getLatestBlockhash" -> {
            val hash = Base58.encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
            blockhashes += hash
            context(JSONObject().put("blockhash", hash).put("lastValidBlockHeight", ++slot + 150))
        }
        // The header's first byte (after a versioned message's prefix) counts the signatures.
        "getFeeForMessage" -> Base64.getDecoder().decode(params.getString(0)).let { context(FEE * (if (it[0] < 0) it[1] else it[0])) }
        "sendTransaction" -> send(Base64.getDecoder().decode(params.getString(0)))
        "getSignatureStatuses" -> params.getJSONArray(0).let { asked ->
            context(JSONArray((0 until asked.length()).map { i ->
                signatures[asked.getString(i)]?.let { JSONObject().put("slot", it).put("confirmations", JSONObject.NULL)
                    .put("err", JSONObject.NULL).put("confirmationStatus", "finalized") } ?: JSONObject.NULL
            }))
        }
        "getAccountInfo" -> context(accountInfo(params.getString(0)))
        "getTokenAccountBalance" -> context(amount(tokenAccounts[params.getString(0)] ?: error("could not find account")))
        "getTokenAccountsByOwner" -> {
            // Accounts come back jsonParsed whatever encoding was asked for, and a programId
            // filter is not read: an empty mint matches every token account the owner has.
            val mint = params.getJSONObject(1).optString("mint")
            context(JSONArray(tokenAccounts.filter { (_, a) -> a.owner == params.getString(0) && (mint.isEmpty() || a.mint == mint) }
                .map { (address, a) ->
                    val info = JSONObject().put("mint", a.mint).put("owner", a.owner).put("state", "initialized").put("tokenAmount", amount(a))
                    val data = JSONObject().put("program", "spl-token").put("space", 165)
                        .put("parsed", JSONObject().put("type", "account").put("info", info))
                    JSONObject().put("pubkey", address).put("account", JSONObject().put("data", data)
                        .put("lamports", lamports[address] ?: 0L).put("owner", TOKEN).put("executable", false))
                }))
        }
        else -> error("Method not found: $method")
    }

    private fun amount(account: TokenAccount): JSONObject {
        val decimals = mints[account.mint] ?: 0
        val ui = BigDecimal.valueOf(account.amount, decimals)
        return JSONObject().put("amount", account.amount.toString()).put("decimals", decimals).put("uiAmount", ui.toDouble())
            .put("uiAmountString", ui.stripTrailingZeros().toPlainString())
    }

    // Account data as the programs lay it out: a mint's decimals at byte 44, a token account's mint, owner and amount.
    private fun accountInfo(address: String): JSONObject? {
        val data = when (address) {
            in mints -> ByteBuffer.allocate(82).order(ByteOrder.LITTLE_ENDIAN).position(36)
                .putLong(tokenAccounts.values.filter { it.mint == address }.sumOf { it.amount }).put(mints[address]!!.toByte()).put(1.toByte()).array()
            in tokenAccounts -> tokenAccounts[address]!!.let {
                ByteBuffer.allocate(165).order(ByteOrder.LITTLE_ENDIAN).put(PublicKey(it.mint).bytes()).put(PublicKey(it.owner).bytes())
                    .putLong(it.amount).put(108, 1.toByte()).array()
            }
            in lamports -> ByteArray(0)
            else -> return null
        }
        // The requested encoding is ignored: data always comes back base64, where a Solana node
        // honors jsonParsed and the other encodings; rentEpoch is also absent.
        return JSONObject().put("data", JSONArray().put(Base64.getEncoder().encodeToString(data)).put("base64"))
            .put("executable", false).put("lamports", lamports[address] ?: 0L).put("owner", if (data.isEmpty()) SYSTEM else TOKEN)
    }

    // Verifies a signed transaction, legacy or v0 without lookup tables, and applies it whole or not at all.
    private fun send(bytes: ByteArray): String {
        val reader = Reader(bytes)
        val sigs = List(reader.length()) { reader.take(64) }
        val message = reader.rest
        if (message[0] < 0) reader.byte() // a versioned message's prefix
        val (signers, readonlySigned, readonlyUnsigned) = List(3) { reader.byte() }
        val keys = List(reader.length()) { Base58.encode(reader.take(32)) }
        val blockhash = Base58.encode(reader.take(32))
        // Address lookup tables after the instructions are never read, so an instruction naming a
        // key loaded from one fails here with an index error, unlike on a cluster.
        val instructions = List(reader.length()) {
            val program = keys[reader.byte()]
            Instruction(program, List(reader.length()) { keys[reader.byte()] },
                ByteBuffer.wrap(reader.take(reader.length())).order(ByteOrder.LITTLE_ENDIAN))
        }
        // Blockhashes handed out never expire here, unlike on a cluster, which refuses one older
        // than about 150 blocks.
        check(blockhash in blockhashes) { "Blockhash not found" }
        check(sigs.size == signers && sigs.indices.all { PublicKey(keys[it]).verify(sigs[it], message) }) {
            "Transaction signature verification failure"
        }
        val signature = Base58.encode(sigs[0])
        check(signature !in signatures) { "This transaction has already been processed" }
        val signed = keys.take(signers).toSet()
        val writable = keys.filterIndexed { i, _ -> if (i < signers) i < signers - readonlySigned else i < keys.size - readonlyUnsigned }.toSet()
        val savedLamports = HashMap(lamports)
        val savedTokens = tokenAccounts.mapValues { (_, a) -> TokenAccount(a.mint, a.owner, a.amount) }
        try {
            debit(keys[0], FEE * signers)
            instructions.forEach { apply(it, signed, writable) }
        } catch (e: Exception) {
            lamports.clear(); lamports.putAll(savedLamports); tokenAccounts.clear(); tokenAccounts.putAll(savedTokens)
            throw e
        }
        // The status is reported finalized at once, with no processed or confirmed stage, unlike
        // on a cluster.
        signatures[signature] = ++slot
        return signature
    }

    private fun apply(instruction: Instruction, signed: Set<String>, writable: Set<String>) {
        val accounts = instruction.accounts
        val data = instruction.data
        // Only system Transfer, SPL Token Transfer (not TransferChecked) and associated account
        // creation run; any other program or instruction, compute budget ones included, fails the
        // whole transaction.
        when (instruction.program) {
            SYSTEM -> { // Transfer: u32 2, u64 lamports; from, to
                check(data.int == 2) { "unsupported system instruction" }
                check(accounts[0] in signed && accounts.take(2).all { it in writable }) { "missing signature or writable account" }
                val amount = data.long
                debit(accounts[0], amount)
                // No rent check: a transfer may leave or create an account below the rent-exempt
                // minimum, which a cluster refuses.
                lamports.merge(accounts[1], amount, Long::plus)
            }
            TOKEN -> { // Transfer: u8 3, u64 amount; source, destination, owner
                check(data.get().toInt() == 3) { "unsupported token instruction" }
                val (source, destination) = accounts.take(2).map { tokenAccounts[it] ?: error("invalid account data for instruction") }
                check(accounts[2] in signed && source.owner == accounts[2]) { "owner does not match" }
                check(accounts.take(2).all { it in writable }) { "writable account expected" }
                check(source.mint == destination.mint) { "account not associated with this mint" }
                val amount = data.long
                check(amount in 0..source.amount) { "insufficient funds" }
                source.amount -= amount
                destination.amount += amount
            }
            ASSOCIATED -> { // Create (no data) or CreateIdempotent (1): payer, account, owner, mint
                check(accounts[0] in signed && accounts.take(2).all { it in writable }) { "missing signature or writable account" }
                check(accounts[3] in mints && accounts[1] == associated(accounts[2], accounts[3])) { "invalid seeds" }
                if (accounts[1] in tokenAccounts) {
                    check(data.hasRemaining() && data.get().toInt() == 1) { "account already in use" }
                } else {
                    debit(accounts[0], RENT)
                    lamports[accounts[1]] = RENT
                    tokenAccounts[accounts[1]] = TokenAccount(accounts[3], accounts[2], 0)
                }
            }
            else -> error("unsupported program ${instruction.program}")
        }
    }

    private fun debit(account: String, amount: Long) {
        val balance = lamports[account] ?: 0L
        check(amount in 0..balance) { "insufficient lamports" }
        lamports[account] = balance - amount
    }
}
