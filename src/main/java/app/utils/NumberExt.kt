package app.utils

import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

// Lenient parse: null, blank or not a number gives ZERO.
fun String?.toDecimal(): BigDecimal = ToastUtils2.parseBigDecimal(this)
fun String?.asBigDecimal(): BigDecimal = ToastUtils2.parseBigDecimal(this)
fun String?.parseBigInteger(): BigInteger? = ToastUtils2.normalizeNumber(this).toBigDecimalOrNull()?.toBigInteger()
fun String?.asInt(): Int = ToastUtils2.normalizeNumber(this).toIntOrNull() ?: 0
// A chain id given as text: null or not a number gives 0.
fun String?.orDefault(): Int = this?.trim()?.toIntOrNull() ?: 0
fun String.isNumValid(): Boolean = trim().toBigDecimalOrNull() != null
fun String.cleanNumber(): String = ToastUtils2.normalizeNumber(this)

// Plain decimal text, never scientific: "1E+3" gives "1000".
fun String.toNumberString(): String = ToastUtils2.normalizeNumber(this)
fun String.toDecimalMaxScale(scale: Int = 8): String =
    ToastUtils2.parseBigDecimal(this).setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

// 1234567 gives "1.23M"; smaller numbers keep two decimals at most.
fun compactNumber(v: BigDecimal): String {
    val units = listOf("T" to BigDecimal("1e12"), "B" to BigDecimal("1e9"), "M" to BigDecimal("1e6"), "K" to BigDecimal("1e3"))
    for ((unit, size) in units) {
        if (v.abs() >= size) return v.divide(size, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + unit
    }
    return v.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
fun String?.toDisplayAmount(): String = compactNumber(ToastUtils2.parseBigDecimal(this))
fun String.formatValue(): String = compactNumber(ToastUtils2.parseBigDecimal(this))
fun formatVolume(value: String): String = compactNumber(ToastUtils2.parseBigDecimal(value))

// Satoshis to BTC as plain text: 150000000 gives "1.5".
fun Number.satoshiToBtc(): String =
    BigDecimal(toString()).movePointLeft(8).stripTrailingZeros().toPlainString()

fun String.hexToBytes(): ByteArray = ToastUtils2.hexToBytes(this)
fun String.strip0x(): String = Numeric.cleanHexPrefix(this)
fun ByteArray.toHex(): String = Numeric.toHexStringNoPrefix(this)
fun ByteArray.toHexString(): String = Numeric.toHexString(this)
fun ByteArray.toHexStringNoPrefix(): String = Numeric.toHexStringNoPrefix(this)
fun String.utf8ToHex(): String? = Numeric.toHexString(toByteArray(Charsets.UTF_8))
fun String.toBytes(): ByteArray = ToastUtils2.toBytes(this)

fun satoshiToBtc(sat: BigInteger): String = sat.satoshiToBtc()
fun BigInteger.formatWalletBalance(): String = satoshiToBtc()
