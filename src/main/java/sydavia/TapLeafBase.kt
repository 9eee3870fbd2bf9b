/*
 * Leaf version and script shared by tree leaves and leaf scripts.
 */
package sydavia

open class TapLeafBase(val leafVersion: Int, val script: ByteArray)
