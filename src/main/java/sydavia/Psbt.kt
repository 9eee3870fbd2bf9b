/*
 * Reads and writes partially signed transactions as runs of key-value maps. parse checks the magic
 * bytes and reads the global map, then one map per input and one per output of the unsigned
 * transaction it found. It builds a GlobalMap plus PsbtInput and PsbtOutput lists from them.
 * getUniqueId writes that layout back out as hex, and clone parses the hex again to get a separate
 * copy. extractTransaction fills such a copy with each input's final scriptSig and witness.
 */
package sydavia

import org.bitcoinj.core.Coin
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.TaprootTransaction
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.core.TransactionWitness
import org.bitcoinj.core.Utils
import org.bitcoinj.core.VarInt
import org.bitcoinj.script.Script

/**
 * parse builds the input and output lists to match the transaction's input and output counts, and
 * extractTransaction relies on that when it indexes tx.inputs by position.
 */
class Psbt(
    val globalMap: GlobalMap,
    val inputUpdates: List<PsbtInput>,
    val outputUpdates: List<PsbtOutput>,
) {
    val inputs: List<PsbtInput> get() = inputUpdates

    companion object {
        fun parse(
            parameters: NetworkParameters,
            bytes: ByteArray,
            isTaproot: Boolean
        ): Psbt {
            val reader = PsbtReader(bytes)
            // The reader's 32-bit value must equal 0x70736274, which getUniqueId writes big-endian
            // as 70 73 62 74.
            if (reader.readUint32BE() != 0x70736274L) {
                throw PsbtArgumentException("Format Error: Invalid Magic Number")
            }
            if (reader.readUint8() != 0xff) {
                throw PsbtArgumentException("Format Error: Magic Number must be followed by 0xff separator")
            }

            // ByteArray uses identity equality, so keys are tracked by their hex text, and a
            // second entry with byte-for-byte the same key stops the parse.
            val map = mutableMapOf<String, Boolean>()
            val keyVals = mutableListOf<KeyValue>()
            while (!reader.consumeSeparator()) {
                val keyVal = KeyValue(reader.readVarBytes(), reader.readVarBytes())
                if (true == map[Utils.HEX.encode(keyVal.key)]) {
                    throw PsbtFormatException(
                        "Format Error: Keys must be unique for global keymap: key "
                    )
                }
                map[Utils.HEX.encode(keyVal.key)] = true
                keyVals.add(keyVal)
            }

            // Matches entries whose first key byte equals UNSIGNED_TX's ordinal, so the enum's
            // order fixes the wire byte; zero such entries throw here as well as two.
            val unsignedTx = keyVals
                .filter {
                    it.key[0].toInt() == GlobalKeyType.UNSIGNED_TX.ordinal
                }
            if (unsignedTx.size != 1) {
                throw PsbtValidationException("Format Error: Only one UNSIGNED_TX allowed")
            }
            // The caller's flag picks the transaction class; clone passes back whether the stored
            // transaction is a TaprootTransaction, so a copy keeps its class.
            val tx = when (isTaproot) {
                true -> TaprootTransaction(parameters, unsignedTx[0].value)
                else -> Transaction(parameters, unsignedTx[0].value)
            }

            val inputMaps = mutableListOf<List<KeyValue>>()
            val outputMaps = mutableListOf<List<KeyValue>>()

            // The number of input maps read is the unsigned transaction's input count, so with two
            // inputs exactly two maps are consumed here, in input order, before any output map.
            tx.inputs.forEach { _ ->
                val map = mutableMapOf<String, Boolean>()
                val kvs = mutableListOf<KeyValue>()
                while (!reader.consumeSeparator()) {
                    val keyVal = KeyValue(reader.readVarBytes(), reader.readVarBytes())
                    if (true == map[Utils.HEX.encode(keyVal.key)]) {
                        throw PsbtFormatException(
                            "Format Error: Keys must be unique for each input"
                        )
                    }
                    map[Utils.HEX.encode(keyVal.key)] = true
                    kvs.add(keyVal)
                }
                inputMaps.add(kvs)
            }

            tx.outputs.forEach { _ ->
                val map = mutableMapOf<String, Boolean>()
                val kvs = mutableListOf<KeyValue>()
                while (!reader.consumeSeparator()) {
                    val keyVal = KeyValue(reader.readVarBytes(), reader.readVarBytes())
                    if (true == map[Utils.HEX.encode(keyVal.key)]) {
                        throw PsbtFormatException(
                            "Format Error: Keys must be unique for each output"
                        )
                    }
                    map[Utils.HEX.encode(keyVal.key)] = true
                    kvs.add(keyVal)
                }
                outputMaps.add(kvs)
            }

            // The xpub list starts empty rather than null, so the safe call below adds every
            // parsed xpub.
            val gl = GlobalMap(tx, mutableListOf(), mutableListOf())
            var unsignedTxFound = false
            // A second pass sorts global entries by first key byte: the transaction entry is
            // skipped since tx already holds it, xpubs are decoded, and the rest are kept as
            // unknown so getUniqueId writes them back.
            keyVals.forEach {
                val gtype = it.key[0].toInt()
                when (gtype) {
                    GlobalKeyType.UNSIGNED_TX.ordinal -> {
                        if (unsignedTxFound == false) {
                            unsignedTxFound = true
                        } else {
                            throw PsbtValidationException("Format Error: GlobalMap has multiple UNSIGNED_TX")
                        }
                    }

                    GlobalKeyType.GLOBAL_XPUB.ordinal -> {
                        gl.globalXpub?.add(GlobalXpub.fromKeyVal(it))
                    }

                    else -> {
                        gl.unknownKeyVals.add(it)
                    }
                }
            }

            val ins = mutableListOf<PsbtInput>()
            // Input maps pair with transaction inputs by index.
            tx.inputs.forEachIndexed {
                index, transactionInput ->
                ins.add(PsbtInput.fromKeyVals(inputMaps[index]))
                // The witness UTXO gives the input its amount, which segwit and taproot signatures commit to.
                ins.last().witnessUtxo?.let { transactionInput.connect(TransactionOutput(parameters, null, Coin.valueOf(it.value), it.script)) }
            }

            val outs = mutableListOf<PsbtOutput>()
            tx.outputs.forEachIndexed {
                    index, transactionOutput ->
                outs.add(PsbtOutput.fromKeyVals(outputMaps[index]))
            }
            return Psbt(gl, ins, outs)
        }
    }

    /**
     * Writes each pair and then the 0x00 that ends a map; one pair with key 06 and value aa gives
     * 01 06 01 aa 00.
     */
    private fun serializeKeyVals(keyVals: List<KeyValue>): ByteArray {
        var bytes = byteArrayOf()
        keyVals.forEach {
            bytes += it.serialize()
        }
        bytes += byteArrayOf(0x00)
        return bytes
    }

    /**
     * The network transaction of a finalized PSBT: the unsigned transaction with each input's
     * final scriptSig and witness put in.
     */
    fun extractTransaction(): Transaction {
        // Taken from a copy, so the PSBT's own transaction stays unsigned.
        val tx = clone().globalMap.unsignedTransaction()
        // Inputs without final fields keep whatever the unsigned transaction already had.
        inputs.forEachIndexed { i, input ->
            input.finalScriptSig?.let { tx.inputs[i].scriptSig = Script(it) }
            input.finalScriptWitness?.let { bytes ->
                // A count of items, then each item with its length.
                var offset = 0
                // Example: bytes 02 01 aa 00 give count 2, then a one-byte item aa, then an empty
                // item.
                val count = VarInt(bytes, offset).also { offset += it.originalSizeInBytes }.value.toInt()
                val witness = TransactionWitness(count)
                for (n in 0 until count) {
                    val len = VarInt(bytes, offset).also { offset += it.originalSizeInBytes }.value.toInt()
                    witness.setPush(n, bytes.copyOfRange(offset, offset + len))
                    offset += len
                }
                tx.inputs[i].witness = witness
            }
        }
        return tx
    }

    /**
     * Rebuilds the serialized PSBT from the current fields and returns it as hex. Objects with
     * equal fields give equal ids.
     */
    // A copy read back from this one's bytes, so that signing the copy leaves this one as it is.
    fun clone(): Psbt = parse(globalMap.unsignedTx.params, Utils.HEX.decode(getUniqueId()), globalMap.unsignedTx is TaprootTransaction)

    /**
     * Output starts with hex 70736274ff, then the global map and its 0x00, then each input and
     * output map with its own 0x00; clone parses this string, so it must stay in the layout parse
     * reads.
     */
    fun getUniqueId(): String {
        val magic: Long = 0x70736274L
        val bytes = ByteArray(4)
        Utils.uint32ToByteArrayBE(magic, bytes, 0)
        // GlobalMap.serialize leaves off its terminator, so the 0x00 is added here.
        var result = bytes + byteArrayOf(0xff.toByte()) + this.globalMap.serialize() + byteArrayOf(0x00)
        this.inputUpdates.forEach {
            result += serializeKeyVals(it.serialize())
        }
        if (this.inputUpdates.isEmpty()) {
            result += byteArrayOf(0x00)
        }
        this.outputUpdates.forEach {
            result += serializeKeyVals(it.toKeyVals())
        }
        if (this.outputUpdates.isEmpty()) {
            result += byteArrayOf(0x00)
        }

        return Utils.HEX.encode(result)
    }
}
