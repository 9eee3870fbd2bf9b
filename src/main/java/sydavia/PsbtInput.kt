/*
 * Turns one PSBT input map into typed fields and back again. fromKeyVals dispatches on the first
 * key byte. It rejects a second entry for several single-value types and checks the sizes of
 * taproot fields. Repeatable types collect into lists that stay null until their first entry, and
 * anything unmatched lands in unknownKeyVals. serialize emits the set fields as key-value pairs in
 * a fixed order, and Psbt.getUniqueId appends the 0x00 terminator after them.
 */
package sydavia

import org.bitcoinj.core.Utils
import sydavia.PsbtHelper.checkInputKey

/**
 * Every field starts null, and null means the entry is absent: serialize writes only non-null
 * fields.
 */
open class PsbtInput {
    /**
     * Each list field stays null until the first entry of its type, then keeps entries in the
     * order read.
     */
    var partialSigs: MutableList<PartialSig>? = null
    var nonWitnessUtxo: ByteArray? = null
    var witnessUtxo: WitnessUtxo? = null
    /**
     * Held as Long so the whole unsigned 32-bit range fits; serialize writes it as four
     * little-endian bytes, so 1 becomes 01 00 00 00.
     */
    var sighashType: Long? = null
    var redeemScript: ByteArray? = null
    var witnessScript: ByteArray? = null
    var bip32Derivations: MutableList<Bip32Derivation>? = null
    var finalScriptSig: ByteArray? = null
    var finalScriptWitness: ByteArray? = null
    /**
     * Held as hex text and decoded back to bytes in serialize, so bytes ab 01 are kept as "ab01".
     */
    var porCommitment: String? = null
    var tapKeySig: ByteArray? = null
    var tapScriptSigs: MutableList<TapScriptSig>? = null
    var tapLeafScripts: MutableList<TapLeafScript>? = null
    var tapBip32Derivations: MutableList<TapBip32Output>? = null
    var tapInternalKey: ByteArray? = null
    var tapMerkleRoot: ByteArray? = null
    /**
     * Entries whose first byte matches no known type, kept in read order and written after all
     * known ones.
     */
    var unknownKeyVals: MutableList<KeyValue>? = null
    companion object {
        /**
         * Psbt.parse has already rejected exact duplicate keys in this map, so a single-value type
         * can repeat here only with different key bytes after the type byte.
         */
        fun fromKeyVals(keyVals: List<KeyValue>): PsbtInput {
            val input = PsbtInput()
            keyVals.forEach {
                // The key's first byte picks the branch by comparison with each InputKeyType code.
                val inType = it.key[0].toInt()
                when (inType) {
                    InputKeyType.NON_WITNESS_UTXO.code -> {
                        checkInputKey(it.key, InputKeyType.NON_WITNESS_UTXO)
                        // A second NON_WITNESS_UTXO throws instead of replacing the first;
                        // WITNESS_UTXO, SIGHASH_TYPE, REDEEM_SCRIPT and WITNESS_SCRIPT below do
                        // the same.
                        if (input.nonWitnessUtxo == null) {
                            input.nonWitnessUtxo = it.value
                        } else {
                            throw IllegalArgumentException("Format Error: Input has multiple NON_WITNESS_UTXO")
                        }
                    }

                    InputKeyType.WITNESS_UTXO.code -> {
                        checkInputKey(it.key, InputKeyType.WITNESS_UTXO)
                        if (input.witnessUtxo == null) {
                            input.witnessUtxo = WitnessUtxo.fromKeyVal(it)
                        } else {
                            throw IllegalArgumentException("Format Error: Input has multiple WITNESS_UTXO")
                        }
                    }

                    // Repeatable type: each entry is decoded and appended, so several entries
                    // coexist.
                    InputKeyType.PARTIAL_SIG.code -> {
                        if (input.partialSigs == null) input.partialSigs = mutableListOf()
                        input.partialSigs?.add(PartialSig.fromKeyVal(it))
                    }

                    InputKeyType.SIGHASH_TYPE.code -> {
                        checkInputKey(it.key, InputKeyType.SIGHASH_TYPE)
                        if (input.sighashType == null) {
                            // The value is read as an unsigned 32-bit number into a Long.
                            input.sighashType = PsbtReader(it.value).readUint32()
                        } else {
                            throw IllegalArgumentException("Format Error: Input has multiple SIGHASH_TYPE")
                        }
                    }

                    InputKeyType.REDEEM_SCRIPT.code -> {
                        checkInputKey(it.key, InputKeyType.REDEEM_SCRIPT)
                        if (input.redeemScript == null) {
                            input.redeemScript = it.value
                        } else {
                            throw IllegalArgumentException("Format Error: Input has multiple REDEEM_SCRIPT")
                        }
                    }

                    InputKeyType.WITNESS_SCRIPT.code -> {
                        checkInputKey(it.key, InputKeyType.WITNESS_SCRIPT)
                        if (input.witnessScript == null) {
                            input.witnessScript = it.value
                        } else {
                            throw IllegalArgumentException("Format Error: Input has multiple WITNESS_SCRIPT")
                        }
                    }

                    InputKeyType.BIP32_DERIVATION.code -> {
                        if (input.bip32Derivations == null) input.bip32Derivations = mutableListOf()
                        input.bip32Derivations?.add(Bip32Derivation.fromKeyVal(it))
                    }

                    // Unlike the types above, a later FINAL_SCRIPTSIG entry replaces an earlier
                    // one; FINAL_SCRIPTWITNESS, POR_COMMITMENT, TAP_KEY_SIG, TAP_INTERNAL_KEY and
                    // TAP_MERKLE_ROOT behave the same way.
                    InputKeyType.FINAL_SCRIPTSIG.code -> {
                        checkInputKey(it.key, InputKeyType.FINAL_SCRIPTSIG)
                        input.finalScriptSig = it.value
                    }

                    InputKeyType.FINAL_SCRIPTWITNESS.code -> {
                        checkInputKey(it.key, InputKeyType.FINAL_SCRIPTWITNESS)
                        // Stored raw; Psbt.extractTransaction later splits it into witness items.
                        input.finalScriptWitness = it.value
                    }

                    InputKeyType.POR_COMMITMENT.code -> {
                        checkInputKey(it.key, InputKeyType.POR_COMMITMENT)
                        input.porCommitment = Utils.HEX.encode(it.value)
                    }

                    InputKeyType.TAP_KEY_SIG.code -> {
                        checkInputKey(it.key, InputKeyType.TAP_KEY_SIG)
                        // Accepts a 64-byte Schnorr signature, or 65 bytes with a trailing sighash
                        // byte; any other length, such as 63 or 66, throws.
                        if (it.value.size == 64 || it.value.size == 65) {
                            // Valid signature length
                        } else {
                            throw IllegalArgumentException("Decode Error: tapKeySig not a valid 64-65-byte BIP340 signature")
                        }


                        input.tapKeySig = it.value
                    }

                    // Script-path signatures, leaf scripts and taproot derivations each collect
                    // into their own list in read order.
                    InputKeyType.TAP_SCRIPT_SIG.code -> {
                        if (input.tapScriptSigs == null) input.tapScriptSigs = mutableListOf()
                        input.tapScriptSigs?.add(TapScriptSig.fromKeyVal(it))
                    }

                    InputKeyType.TAP_LEAF_SCRIPT.code -> {
                        if (input.tapLeafScripts == null) input.tapLeafScripts = mutableListOf()
                        input.tapLeafScripts?.add(TapLeafScript.fromKeyVal(it))
                    }

                    InputKeyType.TAP_BIP32_DERIVATION.code -> {
                        if (input.tapBip32Derivations == null) input.tapBip32Derivations = mutableListOf()
                        input.tapBip32Derivations?.add(TapBip32Output.fromKeyVal(it))
                    }

                    InputKeyType.TAP_INTERNAL_KEY.code -> {
                        checkInputKey(it.key, InputKeyType.TAP_INTERNAL_KEY)
                        // After the shared key check, the key must be exactly the one type byte,
                        // so a 33-byte key throws.
                        if (it.key.size == 1) {
                            // Valid key length
                        } else {
                            throw IllegalArgumentException("Decode Error: could not decode tapInternalKey with key 0x")
                        }

                        // The value must be a 32-byte x-only public key.
                        if (it.value.size == 32) {
                            // Valid value length (32 bytes for x-only pubkey)
                        } else {
                            throw IllegalArgumentException("Decode Error: tapInternalKey not a 32-byte x-only pubkey")
                        }


                        input.tapInternalKey = it.value
                    }
                    InputKeyType.TAP_MERKLE_ROOT.code -> {
                        checkInputKey(it.key, InputKeyType.TAP_MERKLE_ROOT)
                        // The same one-byte key and 32-byte value checks as the internal key, here
                        // applied to the merkle root.
                        if (it.key.size == 1) {
                            // Valid key length
                        } else {
                            throw IllegalArgumentException("Decode Error: could not decode tapInternalKey with key 0x")
                        }

                        if (it.value.size == 32) {
                            // Valid value length
                        } else {
                            throw IllegalArgumentException("Decode Error: tapInternalKey not a 32-byte x-only pubkey")
                        }


                        input.tapMerkleRoot = it.value
                    }
                    else -> {
                        // Unknown types are kept unchanged so serialize can write them back.
                        if (input.unknownKeyVals ==null) input.unknownKeyVals = mutableListOf()
                        input.unknownKeyVals?.add(it)

                    }
                }
            }

            // A map with no entries yields an input with every field null.
            return input
        }
    }

