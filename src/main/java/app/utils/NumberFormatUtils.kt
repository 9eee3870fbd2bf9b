package app.utils

import app.util.TokenBalanceUtils
import com.blankj.utilcode.util.ConvertUtils
import java.math.BigDecimal
import java.math.BigInteger

fun Float.floatToPixels(): Int {
    return ConvertUtils.dp2px(this)
}

fun Int.intToPixels(): Int {
    return ConvertUtils.dp2px(toFloat())
}

// The same conversions read as properties.
val Int.intToPixels: Int get() = intToPixels()
val Float.dp2px: Int get() = floatToPixels()

fun BigInteger.groupDigits(): String {
    val raw = toString()
    // The integer is passed as a raw amount with 8 decimals.
    return TokenBalanceUtils.formatAmount(raw, 8)
}

fun Number.formatFixed(decimal: Int): String {
    // The default locale may print a decimal comma, so it is turned into a dot. For example,
    // 2.5.formatFixed(2) gives "2.50".
    // %f takes no integer types, so those are passed on as a BigDecimal.
    val value = if (this is Float || this is Double || this is BigDecimal) this else BigDecimal(toString())
    return String.format("%.${decimal}f", value).replace(",",".")
}

// The same helpers in the object form some callers use.
object NumberFormatUtils {
    fun floatToPixels(value: Float): Int = value.floatToPixels()
    fun intToPixels(value: Int): Int = value.intToPixels()
    fun groupDigits(value: BigInteger): String = value.groupDigits()
    fun formatBigInteger(value: BigInteger): String = value.groupDigits()
}
