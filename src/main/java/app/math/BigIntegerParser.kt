package app.math

import java.math.BigInteger

/**
 * Reads an integer amount written in decimal or as 0x-prefixed hex.
 */
object BigIntegerParser {

    /** null for null, blank or malformed text. */
    fun parseOrNull(text: String?): BigInteger? {
        val t = text?.trim().orEmpty()
        if (t.isEmpty()) return null
        return if (t.startsWith("0x", true)) t.substring(2).toBigIntegerOrNull(16) else t.toBigIntegerOrNull()
    }

    fun parse(text: String?): BigInteger? = parseOrNull(text)
}
