/*
 * Converts a Taproot script-path signature pair. The 65-byte key is the type byte, a 32-byte
 * pubkey and a 32-byte leaf hash. The value is the 64- or 65-byte signature, stored unchanged.
 */
package sydavia

class TapScriptSig(val leafHash: ByteArray, pubkey: ByteArray, signature: ByteArray) :
    PartialSig(pubkey, signature) {

    companion object {
        fun fromKeyVal(keyVal: KeyValue): TapScriptSig {
            if (keyVal.key.size != 65) throw IllegalArgumentException("Decode Error: tapScriptSig has invalid key 0x")
            if (keyVal.value.size != 64 && keyVal.value.size != 65) {
                throw IllegalArgumentException("Decode Error: tapScriptSig has invalid signature in key 0x")
            }

            val pubkey = keyVal.key.sliceArray(1 until 33)
            val leafHash = keyVal.key.sliceArray(33 until keyVal.key.size)

            return TapScriptSig(leafHash, pubkey, keyVal.value)
        }
    }

    /**
     * Rebuilds the same 65-byte key layout that fromKeyVal slices apart.
     */
    override fun toKeyVal(): KeyValue {
        val buffer = byteArrayOf(InputKeyType.TAP_SCRIPT_SIG.value.toByte())
        val keyFirst = buffer.plus(pubkey)
        val keyAll = keyFirst.plus(leafHash)
        return KeyValue(keyAll, signature)
    }
}
