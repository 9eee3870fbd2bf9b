/*
 * Encodes a global extended public key, with its master fingerprint and derivation path, as a
 * key/value pair and decodes it back. The key is the GLOBAL_XPUB ordinal byte followed by the
 * extended key. The value is the 4-byte fingerprint, then one little-endian uint32 per path level,
 * so it grows by 4 bytes per level.
 */
package sydavia

import org.bitcoinj.core.Utils

class GlobalXpub(val extendedPubkey: ByteArray, val masterFingerprint: ByteArray, val path: String) {
    fun toKeyVal(): KeyValue {
        val key: ByteArray = byteArrayOf(GlobalKeyType.GLOBAL_XPUB.ordinal.toByte()) + extendedPubkey
        val pathArray: List<String> = this.path.split("/")
        var value: ByteArray = masterFingerprint
        // drop(1) skips the leading "m". A hardened element such as "0'" is written as 0x80000000.
        pathArray.drop(1).forEach {
            val is_hardened: Boolean = it.last() == '\''
            val path: Long = (if (is_hardened) it.dropLast(1) else it).toLong(10) and 0x7fffffff
            val pathLong: Long = (if (is_hardened) path + 0x80000000 else path)
            val level = ByteArray(4)
            Utils.uint32ToByteArrayLE(pathLong, level, 0)
            value += level
        }
        return KeyValue(key, value)
    }

    companion object {
        fun fromKeyVal(keyVal: KeyValue): GlobalXpub {
            if (keyVal.key[0].toInt() != GlobalKeyType.GLOBAL_XPUB.ordinal) {
                throw DecodeException("Decode Error: could not decode globalXpub with key 0x")
            }
            // 79 is the type byte plus a 78-byte extended key. key[46] is the first byte of its
            // embedded compressed public key, which must be 0x02 or 0x03.
            if (keyVal.key.size != 79 || !(keyVal.key[46].toInt() in arrayOf(0x02, 0x03))) {
                throw DecodeException("Decode Error: globalXpub has invalid extended pubkey in key 0x")
            }
            if (keyVal.value.size % 4 != 0 || keyVal.value.size < 4) {
                throw DecodeException("Decode Error: Global GLOBAL_XPUB value length should be multiple of 4")
            }
            val extendedPubkey = keyVal.key.copyOfRange(1, keyVal.key.size)
            val masterFingerprint: ByteArray = keyVal.value.copyOfRange(0, 4)
            val path = (0 until keyVal.value.size / 4 - 1).fold("m") { acc, i ->
                val path = Utils.readUint32(keyVal.value, i * 4 + 4)
                val isHardened = (path and 0x80000000) != 0L
                val value = path and 0x7fffffff
                "${acc}/${value.toString(10)}${if (isHardened) "'" else ""}"
            }
            return GlobalXpub(extendedPubkey, masterFingerprint, path)
        }
    }
}
