/*
 * Converts an input's Taproot leaf-script pair. The key holds the type byte followed by the
 * control block. The value holds the script followed by one leaf-version byte.
 */
package sydavia

import kotlin.experimental.and

class TapLeafScript(val controlBlock: ByteArray, leafVersion: Int, script: ByteArray) :
    TapLeafBase(leafVersion, script) {

    companion object {
        fun fromKeyVal(keyVal: KeyValue): TapLeafScript {
            // Key length, minus the type byte and the control block's first byte, must be a
            // multiple of 32. For example, keys of 34 or 66 bytes pass.
            if ((keyVal.key.size - 2) % 32 != 0) throw IllegalArgumentException("Decode Error: tapLeafScript has invalid control block in key 0x")
            val leafVerAndScript = keyVal.value
            val leafVersion = leafVerAndScript[leafVerAndScript.size - 1]
            // The control block's first byte, with its low bit cleared, must equal the value's
            // trailing version byte.
            if ((keyVal.key[1] and (0xfe.toByte())) != leafVersion) {
                throw IllegalArgumentException("Decode Error: tapLeafScript bad leaf version in key 0x")
            }
            val script = leafVerAndScript.sliceArray(0 until leafVerAndScript.size - 1)
            return TapLeafScript(keyVal.key.sliceArray(1 until keyVal.key.size), leafVersion.toInt(), script)
        }
    }

    fun toKeyVal(): KeyValue {
        val buffer = byteArrayOf(InputKeyType.TAP_LEAF_SCRIPT.value.toByte()).plus(controlBlock)
        val buffer2 = script.plus(byteArrayOf(leafVersion.toByte()))
        return KeyValue(buffer, buffer2)
    }
}
