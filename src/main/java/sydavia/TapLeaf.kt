/*
 * A tap tree leaf: its depth plus the base version and script.
 */
package sydavia

class TapLeaf(
    val depth: Int,
    leafVersion: Int,
    script: ByteArray
) : TapLeafBase(leafVersion, script)
