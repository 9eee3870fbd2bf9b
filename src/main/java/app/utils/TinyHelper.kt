/*
 * Hex text, with or without 0x, to bytes through web3j's Numeric.
 */
package app.utils

import org.web3j.utils.Numeric

object TinyHelper {
    fun hex2Bytes(hex: String): ByteArray = Numeric.hexStringToByteArray(hex)
}
