/*
 * Draws random integers and uppercase alphanumeric strings from one shared SecureRandom.
 */
package app.util

import java.security.SecureRandom

object RandomUtil {
    private val random = SecureRandom()

    fun nextIntInRange(scopeMin: Int, scopeMax: Int): Int {
        require(scopeMax >= scopeMin) { "scopeMax must be greater than or equal to scopeMin" }
        // nextInt is exclusive, hence the + 1: scopeMin 3 and scopeMax 5 give nextInt(3) in 0..2,
        // shifted to 3..5.
        return random.nextInt(scopeMax - scopeMin + 1) + scopeMin
    }

    fun randomString(length: Int): String {
        val sb = StringBuilder()
        // There are 36 symbols; a length of 0 or less yields an empty string.
        val characterSets = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        (0 until length).forEach {
            val index = random.nextInt(characterSets.length)
            sb.append(characterSets[index])
        }
        return sb.toString()
    }
}