    /**
     * Fields are written in a fixed order rather than the order parsed. Two inputs with the same
     * entries in any order therefore serialize to the same bytes and give equal Psbt.getUniqueId
     * values. The result has no 0x00 terminator.
     */
    fun serialize(): List<KeyValue> {
        val keyVals = mutableListOf<KeyValue>()
        if (this.nonWitnessUtxo !=null) {
            // Single-value types use the bare type byte as their key.
            val key = byteArrayOf(InputKeyType.NON_WITNESS_UTXO.code.toByte())
            val value = nonWitnessUtxo!!
            keyVals.add(KeyValue(key, value))
        }
        if (this.witnessUtxo!=null) {
            // WitnessUtxo builds its own key and value.
            keyVals.add(this.witnessUtxo!!.toKeyVal())
        }
        if (this.partialSigs!=null) {
            keyVals.addAll(this.partialSigs!!.map { it.toKeyVal() })
        }
        if (this.sighashType != null) {
            val key = byteArrayOf(InputKeyType.SIGHASH_TYPE.code.toByte())
            val value = ByteArray(4).also { Utils.uint32ToByteArrayLE(this.sighashType!!, it, 0) }
            keyVals.add(KeyValue(key, value))
        }

        if (this.redeemScript != null) {
            val key = byteArrayOf(InputKeyType.REDEEM_SCRIPT.code.toByte())
            val value = redeemScript!!
            keyVals.add(KeyValue(key, value))
        }

        if (this.witnessScript != null) {
            val key = byteArrayOf(InputKeyType.WITNESS_SCRIPT.code.toByte())
            val value = witnessScript!!
            keyVals.add(KeyValue(key, value))
        }
        if (bip32Derivations != null) {
            // Plain and taproot derivations each receive their input type byte as an argument to
            // toKeyVal.
            keyVals.addAll(this.bip32Derivations!!.map { it.toKeyVal(byteArrayOf(InputKeyType.BIP32_DERIVATION.code.toByte())) })
        }
        if (this.finalScriptSig != null) {
            val key = byteArrayOf(InputKeyType.FINAL_SCRIPTSIG.code.toByte())
            val value = finalScriptSig!!
            keyVals.add(KeyValue(key, value))
        }
        if (this.finalScriptWitness != null) {
            val key = byteArrayOf(InputKeyType.FINAL_SCRIPTWITNESS.code.toByte())
            val value = finalScriptWitness!!
            keyVals.add(KeyValue(key, value))
        }
        if (this.porCommitment != null) {
            val key = byteArrayOf(InputKeyType.POR_COMMITMENT.code.toByte())
            val value = Utils.HEX.decode(porCommitment!!)
            keyVals.add(KeyValue(key, value))
        }
        if (tapKeySig != null) {
            val key = byteArrayOf(InputKeyType.TAP_KEY_SIG.code.toByte())
            val value = tapKeySig!!
            keyVals.add(KeyValue(key, value))
        }
        if (tapScriptSigs != null) {
            keyVals.addAll(this.tapScriptSigs!!.map { it.toKeyVal() })
        }

        if (tapLeafScripts != null) {
            keyVals.addAll(this.tapLeafScripts!!.map { it.toKeyVal() })
        }

        if (tapBip32Derivations != null) {
            keyVals.addAll(this.tapBip32Derivations!!.map { it.toKeyVal(byteArrayOf(InputKeyType.TAP_BIP32_DERIVATION.code.toByte())) })
        }

        if (this.tapInternalKey != null) {
            val key = byteArrayOf(InputKeyType.TAP_INTERNAL_KEY.code.toByte())
            val value = tapInternalKey!!
            keyVals.add(KeyValue(key, value))
        }

        if (this.tapMerkleRoot != null) {
            val key = byteArrayOf(InputKeyType.TAP_MERKLE_ROOT.code.toByte())
            val value = tapMerkleRoot!!
            keyVals.add(KeyValue(key, value))
        }

        unknownKeyVals?.let { keyVals.addAll(it) }

        return keyVals
    }
}
