/*
 * Converts byte arrays to hex text through web3j's Numeric, with or without the 0x prefix, and
 * serializes objects to JSON with a new Gson on each call. It also splits lists into fixed-size
 * chunks. The ConversionUtils object forwards to the same extensions, so both forms give the same
 * text.
 */
package app.utils

import com.google.gson.Gson
import org.web3j.utils.Numeric
import java.math.BigDecimal

/**
 * The chunk count is the list size divided by the chunk size, rounded up. For example, 5 items in
 * chunks of 2 give n = 3, taking [0,2), [2,4) and the short tail [4,5). Each chunk is a subList
 * view of this list.
 */
fun <T> List<T>.chunked(size: Int): List<List<T>> {
    if (this.isEmpty()) return emptyList()
    // A list shorter than one chunk comes back whole, as the only chunk.
    if (this.size < size) return listOf(this)
    val result = arrayListOf<List<T>>()
    val n = if (this.size % size == 0) this.size / size else this.size / size + 1
    for (i in 0 until n) {
        result.add(if (i < (n - 1)) this.subList(i * size,(i + 1) * size) else this.subList(i * size, this.size))
    }
    return result
}

fun ByteArray.toHexString2(): String = Numeric.toHexString(this)

fun ByteArray.toHexStringNoPrefix2(): String = Numeric.toHexStringNoPrefix(this)

// A hex text without its 0x prefix.
fun String.toHexStringNoPrefix2(): String = Numeric.cleanHexPrefix(this)

fun Any.toJson2(): String = Gson().toJson(this)

// Hex, JSON and amount conversions in the object form some callers use.
object ConversionUtils {
    fun toHex(bytes: ByteArray): String = Numeric.toHexStringNoPrefix(bytes)
    // A null array gives null instead of hex text.
    fun toHexOrNull(bytes: ByteArray?): String? = bytes?.let { Numeric.toHexStringNoPrefix(it) }
    fun toHexString(bytes: ByteArray): String = bytes.toHexString2()
    fun toHexString2(bytes: ByteArray): String = bytes.toHexString2()
    fun toHexStringNoPrefix2(bytes: ByteArray): String = bytes.toHexStringNoPrefix2()
    fun toJson2(value: Any): String = value.toJson2()

    // Smallest units to a plain decimal text: ("1500000", 6) gives "1.5".
    fun formatAmount(value: String, decimals: Int): String =
        (value.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).movePointLeft(decimals).stripTrailingZeros().toPlainString()

    // A decimal amount to smallest units: ("1.5", 6) gives 1500000.
    fun toSmallestUnit(amount: String, decimals: Int): Long =
        (amount.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).movePointRight(decimals).toLong()
}
