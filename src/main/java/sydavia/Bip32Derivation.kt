/*
 * Converts a key origin (master fingerprint, public key and a textual path such as m/44'/0'/0) to
 * and from a key/value pair. The key is a caller-supplied prefix plus the public key. The value is
 * the fingerprint, then one little-endian uint32 per level, with the 0x80000000 bit set on
 * hardened levels.
 */
package sydavia

import org.bitcoinj.core.Utils

open class Bip32Derivation(val masterFingerprint: ByteArray, val pubkey: ByteArray, val path: String) {
    open fun toKeyVal(bytes: ByteArray): KeyValue {
        val key = bytes + pubkey
        val pathArray = path.split("/")
        // Fingerprint followed by one little-endian uint32 per path level
        val value = ByteArray(pathArray.size * 4).apply {
            masterFingerprint.copyInto(this)
            var startIndex = 4
            pathArray.slice(1 until pathArray.size).forEach {
                val isHardened = it.last() == '\''
                val path = (if (isHardened) it.dropLast(1) else it).toLong(10) and 0x7fffffff
                val value = if (isHardened) path + 0x80000000 else path
                Utils.uint32ToByteArrayLE(value, this, startIndex)
                startIndex += 4
            }
        }
        return KeyValue(key, value)
    }

    companion object {
        fun fromKeyVal(
            keyVal: KeyValue,
            isValidKey: (ByteArray) -> Boolean = ::isValidDERKey
        ): Bip32Derivation {
            // Drops the key's type byte. By default the rest must be 33 bytes starting with 0x02
            // or 0x03, or 65 bytes starting with 0x04.
            val realKey = keyVal.key.sliceArray(1 until keyVal.key.size)
            if (!isValidKey(realKey)) {
                throw IllegalArgumentException("Decode Error: partialSig has invalid pubkey in key 0x")
            }
            if (keyVal.value.size % 4 != 0 || keyVal.value.size < 4) {
                throw IllegalArgumentException("Decode Error: Input BIP32_DERIVATION value length should be multiple of 4")
            }
            // Rebuild the textual path from the uint32 levels after the 4-byte fingerprint
            val path = (0 until keyVal.value.size / 4 - 1).fold("m") { acc, i ->
                val path = Utils.readUint32(keyVal.value, i * 4 + 4)
                // Example: a 12-byte value has two levels, and 0x8000002C read at offset 4 gives
                // "m/44'".
                val isHardened = (path and 0x80000000) != 0L
                val value = path and 0x7fffffff
                "${acc}/${value.toString(10)}${if (isHardened) "'" else ""}"
            }
            return Bip32Derivation(keyVal.value.copyOfRange(0, 4), realKey, path)
        }

        fun isXOnlyKey(pubkey: ByteArray): Boolean {
            return pubkey.size == 32
        }

        fun isValidDERKey(pubkey: ByteArray): Boolean {
            return (pubkey.size == 33 && pubkey[0].toInt() in arrayOf(0x02, 0x03)) ||
                (pubkey.size == 65 && pubkey[0] == 0x04.toByte())
        }
    }
}
