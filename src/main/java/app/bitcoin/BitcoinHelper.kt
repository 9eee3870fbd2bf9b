/*
 * Builds, signs and inspects Bitcoin transactions with bitcoinj, and derives the keys and
 * addresses behind the current wallet's Bitcoin account. Address codes 1 to 4 (Legacy, Native
 * SegWit, Nested SegWit, Taproot) are shared by getAddressType, getAddressTypeName, the
 * create*Wallet builders and the derivation-path choice in getECKeyWithAuth. Sending runs
 * confirmUsedUtxoList, then buildTransaction, whose fee comes from byteSizeOfTransaction times a
 * fee rate. Signing runs signPbst, which copies the PSBT's unsigned transaction, signs it with the
 * sign*Transaction method for the wallet's address type, and writes the signatures back through
 * the attach* methods. Every signing path first waits in getECKeyWithAuth for the lock screen, and
 * the network is chosen from the current chain id at each call.
 */
package app.bitcoin

import com.quavotra.w3bstream.utils.extension.cleanHexPrefix
import app.utils.hexToBytes
import app.utils.toHexString
import app.utils.toHexStringNoPrefix
import app.utils.toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.lockscreen.LockScreenLauncher
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Address
import org.bitcoinj.core.BIP341
import org.bitcoinj.core.Base58
import org.bitcoinj.core.Bech32
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.NestedSegwitAddress
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.SegwitAddress
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.TaprootAddress
import org.bitcoinj.core.TaprootTransaction
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.core.TransactionWitness
import org.bitcoinj.core.UTXO
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.params.TestNet3Params
import org.bitcoinj.script.Script
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptOpCodes
import org.bitcoinj.script.ScriptPattern
import org.bouncycastle.util.encoders.Hex
import sydavia.PartialSig
import sydavia.Psbt
import sydavia.PsbtHelper
import sydavia.UserToSignInput
import app.util.RsaCipher
import app.util.WalletHelper

/**
 * Stateless helper; each call reads the current wallet and chain id anew from WalletHelper.
 */
object BitcoinHelper {
    /**
     * Checks only the Base58 checksum of a WIF string, not its version byte or length.
     */
    fun isWifValid(wif: String) = try {
        val wifdata = Base58.decode(wif)
        val wifdataStr = wifdata.toHexStringNoPrefix()
        // the last 4 bytes are the checksum: the first 4 bytes of the double SHA-256 of the payload
        (wifdataStr.takeLast(8) == Sha256Hash.hashTwice(wifdataStr.dropLast(8).hexToBytes())
            .toHexStringNoPrefix().take(8))
    } catch (e: Throwable) {
        // Any failure, such as a character outside the Base58 alphabet, makes the string invalid.
        false
    }

    /**
     * Build the locking script (scriptPubKey) paying to the given address
     */
    fun buildLockingScript(address: Address): Script = when (address) {
        is LegacyAddress -> ScriptBuilder.createP2PKHOutputScript(address.hash)
        is SegwitAddress -> {
            // A native SegWit script is the witness version as a small-number opcode, followed by
            // one push of the witness program.
            val builder = ScriptBuilder()
            builder.smallNum(address.witnessVersion)
            builder.data(address.witnessProgram)
            builder.build()
        }
        is NestedSegwitAddress -> address.lockingScript()
        is TaprootAddress -> address.lockingScript()
        else -> error("Cannot handle locking script for $address")
    }

    /**
     * Parse bitcoin address
     */
    fun parseAddress(address: String): Address? {
        // runCatching turns the error thrown by getAddressType for an unknown address into a null
        // result.
        val networkParams = getNetworkParams()
        return runCatching {
            // Each code from getAddressType is decoded with the matching bitcoinj address class
            // for the same network.
            when (getAddressType(address, getNetworkParams())) {
                1 -> LegacyAddress.fromBase58(networkParams, address)
                2 -> SegwitAddress.fromBech32(networkParams, address)
                3 -> NestedSegwitAddress.fromBase58(networkParams, address)
                4 -> TaprootAddress.fromBech32(networkParams, address)
                else -> null
            }
        }.getOrNull()
    }

    /**
     * describe the address type
     */
    fun describeAddressType(address: String) = when (getAddressType(address)) {
        // Throws for an unknown code, just as getAddressType already does for a bad address.
        1 -> "Legacy"
        2 -> "Native SegWit"
        3 -> "Nested SegWit"
        4 -> "Taproot"
        else -> error("Invalid Bitcoin address")
    }

