package app.utils

import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

// Digits only, with grouping commas, spaces and underscores dropped; scientific notation becomes plain.
fun String?.plainNumber(): String {
    val t = this?.trim()?.replace(",", "")?.replace(" ", "")?.replace("_", "") ?: return ""
    return t.toBigDecimalOrNull()?.toPlainString() ?: t
}

// Lenient parse: null, blank or not a number gives ZERO.
fun String?.toDecimal(): BigDecimal = plainNumber().toBigDecimalOrNull() ?: BigDecimal.ZERO
fun String?.asBigDecimal(): BigDecimal = toDecimal()
fun String?.parseBigInteger(): BigInteger? = plainNumber().toBigDecimalOrNull()?.toBigInteger()
fun String?.asInt(): Int = plainNumber().toIntOrNull() ?: 0
// A chain id given as text: null or not a number gives 0.
fun String?.orDefault(): Int = this?.trim()?.toIntOrNull() ?: 0
fun String.isNumValid(): Boolean = trim().toBigDecimalOrNull() != null
fun String.cleanNumber(): String = plainNumber()

// Plain decimal text, never scientific: "1E+3" gives "1000".
fun String.toNumberString(): String = plainNumber()
fun String.toDecimalMaxScale(scale: Int = 8): String =
    toDecimal().setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

// 1234567 gives "1.23M"; smaller numbers keep two decimals at most.
fun compactNumber(v: BigDecimal): String {
    val units = listOf("T" to BigDecimal("1e12"), "B" to BigDecimal("1e9"), "M" to BigDecimal("1e6"), "K" to BigDecimal("1e3"))
    for ((unit, size) in units) {
        if (v.abs() >= size) return v.divide(size, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + unit
    }
    return v.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
fun String?.toDisplayAmount(): String = compactNumber(toDecimal())
fun String.formatValue(): String = compactNumber(toDecimal())
fun formatVolume(value: String): String = compactNumber(value.toDecimal())

// Satoshis to BTC as plain text: 150000000 gives "1.5".
fun Number.satoshiToBtc(): String =
    BigDecimal(toString()).movePointLeft(8).stripTrailingZeros().toPlainString()

fun String.hexToBytes(): ByteArray = Numeric.hexStringToByteArray(trim())
fun String.strip0x(): String = Numeric.cleanHexPrefix(this)
fun ByteArray.toHex(): String = Numeric.toHexStringNoPrefix(this)
fun ByteArray.toHexString(): String = Numeric.toHexString(this)
fun ByteArray.toHexStringNoPrefix(): String = Numeric.toHexStringNoPrefix(this)
fun String.utf8ToHex(): String? = Numeric.toHexString(toByteArray(Charsets.UTF_8))
// A 0x-prefixed text is hex; anything else is taken as UTF-8.
fun String.toBytes(): ByteArray = if (Numeric.containsHexPrefix(this)) hexToBytes() else toByteArray(Charsets.UTF_8)

fun satoshiToBtc(sat: BigInteger): String = sat.satoshiToBtc()
fun BigInteger.formatWalletBalance(): String = satoshiToBtc()
