// Stand-in for the AA (ERC-4337, EntryPoint v0.6) contracts on the EVM node stand-in's chains: the P256 account
// factory (getAddress: where createAccount(publicKey, salt) deploys), the EntryPoint (getNonce, and handleOp: an
// operation's nonce, deployment, P-256 signature and gas, then its call) and the P256 accounts (publicKey,
// emailGuardian, recovery; execute of value and ERC-20 calls, and of their own addEmailGuardian and stopRecovery).
// EvmNodeStandIn hands it the eth_call and eth_getCode of addresses that are no token; BundlerStandIn runs operations.
package stubs.server

import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.json.JSONObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.security.MessageDigest

object AaAccountsStandIn {
    class Account(val publicKey: ByteArray) {
        var nonce: BigInteger = BigInteger.ZERO
        var emailGuardian = ByteArray(32) // keccak of the guardian email; zero while none is bound
        var recoveryTime: BigInteger = BigInteger.ZERO // start of a pending recovery, seconds; 0 = none
        var recoveryKey = ByteArray(0) // the key that recovery moves the account to
    }

    private val accounts = HashMap<String, Account>() // "chain id:address"

    @Synchronized
    fun reset() = accounts.clear()

    @Synchronized
    fun account(chain: EvmNodeStandIn.Chain, address: String): Account? = accounts["${chain.id}:${address.lowercase()}"]

    // Deploys an account (the factory's createAccount; tests use it for accounts made on another device).
    @Synchronized
    fun deploy(chain: EvmNodeStandIn.Chain, address: String, publicKey: ByteArray): Account =
        Account(publicKey).also { accounts["${chain.id}:${address.lowercase()}"] = it }

    // The accounts of a chain whose guardian email has the given hash (as the guardian subgraph indexes them).
    @Synchronized
    fun boundTo(chain: EvmNodeStandIn.Chain, emailHash: ByteArray): List<String> = accounts.filter { (key, account) ->
        key.startsWith("${chain.id}:") && account.emailGuardian.contentEquals(emailHash)
    }.keys.map { it.substringAfter(':') }

    // CREATE2 style: the account's address follows from the factory, the salt and the key.
    fun address(factory: String, publicKey: ByteArray, salt: BigInteger): String {
        val preimage = byteArrayOf(0xff.toByte()) + Numeric.hexStringToByteArray(factory) +
            Numeric.toBytesPadded(salt, 32) + Hash.sha3(publicKey)
        return "0x" + Numeric.toHexStringNoPrefix(Hash.sha3(preimage)).takeLast(40)
    }

    fun code(chain: EvmNodeStandIn.Chain, address: String): String = if (account(chain, address) != null) "0x60" else "0x"

    private fun selector(signature: String) = Hash.sha3String(signature).substring(2, 10)
    private val GET_ADDRESS = selector("getAddress(bytes,uint256)")
    private val CREATE_ACCOUNT = selector("createAccount(bytes,uint256)")
    private val GET_NONCE = selector("getNonce(address,uint192)")
    private val PUBLIC_KEY = selector("publicKey()")
    private val EMAIL_GUARDIAN = selector("emailGuardian()")
    private val RECOVERY = selector("recovery()")
    private val EXECUTE = selector("execute(address,uint256,bytes)")
    private val ADD_EMAIL_GUARDIAN = selector("addEmailGuardian(bytes32,bytes)")
    private val STOP_RECOVERY = selector("stopRecovery()")

    @Suppress("UNCHECKED_CAST")
    private fun decode(args: String, vararg types: TypeReference<*>): List<Type<*>> =
        FunctionReturnDecoder.decode(args, types.toList() as List<TypeReference<Type<*>>>)

    private val bytes = object : TypeReference<DynamicBytes>() {}
    private val uint = object : TypeReference<Uint256>() {}
    private val address = object : TypeReference<Address>() {}

    // The ABI encoding of a call's return values.
    private fun encode(vararg values: Type<*>) = "0x" + FunctionEncoder.encodeConstructor(values.toList())

