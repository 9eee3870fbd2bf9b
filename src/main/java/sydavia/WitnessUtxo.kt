/*
 * Serializes a witness output (amount and script) as a key/value pair under the WITNESS_UTXO key
 * byte and parses it back with PsbtReader.
 */
package sydavia

import org.bitcoinj.core.UnsafeByteArrayOutputStream
import org.bitcoinj.core.Utils
import org.bitcoinj.core.VarInt

class WitnessUtxo(val script: ByteArray, val value: Long) {
    fun toKeyVal(): KeyValue {
        val s = UnsafeByteArrayOutputStream()
        val valueBytes = VarInt(script.size.toLong()).encode()
        // The value is laid out as an 8-byte little-endian amount, then the compact-size script
        // length, then the script bytes. fromKeyVal reads them in the same order.
        Utils.uint64ToByteStreamLE(value.toBigInteger(), s)
        s.write(valueBytes)
        s.write(script)
        return KeyValue(byteArrayOf(InputKeyType.WITNESS_UTXO.code.toByte()), s.toByteArray())
    }

    companion object {
        fun fromKeyVal(keyVal: KeyValue): WitnessUtxo {
            if (keyVal.key[0].toInt() != InputKeyType.WITNESS_UTXO.code) {
                throw IllegalArgumentException("Decode Error: could not decode witnessUtxo with key 0x")
            }
            val reader = PsbtReader(keyVal.value)
            val value = reader.readInt64()
            val script = reader.readBytes(reader.readVarInt().intValue())
            return WitnessUtxo(script, value)
        }
    }
}
