/*
 * Holds a Taproot script tree as an ordered list of leaves. It converts the tree to and from the
 * TAP_TREE value, which holds a depth byte, a leaf-version byte and a length-prefixed script for
 * each leaf in turn.
 */
package sydavia

import java.io.IOException
import org.bitcoinj.core.VarInt

class TapTree(val leaves: List<TapLeaf>) {

    companion object {
        @Throws(IOException::class)
        fun fromKeyVal(keyVal: KeyValue): TapTree {
            val reader = PsbtReader(keyVal.value)
            val leaves: MutableList<TapLeaf> = ArrayList<TapLeaf>()
            // Reads leaves until the whole value is consumed. An empty value gives a tree with no
            // leaves.
            while (reader.position < keyVal.value.size) {
                val depth = reader.readUint8()
                val leafVersion = reader.readUint8()
                val script = reader.readVarBytes()
                leaves.add(TapLeaf(depth, leafVersion, script))
            }
            return TapTree(leaves)
        }
    }

    fun toKeyVal(): KeyValue {
        val keyfix = PsbtOutputKeyType.TAP_TREE
        var keyVal =  byteArrayOf(keyfix.value.toByte())
        var temp = ByteArray(0)
        leaves.forEach { leafItem ->
            val depth = byteArrayOf(leafItem.depth.toByte())
            val merge_1 = temp.plus(depth)
            val leaf = byteArrayOf(leafItem.leafVersion.toByte())
            val merge_2 = merge_1.plus(leaf)
            // Depth and version are each cut to one byte above, matching the readUint8 reads in
            // fromKeyVal.
            val script_len = VarInt(leafItem.script.size.toLong()).encode()
            val merge_3 = merge_2.plus(script_len)
            temp = merge_3.plus(leafItem.script)
        }
        return KeyValue(keyVal, temp)
    }

}