    /**
     * get address type:
     * 1 Legacy (P2PKH), 2 Native Segwit (P2WPKH), 3 Nested Segwit (P2SH-P2WPKH), 4 Taproot (P2TR)
     */
    fun getAddressType(address: String, networkParams: NetworkParameters = getNetworkParams()): Int {
        // This is a quick prefix filter covering the mainnet and testnet prefixes; anything else
        // is rejected before any decoding.
        if (!address.startsWith("m") && !address.startsWith("n") && !address.startsWith("2")
            && !address.startsWith("1") && !address.startsWith("tb1") && !address.startsWith("bc1")
            && !address.startsWith("3")
        ) {
            error("Invalid Bitcoin address")
        }
        val base58Result = runCatching {
            // decodeChecked verifies the checksum, and the first byte is the version. Because
            // runCatching is inline, these returns leave getAddressType itself.
            val versionHeader = Base58.decodeChecked(address)[0].toInt() and 0xFF
            if (versionHeader == networkParams.addressHeader) return 1
            if (versionHeader == networkParams.p2SHHeader) return 3
        }
        // not a Base58 address, try Bech32
        if (base58Result.exceptionOrNull() != null) {
            // Only a string that failed Base58 decoding reaches here. BECH32 means SegWit v0 and
            // BECH32M means Taproot; a string that is neither throws from Bech32.decode.
            val encoding = Bech32.decode(address).encoding
            if (encoding == Bech32.Encoding.BECH32) return 2
            if (encoding == Bech32.Encoding.BECH32M) return 4
        }
        // Reached when a Base58 address decodes but its version matches neither header for this
        // network, or when the Bech32 encoding is neither variant.
        error("Invalid Bitcoin address")
    }

    /**
     * get address from script
     */
    fun getAddressFromScript(script: Script): String? {
        // The script patterns are tried in order, and the address is encoded for the current
        // network; an unmatched script gives null.
        val networkParams = getNetworkParams()
        return when {
            ScriptPattern.isP2PKH(script) -> LegacyAddress.fromPubKeyHash(networkParams, ScriptPattern.extractHashFromP2PKH(script)).toBase58()
            ScriptPattern.isP2WH(script) -> SegwitAddress.fromHash(networkParams, ScriptPattern.extractHashFromP2WH(script)).toBech32()
            // Every P2SH script is shown as a nested SegWit address, because the script alone
            // cannot tell what the redeem script is.
            ScriptPattern.isP2SH(script) -> NestedSegwitAddress.fromHash(networkParams, ScriptPattern.extractHashFromP2SH(script)).toBase58()
            ScriptPattern.isP2TR(script) -> TaprootAddress.fromHash(networkParams, ScriptPattern.extractOutputKeyFromP2TR(script)).toBech32M()
            else -> null
        }
    }

    /**
     * Writes into the given PSBT itself. Each pair becomes a PartialSig with the public key first
     * and the signature second, appended to any existing list.
     */
    fun attachSegWitSignatures(psbt: Psbt, signedTx: org.bitcoinj.core.Transaction) {
        // Signed inputs are matched to PSBT inputs by index. A signature is skipped when either
        // push is missing.
        psbt.inputs.forEachIndexed { i, psbtInput ->
            // A legacy input holds them in its scriptSig [sig, pubkey] instead of a witness.
            val pushes = signedTx.inputs[i].run { if (hasWitness()) List(2) { witness.getPush(it) } else scriptSig.chunks.map { it.data } }
            // The signature is push 0 and the public key push 1, for both the P2WPKH witness and
            // the P2PKH scriptSig.
            val sig = pushes.getOrNull(0);
            val pubKey = pushes.getOrNull(1);
            if (sig != null && pubKey != null) {
                // The list is created on the first signature, so inputs with no signature keep a
                // null list.
                if (psbtInput.partialSigs == null) psbtInput.partialSigs = mutableListOf()
                psbtInput.partialSigs?.add(PartialSig(pubKey, sig));
            }
        }
    }

