/*
 * Parses and writes a Taproot BIP32 derivation value. The value places a list of 32-byte leaf
 * hashes ahead of a plain Bip32Derivation. fromKeyVal splits the value at the end of the hash list
 * and hands the remainder to Bip32Derivation.fromKeyVal. toKeyVal does the reverse: it encodes the
 * base derivation first, then puts the count and hashes in front of its value.
 */
package sydavia

import org.bitcoinj.core.VarInt

class TapBip32Output(
    val leafHashes: List<ByteArray>,
    masterFingerprint: ByteArray,
    pubkey: ByteArray,
    path: String
) : Bip32Derivation(masterFingerprint, pubkey, path) {
    companion object {
        // Value layout: varint leaf count, 32-byte leaf hashes, then the BIP32 derivation.
        fun fromKeyVal(keyVal: KeyValue): TapBip32Output {
            var offset = 0
            val leafsLen = VarInt(keyVal.value, offset)
            offset += leafsLen.originalSizeInBytes
            val leafCount = leafsLen.value
            // Bounds the count by the bytes that remain. For example, a 71-byte value with a
            // 1-byte varint leaves 70 bytes, which allows at most 2 hashes. This keeps the slices
            // below from running past the end. The negative check rejects a varint too large for a
            // Long.
            if (leafCount < 0 || leafCount > (keyVal.value.size - offset) / 32) {
                throw IllegalArgumentException("Decode Error: tapBip32Derivation has invalid leaf hash count")
            }

            // The base derivation is parsed from the bytes after the leaf hashes, and its pubkey
            // is checked with isXOnlyKey.
            val basebip32Derivation = Bip32Derivation.fromKeyVal(
                KeyValue(
                    keyVal.key,
                    keyVal.value.sliceArray(offset + 32 * leafsLen.intValue() until keyVal.value.size)
                ),
                Bip32Derivation.Companion::isXOnlyKey
            )

            // offset still points at the first hash here, because the base parse above computed
            // its own start position.
            val leafHashes = (0 until leafsLen.intValue()).map {
                val leafHash = keyVal.value.sliceArray(offset until offset + 32)
                offset += 32
                leafHash
            }

            return TapBip32Output(
                leafHashes,
                basebip32Derivation.masterFingerprint,
                basebip32Derivation.pubkey,
                basebip32Derivation.path
            )
        }
    }

    override fun toKeyVal(bytes: ByteArray): KeyValue {
        val bip32Derivation = Bip32Derivation(masterFingerprint, pubkey, path)
        var keyVal = bip32Derivation.toKeyVal(bytes)
        // Only the leaf count and hashes go in front of the value. The key built by the base
        // derivation is reused unchanged.
        var buffer = VarInt(leafHashes.size.toLong()).encode()
        for (leafHash in leafHashes) {
            buffer = buffer.plus(leafHash)
        }
        buffer = buffer.plus(keyVal.value)
        return KeyValue(keyVal.key, buffer)
    }

}
