/*
 * Maps a pubkey and signature to a key/value pair whose key is the PARTIAL_SIG code plus the
 * pubkey and whose value is the signature.
 */
package sydavia

open class PartialSig(val pubkey: ByteArray, val signature: ByteArray) {
    open fun toKeyVal(): KeyValue {
        val key = byteArrayOf(InputKeyType.PARTIAL_SIG.code.toByte()) + pubkey
        return KeyValue(key, signature)
    }

    companion object {
        fun fromKeyVal(keyVal: KeyValue): PartialSig {
            // Key lengths 34 and 66 are the type byte plus a 33-byte or 65-byte pubkey.
            if (keyVal.key.size !in arrayOf(34, 66) || keyVal.key[1].toInt() !in arrayOf(2, 3, 4)) {
                throw InvalidPartialSigException("Decode Error: partialSig has invalid pubkey in key 0x")
            }
            val pubkey = keyVal.key.copyOfRange(1, keyVal.key.size)
            return PartialSig(pubkey, keyVal.value)
        }
    }
}