    // The reads the app makes of the factory, the EntryPoint and the accounts; "0x" for any other call.
    @Synchronized
    fun call(chain: EvmNodeStandIn.Chain, tx: JSONObject): String {
        val data = Numeric.cleanHexPrefix(tx.optString("data", tx.optString("input")))
        val args = data.drop(8)
        val account = account(chain, tx.optString("to"))
        return when (data.take(8)) {
            GET_ADDRESS -> decode(args, bytes, uint).let {
                encode(Address(address(tx.optString("to"), it[0].value as ByteArray, it[1].value as BigInteger)))
            }
            GET_NONCE -> encode(Uint256(account(chain, (decode(args, address)[0] as Address).value)?.nonce ?: BigInteger.ZERO))
            PUBLIC_KEY -> account?.let { encode(DynamicBytes(it.publicKey)) } ?: "0x"
            EMAIL_GUARDIAN -> account?.let { encode(Bytes32(it.emailGuardian)) } ?: "0x"
            RECOVERY -> account?.let { encode(Uint256(it.recoveryTime), DynamicBytes(it.recoveryKey)) } ?: "0x"
            else -> "0x"
        }
    }

    private fun quantity(op: JSONObject, name: String) = Numeric.decodeQuantity(op.getString(name))
    private fun bytes(op: JSONObject, name: String) = Numeric.hexStringToByteArray(op.optString(name, "0x"))

    // EntryPoint.getUserOpHash: keccak(abi.encode(keccak(packed op), entryPoint, chainId)).
    fun userOpHash(op: JSONObject, entryPoint: String, chainId: Long): ByteArray {
        fun word(value: BigInteger) = Numeric.toBytesPadded(value, 32)
        val packed = word(Numeric.toBigInt(op.getString("sender"))) + word(quantity(op, "nonce")) +
            Hash.sha3(bytes(op, "initCode")) + Hash.sha3(bytes(op, "callData")) + word(quantity(op, "callGasLimit")) +
            word(quantity(op, "verificationGasLimit")) + word(quantity(op, "preVerificationGas")) +
            word(quantity(op, "maxFeePerGas")) + word(quantity(op, "maxPriorityFeePerGas")) +
            Hash.sha3(bytes(op, "paymasterAndData"))
        return Hash.sha3(Hash.sha3(packed) + word(Numeric.toBigInt(entryPoint)) + word(BigInteger.valueOf(chainId)))
    }

    // The key of an operation's account: the deployed account's, or the one its initCode deploys it with.
    fun signingKey(chain: EvmNodeStandIn.Chain, op: JSONObject): ByteArray {
        val sender = op.getString("sender").lowercase()
        val initCode = Numeric.toHexStringNoPrefix(bytes(op, "initCode"))
        account(chain, sender)?.let {
            check(initCode.isEmpty()) { "AA10 sender already constructed" }
            return it.publicKey
        }
        check(initCode.length > 48 && initCode.substring(40, 48) == CREATE_ACCOUNT) { "AA20 account not deployed" }
        val args = decode(initCode.drop(48), bytes, uint)
        val key = args[0].value as ByteArray
        val address = address("0x" + initCode.take(40), key, args[1].value as BigInteger)
        check(address == sender) { "AA14 initCode must return sender" }
        return key
    }

    // The gas an operation's call takes, as the node charges a transaction: more with data.
    fun callGas(op: JSONObject): BigInteger {
        val call = Numeric.cleanHexPrefix(op.optString("callData", "0x"))
        val inner = if (call.take(8) != EXECUTE) ByteArray(0) else decode(call.drop(8), address, uint, bytes)[2].value
        return BigInteger.valueOf(if ((inner as ByteArray).isEmpty()) 21_000 else 60_000)
    }

