package app.utils

import java.math.BigDecimal
import java.text.DecimalFormat

// Keeps up to [scale] fraction digits; with a zero integer part, counting starts at the first non-zero digit.
fun BigDecimal.truncateToScale(scale: Int = 4): String {
    // Any parse failure, such as an integer part too large for Int, falls back to toString().
    runCatching {
        val decimalFormat = DecimalFormat("#0.##################")
        // There is no grouping in the pattern, so a comma can only be a locale decimal separator.
        val ori = decimalFormat.format(this).replace(",", ".")
        val decimalPoint = ori.split(".")
        var value = ""
        if (decimalPoint.isNotEmpty() && decimalPoint.size > 1) {
            var count = 0
            for (char in decimalPoint[1].toCharArray()) {
                value += char
                // Leading fraction zeros count only when the integer part is non-zero. With scale
                // 4, 0.000123456 gives "0.0001234" and 12.3456789 gives "12.3456".
                if (value.toInt() > 0 || decimalPoint[0].toInt() != 0 ) {
                    count++
                    if (count >= scale) {
                        break
                    }
                }
            }
            val finalValue = decimalPoint[0] + "." + value
            return finalValue
        }
    }
    return toString()
}
