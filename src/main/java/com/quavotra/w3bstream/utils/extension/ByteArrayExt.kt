package com.quavotra.w3bstream.utils.extension

import java.math.BigDecimal
import java.math.RoundingMode

import org.web3j.utils.Numeric

fun ByteArray.toHexString(): String {
    return Numeric.toHexString(this)
}

/**
 * BigDecimal takes the double's shortest decimal form and FLOOR rounds toward negative infinity, so
 * 1.999 with decimal 2 gives "1.99".
 */
fun Double.formatDecimal(decimal: Int, mode: RoundingMode = RoundingMode.FLOOR) =
    BigDecimal.valueOf(this).setScale(decimal, mode).toPlainString()
