/*
 * Pairs a key and value byte string, writing each as compact-size length then bytes.
 */
package sydavia

import org.bitcoinj.core.VarInt

class KeyValue(val key: ByteArray, val value: ByteArray) {
    fun serialize(): ByteArray {
        val size = VarInt(this.key.size.toLong()).encode()
        val keyFinal = size + this.key

        val sizeVal = VarInt(this.value.size.toLong()).encode()
        val valFinal = sizeVal + this.value
        return keyFinal + valFinal
    }
}