    /**
     * EntryPoint.handleOps for one operation: checks the nonce, the account (or its initCode) and the P-256 signature
     * of its key over the operation hash (SHA-256 with ECDSA, r || s), takes the gas (preVerificationGas and the
     * call's gas at maxFeePerGas) from the paymaster's grant or the account, deploys the account and runs its call.
     * Answers whether the call succeeded and the gas cost; a failed check throws, as the EntryPoint reverts.
     */
    @Synchronized
    fun handleOp(chain: EvmNodeStandIn.Chain, op: JSONObject, entryPoint: String): Pair<Boolean, BigInteger> {
        val sender = op.getString("sender").lowercase()
        val key = signingKey(chain, op)
        val account = account(chain, sender)
        check(quantity(op, "nonce") == (account?.nonce ?: BigInteger.ZERO)) { "AA25 invalid account nonce" }
        check(verify(key, userOpHash(op, entryPoint, chain.id), bytes(op, "signature"))) { "AA24 signature error" }
        val cost = (quantity(op, "preVerificationGas") + callGas(op)) * quantity(op, "maxFeePerGas")
        val paymaster = op.optString("paymasterAndData", "0x")
        if (paymaster.length > 2) {
            check(PaymasterStandIn.pay(paymaster, sender, cost)) { "AA33 reverted: paymaster refused" }
        } else {
            val balance = chain.balances[sender] ?: BigInteger.ZERO
            check(balance >= cost) { "AA21 didn't pay prefund" }
            chain.balances[sender] = balance - cost
        }
        val deployed = account ?: deploy(chain, sender, key)
        deployed.nonce++
        return execute(chain, sender, deployed, Numeric.cleanHexPrefix(op.optString("callData", "0x"))) to cost
    }

    private fun verify(publicKey: ByteArray, hash: ByteArray, signature: ByteArray): Boolean = runCatching {
        fun half(bytes: ByteArray, i: Int) = BigInteger(1, bytes.copyOfRange(32 * i, 32 * i + 32))
        val curve = SECNamedCurves.getByName("secp256r1")
        val point = curve.curve.createPoint(half(publicKey, 0), half(publicKey, 1))
        val signer = ECDSASigner()
        signer.init(false, ECPublicKeyParameters(point, ECDomainParameters(curve.curve, curve.g, curve.n, curve.h)))
        val digest = MessageDigest.getInstance("SHA-256").digest(hash)
        signature.size == 64 && signer.verifySignature(digest, half(signature, 0), half(signature, 1))
    }.getOrDefault(false)

    // The account's execute(to, value, data): its own guardian calls, ERC-20 calls on a token, or a value transfer.
    private fun execute(chain: EvmNodeStandIn.Chain, sender: String, account: Account, call: String): Boolean {
        if (call.take(8) != EXECUTE) return false
        val args = decode(call.drop(8), address, uint, bytes)
        val to = (args[0] as Address).value.lowercase()
        val value = args[1].value as BigInteger
        val data = Numeric.toHexStringNoPrefix(args[2].value as ByteArray)
        val balance = chain.balances[sender] ?: BigInteger.ZERO
        if (balance < value) return false
        val token = chain.tokens[to]
        val done = when {
            to == sender -> when (data.take(8)) {
                ADD_EMAIL_GUARDIAN -> decode(data.drop(8), object : TypeReference<Bytes32>() {}, bytes).let {
                    val email = it[0].value as ByteArray
                    guardianSigned(sender, email, it[1].value as ByteArray).also { ok -> if (ok) account.emailGuardian = email }
                }
                STOP_RECOVERY -> true.also { account.recoveryTime = BigInteger.ZERO; account.recoveryKey = ByteArray(0) }
                else -> false
            }
            token != null && data.isNotEmpty() -> {
                val target = "0x" + data.drop(8).take(64).takeLast(40)
                val amount = BigInteger(data.drop(72).take(64).ifEmpty { "0" }, 16)
                when (data.take(8)) {
                    "a9059cbb" -> { // transfer(to, amount)
                        val held = token.balances[sender] ?: BigInteger.ZERO
                        (held >= amount).also { ok ->
                            if (ok) {
                                token.balances[sender] = held - amount
                                token.balances[target] = (token.balances[target] ?: BigInteger.ZERO) + amount
                            }
                        }
                    }
                    "095ea7b3" -> true.also { token.allowances[sender + target] = amount } // approve(spender, amount)
                    else -> false
                }
            }
            else -> true
        }
        if (done) {
            chain.balances[sender] = balance - value
            chain.balances[to] = (chain.balances[to] ?: BigInteger.ZERO) + value
        }
        return done
    }

    // The email binder's signature over the account and the email's hash, which the guardian accepts.
    private fun guardianSigned(account: String, emailHash: ByteArray, signature: ByteArray): Boolean = runCatching {
        val message = Hash.sha3(Numeric.hexStringToByteArray(account) + emailHash)
        val sig = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        Keys.getAddress(Sign.signedPrefixedMessageToKey(message, sig)) == Keys.getAddress(EmailBinderStandIn.key)
    }.getOrDefault(false)
}
