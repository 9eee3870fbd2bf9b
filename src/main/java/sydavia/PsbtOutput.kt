/*
 * Holds the per-output map of a PSBT and converts it to and from a list of key-value pairs.
 * fromKeyVals dispatches each pair on its first key byte and fills the matching field. Pairs whose
 * type it does not handle are kept in unknownKeyVals. toKeyVals writes the fields back in a fixed
 * order, then appends the unknown pairs. Every field starts null and stays null when its type
 * never appears, so absent types are also left out when writing.
 */
package sydavia

import java.io.IOException

class PsbtOutput() {
    var redeemScript: ByteArray? = null
    var witnessScript: ByteArray? = null
    /**
     * The list is created when the first BIP32_DERIVATION pair arrives, so it is null rather than
     * empty when there are none. tapBip32Derivation and unknownKeyVals follow the same rule.
     */
    var bip32Derivation: MutableList<Bip32Derivation>? = null
    var tapInternalKey: ByteArray? = null
    var tapTree: TapTree? = null
    var tapBip32Derivation: MutableList<TapBip32Output>? = null
    var unknownKeyVals: MutableList<KeyValue>? = null

    companion object {
        /**
         * Throws on a second REDEEM_SCRIPT, WITNESS_SCRIPT or TAP_INTERNAL_KEY pair. It also
         * throws when a key of those types, or of TAP_TREE, has bytes after the type byte.
         */
        @Throws(IOException::class)
        fun fromKeyVals(keyVals: List<KeyValue>): PsbtOutput {
            val output = PsbtOutput()
            keyVals.forEach { keyVal ->
                when (keyVal.key[0].toInt()) {
                    PsbtOutputKeyType.REDEEM_SCRIPT.value -> {
                        PsbtHelper.checkOutputKey(keyVal.key, PsbtOutputKeyType.REDEEM_SCRIPT)
                        if (output.redeemScript != null) {
                            throw IllegalArgumentException("Format Error: Output has multiple REDEEM_SCRIPT")
                        }
                        output.redeemScript = keyVal.value
                    }

                    PsbtOutputKeyType.WITNESS_SCRIPT.value -> {
                        PsbtHelper.checkOutputKey(keyVal.key, PsbtOutputKeyType.WITNESS_SCRIPT)
                        if (output.witnessScript != null) {
                            throw IllegalArgumentException("Format Error: Output has multiple WITNESS_SCRIPT")
                        }
                        output.witnessScript = keyVal.value
                    }

                    // There is no key check here because the whole pair goes to
                    // Bip32Derivation.fromKeyVal. Repeated pairs of this type accumulate instead
                    // of throwing.
                    PsbtOutputKeyType.BIP32_DERIVATION.value -> {
                        if (output.bip32Derivation == null) {
                            output.bip32Derivation = arrayListOf()
                        }
                        output.bip32Derivation?.add(Bip32Derivation.fromKeyVal(keyVal))
                    }

                    PsbtOutputKeyType.TAP_INTERNAL_KEY.value -> {
                        PsbtHelper.checkOutputKey(keyVal.key, PsbtOutputKeyType.TAP_INTERNAL_KEY)
                        if (output.tapInternalKey != null) {
                            throw IllegalArgumentException("Format Error: Output has multiple TAP_INTERNAL_KEY")
                        }
                        output.tapInternalKey = keyVal.value
                    }

                    // Unlike the other single-value types, a repeated TAP_TREE pair does not
                    // throw. The later pair replaces the earlier tree.
                    PsbtOutputKeyType.TAP_TREE.value -> {
                        PsbtHelper.checkOutputKey(keyVal.key, PsbtOutputKeyType.TAP_TREE)
                        output.tapTree = TapTree.fromKeyVal(keyVal)
                    }

                    PsbtOutputKeyType.TAP_BIP32_DERIVATION.value -> {
                        if (output.tapBip32Derivation == null) {
                            output.tapBip32Derivation = arrayListOf()
                        }
                        output.tapBip32Derivation?.add(TapBip32Output.fromKeyVal(keyVal))
                    }

                    else -> {
                        // Any other type byte is kept as the whole pair, unchanged, so toKeyVals
                        // can write it back after the known fields.
                        if (output.unknownKeyVals == null) {
                            output.unknownKeyVals = arrayListOf()
                        }
                        output.unknownKeyVals?.add(keyVal)
                    }
                }

            }
            return output
        }
    }

    /**
     * Output order comes from these steps, not from the order the pairs were read. It runs redeem
     * script, witness script, BIP32 derivations, internal key, tap tree and tap derivations, then
     * unknown pairs in their read order.
     */
    fun toKeyVals(): List<KeyValue> {
        val list = arrayListOf<KeyValue>()
        redeemScript?.let { script ->
            list.add(KeyValue(byteArrayOf(PsbtOutputKeyType.REDEEM_SCRIPT.value.toByte()), script))
        }
        witnessScript?.let { script ->
            list.add(KeyValue(byteArrayOf(PsbtOutputKeyType.WITNESS_SCRIPT.value.toByte()), script))
        }
        bip32Derivation?.let { derivations ->
            list.addAll(derivations.map { derivation ->
                derivation.toKeyVal(byteArrayOf(PsbtOutputKeyType.BIP32_DERIVATION.value.toByte()))
            })
        }
        tapInternalKey?.let { internalKey ->
            list.add(KeyValue(byteArrayOf(PsbtOutputKeyType.TAP_INTERNAL_KEY.value.toByte()), internalKey))
        }
        // TapTree.toKeyVal builds its own one-byte TAP_TREE key, so no key prefix is passed here,
        // unlike the derivation lists.
        tapTree?.toKeyVal()?.also { treeKeyVal ->
            list.add(treeKeyVal)
        }
        tapBip32Derivation?.let { derivations ->
            list.addAll(derivations.map { derivation ->
                derivation.toKeyVal(byteArrayOf(PsbtOutputKeyType.TAP_BIP32_DERIVATION.value.toByte()))
            })
        }
        unknownKeyVals?.let { list.addAll(it) }
        return list
    }
}