    /**
     * Signs every input as a P2PKH spend by the wallet key and returns the same transaction
     * object.
     */
    suspend fun signLegacyTransaction(
        transaction: Transaction,
        signHashList: List<Transaction.SigHash>? = null
    ) : Transaction? {
        return runCatching {
            // Suspends until the lock screen succeeds. A cancel or a derivation error throws here,
            // and the method then returns null.
            val ecKey = getECKeyWithAuth()
            // The inputs are copied, and each one is signed in place at its original position,
            // keeping its sequence number.
            val inputs = transaction.inputs.toList()
            inputs.forEachIndexed { index, input ->
                val script = ScriptBuilder.createP2PKHOutputScript(ecKey)
                // A signHashList shorter than the inputs throws here and also makes the result
                // null.
                val sigHash = signHashList?.get(index) ?: Transaction.SigHash.ALL
                // The scriptSig becomes [signature, public key], computed with the key's own P2PKH
                // script as the script being spent.
                input.scriptSig = ScriptBuilder.createInputScript(
                    transaction.calculateSignature(index, ecKey, script, sigHash, false),
                    ecKey
                )
            }
            transaction
        }.onFailure {
            // Failures are only printed, and the caller sees null.
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * The wallet's address type alone picks the signing method, so every input is signed as if it
     * spends from that one address.
     */
    suspend fun signPbst(psbt: Psbt, options: List<UserToSignInput>? = null): Psbt? {
        runCatching {
            // These early returns leave signPbst with null, since runCatching is inline.
            val wallet = WalletHelper.getCurrentWallet() ?: return null
            val bitcoinWallet = wallet.getBitcoinWallet() ?: return null
            val address = parseAddress(bitcoinWallet.bitcoinAddress) ?: return null
            // Signed on a copy, so the PSBT's own transaction stays unsigned; its inputs take the values of their
            // witness UTXOs, which SegWit signatures commit to.
            val tx = psbt.clone().globalMap.unsignedTransaction()
            // Inputs are rebuilt in order, so index i of tx still matches index i of psbt.inputs;
            // an input with no witness UTXO gets a null value.
            tx.inputs.toList().also { tx.clearInputs() }.forEachIndexed { i, input ->
                tx.addInput(TransactionInput(tx.params, tx, input.scriptBytes, input.outpoint,
                    psbt.inputs[i].witnessUtxo?.let { Coin.valueOf(it.value) })).sequenceNumber = input.sequenceNumber
            }
            // Each input's PSBT sighash type is used where present, otherwise SIGHASH_ALL; the
            // list has one entry per input.
            val signHashList = psbt.inputs.map{ it.sighashType?.let { sighashType -> PsbtHelper.toSigHash(sighashType.toLong()) } ?: Transaction.SigHash.ALL}
            when (address) {
                is LegacyAddress -> {
                    // Legacy signatures are read back from the scriptSig by
                    // attachSegWitSignatures, which handles inputs without a witness.
                    signLegacyTransaction(tx, signHashList)
                        ?.let { attachSegWitSignatures(psbt, it) } ?: return null
                }
                is SegwitAddress -> {
                    signSegWitTransaction(tx,false, signHashList)
                        ?.let { attachSegWitSignatures(psbt, it) } ?: return null
                }
                is NestedSegwitAddress -> {
                    signSegWitTransaction(tx,true, signHashList)
                        ?.let { attachSegWitSignatures(psbt, it) } ?: return null
                }
                is TaprootAddress -> {
                    // Yields null when the unsigned transaction is not a TaprootTransaction,
                    // because signTaprootTransaction then returns null.
                    signTaprootTransaction(tx, signHashList)
                        ?.let {
                            attachTaprootSignatures(psbt, it)
                        } ?: return null
                }
                else -> {
                    error("Unsupported address type")
                }
            }
            // The PSBT passed in is returned, now carrying the signatures; the clone was only used
            // to sign.
            return psbt
        }.onFailure {
            // Any exception inside signing, including an unsupported address type, gives null.
            return null
        }
        return psbt
    }

    /**
     * Signs each input as a P2WPKH spend, adding a P2SH wrapper when isNestedSegwit is true;
     * returns the same transaction.
     */
    suspend fun signSegWitTransaction(
        transaction: Transaction,
        isNestedSegwit: Boolean,
        signHashList: List<Transaction.SigHash>? = null
    ) : Transaction? {
        return runCatching {
            val ecKey = getECKeyWithAuth()
            transaction.inputs.forEachIndexed { index, input ->
                val utxoIndex = input.index
                // For P2WPKH the signed script code is the P2PKH script of the key's hash.
                val script = ScriptBuilder.createP2PKHOutputScript(ecKey)
                // The amount is the value stored on the input when it was built, taken from the
                // UTXO or the PSBT witness UTXO.
                val utxoValue = input.value
                val sigHash = signHashList?.get(index) ?: Transaction.SigHash.ALL
                // The witness becomes [signature, public key], which attachSegWitSignatures later
                // reads as pushes 0 and 1.
                input.witness = TransactionWitness.redeemP2WPKH (
                    transaction.calculateWitnessSignature(
                        utxoIndex,
                        ecKey,
                        script,
                        utxoValue,
                        sigHash,
                        false
                    ),
                    ecKey)
                // For nested SegWit, the scriptSig is a single push of the P2WPKH script, which
                // acts as the P2SH redeem script.
                if (isNestedSegwit) {
                    val redeemSegwitScript = ScriptBuilder.createP2WPKHOutputScript(ecKey)
                    input.scriptSig = ScriptBuilder().data(redeemSegwitScript.program).build()
                }
            }
            transaction
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * Copies push 0 of each signed input's witness into the PSBT input's key-path signature,
     * matching inputs by index.
     */
    fun attachTaprootSignatures(psbt: Psbt, signedTx: Transaction) {
        psbt.inputs.forEachIndexed { i, psbtInput ->
            val sig = signedTx.inputs[i].witness.getPush(0)
            if (sig != null) {
                psbtInput.tapKeySig = sig
            }
        }
    }

    /**
     * Signs every input with a key-path Taproot spend from the wallet key.
     */
    suspend fun signTaprootTransaction(transaction: Transaction, signHashList: List<Transaction.SigHash>? = null): TaprootTransaction? {
        // Only a TaprootTransaction provides calculateTaprootSignature, so any other transaction
        // gives null.
        if (transaction !is TaprootTransaction) return null
        return runCatching {
            val ecKey = getECKeyWithAuth()
            transaction.inputs.forEachIndexed { index, input ->
                val utxoIndex = input.index
                // This rebuilds the P2TR output script, OP_1 followed by the tweaked key, for the
                // output being spent.
                val script = org.bitcoinj.script.ScriptBuilder()
                script.op(ScriptOpCodes.OP_1)
                // A null merkle root tweaks the key for a key-path only output, as a BIP341 wallet
                // address without a script tree.
                script.data(BIP341.tweakKey(ecKey.pubKey, null))
                val utxoValue = input.value
                val sigHash = signHashList?.get(index) ?: Transaction.SigHash.ALL
                val sign: ByteArray = transaction.calculateTaprootSignature(
                    utxoIndex,
                    ecKey,
                    script.build(),
                    utxoValue,
                    sigHash,
                    false,
                    null, null)
                // A key-path witness holds only the signature.
                val transactionWitness = TransactionWitness(1)
                transactionWitness.setPush(0, sign)
                input.witness = transactionWitness
            }
            transaction
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * wif to hex private key
     */
    fun toWifPrivateKey(wif: String): String {
        // Returns the private key from a WIF string as hex without a prefix, despite the method's
        // name.
        return try {
            val data = Base58.decode(wif)
            // remove the checksum and the version byte
            val keyData = data.dropLast(4).toByteArray().drop(1).toByteArray()
            // A 52-character WIF is the compressed form, whose payload ends in an extra flag byte
            // after the 32-byte key.
            val wifPrivateKey = if (wif.length == 52) {
                keyData.dropLast(1).toByteArray() // also remove the compression byte
            } else {
                keyData
            }
            wifPrivateKey.toHexStringNoPrefix()
        } catch (e: Throwable) {
            // On any decode failure the input comes back unchanged, so a caller may receive
            // non-hex text.
            wif
        }
    }

    /**
     * Returns an unsigned transaction paying value to `to`, with change back to `from`, or null
     * when the UTXOs cannot cover the value plus the fee.
     */
    suspend fun buildTransaction(
        from: Address,
        to: Address,
        value: BigInteger,
        utxoList: List<UTXO>,
        fee: BigInteger,
    ): Transaction? {
        // The UTXOs are chosen with the fee at the given rate already counted; an empty list means
        // the funds are short.
        val utxosToUse = confirmUsedUtxoList(from, to, value, utxoList, fee)
        if (utxosToUse.isEmpty()) return null
        // Taproot senders need a TaprootTransaction so signTaprootTransaction accepts it later.
        val tx = if(from is TaprootAddress) TaprootTransaction(getNetworkParams()).apply {
            setVersion(2)
        } else Transaction(getNetworkParams()).apply {
            setVersion(2) // 0x01 for Original format, 0x02 for BIP 68 format
        }
        // Inputs start unsigned and carry their UTXO values, which the SegWit and Taproot signing
        // steps need.
        utxosToUse.forEach { utxo ->
            tx.addInput(
                TransactionInput(
                    getNetworkParams(), tx, Script(Hex.decode("")).program,
                    TransactionOutPoint(
                        getNetworkParams(),
                        utxo.index,
                        utxo.hash,
                    ),
                    Coin.valueOf(utxo.value.value)
                )
            )
        }
        // The amount is converted with toLong, so it must fit in a Long of satoshis.
        tx.addOutput(
            TransactionOutput(
                getNetworkParams(), tx,
                Coin.valueOf(value.toLong()), buildLockingScript(to).program
            )
        )
        val totalUtxosValue = BigInteger.valueOf(utxosToUse.sumOf { it.value.value })
        val size = tx.inputs.size
        // A zero-valued placeholder change output lets the fee estimate count both outputs before
        // the real change amount is known.
        val outputs = tx.outputs + TransactionOutput(getNetworkParams(), tx, Coin.ZERO, buildLockingScript(from).program)
        // add change
        val change = totalUtxosValue.subtract(value).subtract(estimateGasFee(size, outputs, fee))
        // The change goes back to the sender when it is at least the dust limit (546 sat), which a node refuses
        // below; a smaller change is left to the fee.
        if (change >= BigInteger.valueOf(546)) tx.addOutput(
            TransactionOutput(
                getNetworkParams(), tx,
                Coin.valueOf(change.toLong()), buildLockingScript(from).program
            )
        )
        // Example: UTXOs of 100000 sat, value 60000 and fee 2780 leave 37220 sat of change, which
        // is added as a second output.
        return tx
    }

    /**
     * Estimates the size of a transaction in bytes as 102 or 148 per input, 32 or 34 per output,
     * plus 10. For example, two SegWit inputs and two P2WPKH outputs give 204 + 64 + 10 = 278.
     */
    private suspend fun byteSizeOfTransaction(
        inputSize: Int,
        outputs: List<TransactionOutput>,
    ) : BigInteger {
        // The wallet lookup runs on the IO dispatcher. With no wallet or no parsable address the
        // size is zero, so every fee built on it is zero too.
        val fromAddress = withContext(Dispatchers.IO) {
            WalletHelper.getCurrentWallet()?.getBitcoinWallet()?.bitcoinAddress?.let { address ->
                parseAddress(address)
            } ?: return@withContext null
        } ?: return BigInteger.ZERO

        // Calculate the input sizes
        var TotalInputSize = when (fromAddress) {
            is SegwitAddress, is NestedSegwitAddress -> {
                // Input size depends on the current wallet's address type, not on the inputs
                // themselves.
                BigInteger.valueOf(inputSize.toLong()).multiply(BigInteger("102"))
            }
            else -> {
                // Legacy and Taproot wallets both use the larger per-input figure.
                BigInteger.valueOf(inputSize.toLong()).multiply(BigInteger("148"))
            }
        }

        var totalOutputSize = BigInteger.ZERO
        outputs.forEach { output ->
            val outputSize = when (output.scriptPubKey.scriptType) {
                // Outputs with these script types count as 32 bytes; all other types, including
                // P2PKH and P2TR, count as 34.
                Script.ScriptType.P2WPKH, Script.ScriptType.P2SH, Script.ScriptType.P2WSH -> {
                    BigInteger("32")
                }
                // Default size for other types of scripts
                else -> {
                    BigInteger("34")
                }
            }
            // Only the script type matters here; output values are ignored.
            totalOutputSize = totalOutputSize.add(outputSize)
        }

        // Calculate the estimated transaction size
        return TotalInputSize.add(totalOutputSize).add(BigInteger("10"))
    }

    /**
     * The fee for an existing transaction is its estimated size times the fee rate.
     */
    suspend fun estimateFee(transaction: Transaction, fee: BigInteger): BigInteger {
        // calculate gas fee
        return estimateGasFee(transaction.inputs.size, transaction.outputs, fee)
    }

    /**
     * The fee is the estimated size times the rate, in the same unit as the rate per byte. For
     * example, 278 bytes at 10 gives 2780.
     */
    suspend fun estimateGasFee(
        inputSize: Int,
        outputs: List<TransactionOutput>,
        fee: BigInteger
    ): BigInteger {
        return byteSizeOfTransaction(inputSize, outputs).multiply(fee) // fee rate * estimated tx size
    }

    /**
     * The fromAddress given here is passed on as `to`, so the mock outputs pay to it.
     */
    suspend fun estimateFeeForOutputs(feeRate: BigInteger, inputs: Int, fromAddress: Address, outputs: Int) =
        estimateGasFee(fromAddress, inputs, outputs, feeRate)

    /**
     * Estimates the fee for a transaction of inputSize inputs and outputSize outputs, sizing the
     * outputs from the script type of `to`.
     */
    suspend fun estimateGasFee(to: Address, inputSize: Int, outputSize: Int, fee: BigInteger) : BigInteger {
        // Without a current Bitcoin wallet the fee is zero.
        val bitcoinWallet = WalletHelper.getCurrentWallet()?.getBitcoinWallet() ?: return BigInteger.ZERO
        val address = parseAddress(bitcoinWallet.bitcoinAddress) ?: return BigInteger.ZERO

        val listOutputs = mutableListOf<TransactionOutput>()

        // Create a new transaction
        val transaction = Transaction(getNetworkParams())
        transaction.setVersion(2)

        // Add mock outputs
        if (outputSize > 1) {
            TransactionOutput(
                getNetworkParams(),
                transaction,
                Coin.ZERO,
                buildLockingScript(address).program
            )
        }
        // Only outputSize - 1 outputs are measured, each paying to `to`; an outputSize of 0 or 1
        // measures none.
        for (i in 0 until outputSize - 1) {
            listOutputs.add(
                TransactionOutput(getNetworkParams(), transaction, Coin.ZERO, buildLockingScript(to).program)
            )
        }

        // Calculate the estimated fee
        return byteSizeOfTransaction(inputSize, listOutputs).multiply(fee)
    }


    /**
     * The solution selects UTXOs in a greedy manner: the UTXOs are sorted by value in descending order,
     * and the largest ones are added to the set until their total value is sufficient to cover
     * the transaction amount. An empty list is returned if all UTXOs together are not enough.
     */
    fun selectUtxos(utxos: List<UTXO>, transactionAmount: Long): List<UTXO> {
        // Sort UTXOS by value in descending order
        val sortedUtxos = utxos.sortedByDescending { it.value.value }

        // Initialize variables to keep track of total value and selected UTXOS
        var totalValue = 0L
        // -1 marks that the running total never reached the amount.
        var selectedUtxoCount = -1

        // Select UTXOS until the required transaction amount is reached
        for ((index, utxo) in sortedUtxos.withIndex()) {
            totalValue += utxo.value.value

            // Check if enough UTXOS have been selected
            if (totalValue >= transactionAmount) {
                // Example: UTXOs of 50000, 30000 and 20000 with an amount of 60000 reach 80000 at
                // index 1, so the first two are taken.
                selectedUtxoCount = index + 1// Update the count of selected UTXOs
                break
            }
        }

        // Return the selected UTXOS
        return if (selectedUtxoCount != -1) {
            // The result keeps the descending order, so the largest UTXO comes first.
            sortedUtxos.subList(0, selectedUtxoCount)
        } else {
            emptyList() // Return an empty list if not enough UTXOs are available
        }
    }

    /**
     * select UTXO list for transaction
     */
    private suspend fun confirmUsedUtxoList(from: Address, to: Address, value: BigInteger, utxoList: List<UTXO>, fee: BigInteger, target: BigInteger = value): List<UTXO> {
        // Example: UTXOs of 50000, 30000 and 20000 with a value of 60000 select the first two.
        val selectedUtxoList = selectUtxos(utxoList, target.toLong())
        if (selectedUtxoList.isEmpty()) return emptyList()
        val requiredInput = selectedUtxoList.size
        // The fee is estimated for two outputs, the payment and the change. For example, two
        // SegWit inputs and a P2WPKH recipient at rate 10 give (204 + 32 + 10) × 10 = 2460.
        val estimatedFee = estimateGasFee(to, requiredInput, 2, fee)
        val totalUtxosValue = BigInteger.valueOf(selectedUtxoList.sumOf { it.value.value })

        // Continuing the example, 80000 - 60000 = 20000 and 20000 - 2460 ≥ 0, so the two UTXOs are
        // kept.
        val change = totalUtxosValue.subtract(value)
        val extraUTXOSValue = change.subtract(estimatedFee)
        if (extraUTXOSValue >= BigInteger.ZERO) return selectedUtxoList
        // The target becomes the value plus this fee and selection is redone, each round checking
        // against the value plus its own fee. It ends once the fee is covered, or when even all
        // UTXOs fall short and the empty list comes back.
        return confirmUsedUtxoList(from, to, value, utxoList, fee, value.add(estimatedFee))
    }

    /**
     * An explicit network's chain id wins over the current one. Only 999 selects testnet, and
     * every other id means mainnet.
     */
    fun getNetworkParams(network: RPCNetwork? = null): NetworkParameters = if ((network?.chainId ?: WalletHelper.getCurrentChainId()) == 999) {
        TestNet3Params.get()
    } else {
        MainNetParams.get()
    }

    /**
     * Reverse of getNetworkParams for the two supported networks; any other network throws.
     */
    fun chainIdOf(networkParams: NetworkParameters) = when(networkParams.id) {
        NetworkParameters.ID_TESTNET -> 999
        NetworkParameters.ID_MAINNET -> 1999
        else -> throw IllegalArgumentException("Unsupported chain id")
    }

    /**
     * resolve derivation path
     */
    fun resolveDerivationPath(
        wallet: Wallet,
        defPath: String
    ): String = runCatching {
        // set the last number as the address index of wallet
        defPath.replaceRange(defPath.length - 1, defPath.length, "${wallet.addressIndex}")
    }.getOrElse { defPath }

    /**
     * Generate Bitcoin ECKey from wallet mnemonic or private key
     */
    fun deriveECKey(wallet: Wallet, path: String? = null, mnemonic: String? = null): ECKey {
        // An explicit mnemonic wins; otherwise the wallet's stored mnemonic is read from the
        // database and decrypted, which blocks the calling thread.
        val mnemonicStr = if (mnemonic.isNullOrBlank()) {
            val mnemonicInDb = wallet.run {
                AppDatabase.getInstance(Utils.getApp()).mnemonicDao()
                    .queryByMnemonicId(mnemonicId)
            }
            mnemonicInDb?.run { RsaCipher.decrypt(encryptedMnemonic) }
        } else {
            mnemonic
        }
        // Without a mnemonic or a path, the key comes from the wallet's single private key and the
        // path is ignored.
        val privateKey = if (mnemonicStr.isNullOrBlank() || path.isNullOrBlank()) {
            // derive from pkey wallet
            val account = WalletHelper.getAccount(wallet) ?: throw IllegalArgumentException("wallet not found")
            account.privateKey().toHexString().cleanHexPrefix()
        } else {
            // derive from mnemonic wallet
            WalletHelper.derivePrivateKey(mnemonicStr, path)
        }
        // The key is parsed as base-16 hex, so a prefix must already be stripped, as done above.
        return ECKey.fromPrivate(BigInteger(privateKey, 16))
    }

    /**
     * Suspends until the user passes the lock screen, then derives the wallet key; the caller
     * waits until a callback resumes it.
     */
    suspend fun getECKeyWithAuth(): ECKey = suspendCoroutine { cont ->
        val wallet = WalletHelper.getCurrentWallet()
        val activity = ActivityUtils.getTopActivity()
        if (wallet != null && activity != null) {
            // Cancelling the lock screen fails the call with the error-account message.
            LockScreenLauncher.launchIfTransferRequested(activity, onCancel = {
                val e = IllegalArgumentException(Utils.getApp().getString(R.string.error_get_account))
                cont.resumeWithException(e)
            }, onSuccess = {
                MainScope().launch(Dispatchers.IO) {
                    // Native Segwit path is the fallback
                    val path = when(wallet.addressType) {
                        // The path's purpose level follows the wallet's address type code: 44 for
                        // Legacy, 49 for Nested, 86 for Taproot, and 84 otherwise.
                        1 -> "m/44'/0'/0'/0/0"
                        3 -> "m/49'/0'/0'/0/0"
                        4 -> "m/86'/0'/0'/0/0"
                        else -> "m/84'/0'/0'/0/0"
                    }
                    // Derivation runs on IO, and any error in it becomes a failed resume instead
                    // of a crash.
                    cont.resumeWith(runCatching { deriveECKey(wallet, resolveDerivationPath(wallet, path)) })
                }
            })
        } else {
            // Without a current wallet or a visible activity, the user sees a toast and the call
            // fails at once.
            Utils.getApp().getString(R.string.error_get_account).toast()
            cont.resumeWithException(IllegalArgumentException(Utils.getApp().getString(R.string.error_get_account)))
        }
    }


    /**
     * Create a new Legacy (P2PKH) Bitcoin wallet address.
     */
    fun createLegacyWallet(wallet: Wallet, networkParams: NetworkParameters, derivationPath: String = "m/44'/0'/0'/0/0",
                                   mnemonic: String? = null): BitcoinWallet {
        // The last character of the path is replaced by the wallet's address index. For example,
        // index 3 gives m/44'/0'/0'/0/3, and if the replacement fails the path is kept as given.
        val derivationPathPtah = resolveDerivationPath(wallet, derivationPath)
        val bitcoinAddress = LegacyAddress.fromKey(networkParams, deriveECKey(wallet, derivationPathPtah, mnemonic)).toBase58()
        val address = wallet.address
        // chainIdOf throws for a network other than mainnet or testnet.
        val chainId = chainIdOf(networkParams)
        // Type codes match getAddressType, so the stored type agrees with later parsing of this
        // address.
        val type = 1
        val typeName = getAddressTypeName(type)
        return BitcoinWallet(bitcoinAddress, address, chainId, type, typeName, derivationPathPtah)
    }

    /**
     * Create a new Nested Segwit (P2SH-P2WPKH) Bitcoin wallet address.
     */
    fun createNestedSegwitWallet(wallet: Wallet, networkParams: NetworkParameters, derivationPath: String = "m/49'/0'/0'/0/0",
                                 mnemonic: String? = null): BitcoinWallet {
        val derivationPathPtah = resolveDerivationPath(wallet, derivationPath)
        // The P2SH address wraps a P2WPKH script of the same key, as signSegWitTransaction expects
        // for nested inputs.
        val bitcoinAddress = NestedSegwitAddress.fromKey(networkParams, deriveECKey(wallet, derivationPathPtah, mnemonic)).toBase58()
        val address = wallet.address
        val chainId = chainIdOf(networkParams)
        val type = 3
        val typeName = getAddressTypeName(type)
        return BitcoinWallet(bitcoinAddress, address, chainId, type, typeName, derivationPathPtah)
    }

    /**
     * Create a new Native Segwit (P2WPKH) Bitcoin wallet address.
     */
    fun createSegwitWallet(wallet: Wallet, networkParams: NetworkParameters, derivationPath: String = "m/84'/0'/0'/0/0",
                                   mnemonic: String? = null): BitcoinWallet {
        val derivationPathPtah = resolveDerivationPath(wallet, derivationPath)
        // Native SegWit addresses are encoded as Bech32, which getAddressType maps back to code 2.
        val bitcoinAddress = SegwitAddress.fromKey(networkParams, deriveECKey(wallet, derivationPathPtah, mnemonic)).toBech32()
        val address = wallet.address
        val chainId = chainIdOf(networkParams)
        val type = 2
        val typeName = getAddressTypeName(type)
        return BitcoinWallet(bitcoinAddress, address, chainId, type, typeName, derivationPathPtah)
    }

    /**
     * Create a new Taproot (P2TR) Bitcoin wallet address.
     */
    fun createTaprootWallet(wallet: Wallet, networkParams: NetworkParameters, derivationPath: String = "m/86'/0'/0'/0/0",
                            mnemonic: String? = null): BitcoinWallet {
        val derivationPathPtah = resolveDerivationPath(wallet, derivationPath)
        // Taproot addresses use Bech32m, which getAddressType maps back to code 4.
        val bitcoinAddress = TaprootAddress.fromKey(networkParams, deriveECKey(wallet, derivationPathPtah, mnemonic)).toBech32M()
        val address = wallet.address
        val chainId = chainIdOf(networkParams)
        val type = 4
        val typeName = getAddressTypeName(type)
        return BitcoinWallet(bitcoinAddress, address, chainId, type, typeName, derivationPathPtah)
    }


    /**
     * Labels for the stored type codes; any other code gives no label.
     */
    fun getAddressTypeName(type: Int): String {
        return when(type) {
            1 -> "Legacy (P2PKH)"
            2 -> "Native Segwit (P2WPKH)"
            3 -> "Nested Segwit (P2SH-P2WPKH)"
            4 -> "Taproot (P2TR)"
            else -> ""
        }
    }

    /**
     * Builds a compressed WIF from hex. The 38-byte payload encodes to 52 characters, which
     * toWifPrivateKey treats as compressed.
     */
    fun privateKeyToWif(privateKey: String): String = runCatching {
        val pkey = privateKey.cleanHexPrefix()
        // The version byte follows the current chain id, using the same 999 test as
        // getNetworkParams.
        val versionPrefix = if (WalletHelper.getCurrentChainId() == 999) {
            "ef" // For Testnet
        } else {
            "80" // For Mainnet
        }

        // Combine the version prefix and private key data
        val extendedKey = versionPrefix + pkey + "01" // 01 for compressed public key

        // Calculate the checksum
        val checksum = Sha256Hash.hashTwice(extendedKey.hexToBytes()).copyOfRange(0, 4).toHexStringNoPrefix()

        // Combine the extended key and checksum
        val finalKey = extendedKey + checksum

        // Convert the bytes to a Base58 string
        val wif = Base58.encode(finalKey.hexToBytes())
        // On any failure, such as non-hex input, the private key string is returned unchanged.
        wif
    }.getOrElse { privateKey }


}
