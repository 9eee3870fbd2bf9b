/*
 * Formats token amounts for display and orders token lists. formatBalance scales a raw integer
 * balance down by a power of ten and cuts it to a few digits without rounding. simplifyBalance
 * then groups thousands, abbreviates zero runs under 0.001 through formatTinyDecimal and strips
 * trailing zeros. The comparators build on one another: compareTokens checks the top flag, then
 * held value, then rank, and the two sort functions wrap it. Separators and colors are read from
 * app resources through Utils.getApp(), and the alias functions at the end forward to these
 * members.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.utils.ToastUtils2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavotra.w3bstream.utils.extension.setForeTextColor
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.TokenEntry
import java.math.BigDecimal
import java.math.BigInteger
import java.security.SecureRandom
import org.passay.CharacterRule
import org.passay.EnglishCharacterData
import org.passay.PasswordGenerator

object TokenBalanceUtils {
    
    // Chains 999 and 1999 use 8 decimals, all others 18
    fun getDefaultDecimals(): Int {
        // The chain id is looked up twice; every id except those two gets 18.
        return if (WalletHelper.getCurrentChainId() == 999 || WalletHelper.getCurrentChainId() == 1999) {
            8
        } else {
            18
        }
    }
    
    //Get the native currency symbol
    fun getNativeCurrency(): String {
        // When the key was never written, the fallback "IOTX" is returned.
        return SPUtils.getInstance().getString("sp_rpc_network_native_currency", "IOTX")
    }

    // Random 10-character password with letters, digits and special characters
    fun generateRandomPassword(): String {
        val random = SecureRandom()
        // Each CharacterRule built without a count asks for at least one character from its set,
        // so the 10 characters always hold a letter, a digit and a special character.
        return PasswordGenerator(random).generatePassword(
            10,
            CharacterRule(EnglishCharacterData.Alphabetical),
            CharacterRule(EnglishCharacterData.Digit),
            CharacterRule(EnglishCharacterData.Special)
        )
    }

    // Shortens the text to its first and last characters joined by "..."
    fun ellipsizeMiddle(text: String, before: Int, after: Int): String {
        // Keeps the first [before] and last [after] characters, e.g. ("0x1234567890", 4, 4) gives
        // "0x12...7890"; a zero or negative count, or counts that together reach the text length,
        // return the text unchanged.
        if (before > 0 && after > 0 && before + after < text.length) {
            val start = text.substring(0, before)
            val end = text.substring(text.length - after, text.length)
            return "$start...$end"
        }
        return text
    }

    // Converts a display balance to its raw integer amount
    fun toRawBalance(balance: String, decimals: Int = 18): BigInteger {
        // Multiplies by 10^decimals and toBigInteger drops the leftover fraction, so digits past
        // [decimals] are truncated: ("1.5", 18) gives 1500000000000000000, ("0.0000001", 6) gives
        // 0.
        return ToastUtils2.parseBigDecimal(balance).multiply(BigDecimal.TEN.pow(decimals)).toBigInteger()
    }
    
    // Format balance display, keep 4-8 decimal places
    fun formatBalance(
        balance: String,
        decimals: Number = 18,
        displayDecimals: Int = if (WalletHelper.isHighPrecisionNetwork() && !UserStore.allNetwork) 8 else 4
    ): String {
        // Divides the raw balance by 10^decimals and keeps [displayDecimals] fraction digits
        // without rounding. Default digits are 8 on a high-precision network when not showing all
        // networks, else 4. Empty input gives "0".
        if (TextUtils.isEmpty(balance)) {
            return "0"
        }
        
        return try {
            val decimalsInt = decimals.toInt()
            val decimalDivisor = BigDecimal.TEN.pow(decimalsInt)
            if (decimalDivisor == BigDecimal.ZERO) return "0"
            
            // Input that does not parse after normalizeNumber is treated as zero rather than
            // failing.
            val balanceBD = ToastUtils2.normalizeNumber(balance).toBigDecimalOrNull() ?: BigDecimal.ZERO
            // Dividing by a power of ten always terminates, so the exact divide does not throw;
            // toPlainString keeps exponent notation out of the string that is split.
            val formattedBalance = balanceBD.divide(decimalDivisor)
            val formattedBalance2 = formattedBalance.toPlainString()
            
            val currentAmountList = formattedBalance2.replace(",", ".").split(".")
            // A whole result has no point and is returned as it is, e.g. 2000000000000000000 with
            // 18 decimals gives "2".
            if (currentAmountList.isEmpty() || currentAmountList.size <= 1)
                return formattedBalance2
            
            var amountStr = ""
            val currentAmount = currentAmountList[0]
            val forObject = currentAmountList[1].toCharArray()
            var zeroCount = 0
            
            // Loop and keep the specified number of decimal places
            for (charObject in forObject) {
                amountStr += charObject
                // Leading zeros go uncounted only while the integer part is zero or below and no
                // nonzero digit has been met: 0.000012345678 with 4 digits keeps "00001234", while
                // 1.0045678 with 4 digits keeps "0045".
                if (charObject.toString().toInt() <= 0 && ((currentAmount.toBigIntegerOrNull()
                        ?: BigInteger.ZERO).compareTo(BigInteger.ZERO) <= 0 && zeroCount <= 0)
                ) continue
                
                zeroCount++
                if (zeroCount >= displayDecimals)
                    // The digit that reaches displayDecimals is appended before the break, so
                    // exactly that many counted digits remain.
                    break
            }
            
            "$currentAmount.$amountStr"
        } catch (e: Exception) {
            // Failures are reported to Crashlytics and shown as "0".
            FirebaseCrashlytics.getInstance().recordException(e)
            "0"
        }
    }
    
    // Price formatting with custom decimal precision
    fun formatPrice(price: String, displayDecimals: Int = 4): String {
        // Decimals 0 makes the divisor 1, so the price is only cut to [displayDecimals] digits
        // before simplifyBalance formats it; e.g. "3.14159" with 2 is cut to 3.14.
        return simplifyBalance(formatBalance(price, 0, displayDecimals))
    }
    
    // Abbreviates tiny amounts, groups thousands and keeps at most 8 decimal places
    fun simplifyBalance(balance: String): String {
        // The normalized string is what comes back if any later step throws.
        var result = ToastUtils2.normalizeNumber(balance)
        
        try {
            if (result.isBlank())
                return "0"
            
            // Concert to BigDecimal for comparison
            val bd = ToastUtils2.parseBigDecimal(result)
            // Zero in any written form, such as "0.000", collapses to "0".
            if (bd.compareTo(BigDecimal.ZERO) == 0) return "0"
            
            // Only positive values under this threshold go to formatTinyDecimal; negative ones
            // take the normal path.
            val value = BigDecimal(0.001)
            // If less than 0.001, abbreviate the leading zeros
            if (bd.compareTo(BigDecimal.ZERO) == 1 && bd.compareTo(value) == -1) {
                return formatTinyDecimal(bd)
            }
            
            if (result.contains(".")) {
                val stringList = result.split(".")
                val integerPart = stringList[0] // 整数部分
                var decimalPart = stringList[1] // 小数部分
                // The fraction is cut to its first 8 digits without rounding.
                if (decimalPart.length > 8) {
                    decimalPart = decimalPart.substring(0, 8)
                }
                // An integer part over 3 characters, minus sign included, keeps only the grouped
                // integer and drops the fraction, so "12345.678" shows just the grouped 12345;
                // shorter ones rejoin the fraction with the format_balance_decimal_places string.
                result =
                    if (integerPart.length > 3) // If an integer is greater than 3 digits, separate them according to thousandths
                        groupThousands(integerPart)
                    else // Less than 3 digits are displayed in full
                        integerPart + (Utils.getApp()
                            .getString(R.string.format_balance_decimal_places)) + decimalPart
            } else if(bd.compareTo(BigDecimal(1000)) == 1) {
                // Whole numbers are grouped only when strictly above 1000, so "1000" stays
                // ungrouped.
                result = groupThousands(result)
            }

            // Clear the extra zeros after the decimal point
            result = trimTrailingZeros(result)
        } catch (e: Exception) {
            // Errors are only printed; the string as far as it got is returned.
            e.printStackTrace()
        }
        return result
    }
    
    /**
     * Abbreviates the run of zeros in amounts below 0.001
     * e.g. 0.0000001 -> 0.0{6}1
     */
    fun formatTinyDecimal(number: BigDecimal): String {
        // BigDecimal.toString can give exponent notation for values this small; the zero runs are
        // searched in whatever normalizeNumber returns.
        var str = ToastUtils2.normalizeNumber(number.toString())
        
        // Thresholds run from 1e-17 up to 1e-4 and the first match wins: a value below 10^-k has
        // at least k zeros after the point, and that run is written as 0{k}. E.g. 0.00000123 is
        // not below 1e-6 but is below 1e-5, giving "0.0{5}123". Values from 0.0001 up to 0.001
        // stay unchanged; below 1e-17 the run is still capped at 17, so further zeros remain
        // written out. replace acts on every run of that length.
        str = when {
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(16) + "1")) < 0 -> str.replace("0".repeat(17), "0{17}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(15) + "1")) < 0 -> str.replace("0".repeat(16), "0{16}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(14) + "1")) < 0 -> str.replace("0".repeat(15), "0{15}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(13) + "1")) < 0 -> str.replace("0".repeat(14), "0{14}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(12) + "1")) < 0 -> str.replace("0".repeat(13), "0{13}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(11) + "1")) < 0 -> str.replace("0".repeat(12), "0{12}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(10) + "1")) < 0 -> str.replace("0".repeat(11), "0{11}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(9) + "1")) < 0 -> str.replace("0".repeat(10), "0{10}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(8) + "1")) < 0 -> str.replace("0".repeat(9), "0{9}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(7) + "1")) < 0 -> str.replace("0".repeat(8), "0{8}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(6) + "1")) < 0 -> str.replace("0".repeat(7), "0{7}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(5) + "1")) < 0 -> str.replace("0".repeat(6), "0{6}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(4) + "1")) < 0 -> str.replace("0".repeat(5), "0{5}")
            number.compareTo(ToastUtils2.parseBigDecimal("0." + "0".repeat(3) + "1")) < 0 -> str.replace("0".repeat(4), "0{4}")
            else -> str
        }
        return str
    }
    
    /**
     * Works only when the format_balance_decimal_places string appears after the first character.
     */
    fun trimTrailingZeros(num: String): String {
        var result = num
        val separator = Utils.getApp().getString(R.string.format_balance_decimal_places)
        if (result.indexOf(separator) > 0) {
            // Though lazy, 0+? must reach the end anchor, so the whole trailing run goes: "1.2300"
            // becomes "1.23".
            val withoutZeros = Regex("0+?$").replace(result, "")
            result = Regex("[decimalPlaces]$").replace(withoutZeros, "")
        }
        // When the text ends with the separator, replace removes every occurrence of it, e.g. "3."
        // becomes "3" if the separator is ".".
        return if (result.endsWith(separator)) result.replace(separator, "") else result
    }
    
    // Truncate to specified precision (without rounding)
    fun truncateDecimals(decimals: String, displayDecimals: Int) :String{
        // Counting starts at the first nonzero fraction digit regardless of the integer part, and
        // never rounds: ("12.0045678", 2) gives "12.0045", and ("0.5", 0) still keeps "0.5".
        if (TextUtils.isEmpty(decimals)) return "0"
        
        try {
            val n = ToastUtils2.parseBigDecimal(decimals).toPlainString()
            val currentAmountList = n.split(".")
            
            // toPlainString gives no point for whole numbers, and the input string is then
            // returned unchanged.
            if (currentAmountList.isEmpty() || currentAmountList.size <= 1)
                return decimals
            
            var amountStr = ""
            val currentAmount = currentAmountList[0]
            val forObject = currentAmountList[1].toCharArray()
            var zeroCount = 0
            
            // Traverse the number of digits after the decimal point
            for (charObject in forObject) {
                amountStr += charObject
                if (charObject.toString().toInt() <= 0 && zeroCount <= 0)
                    continue
                zeroCount++
                if (zeroCount >= displayDecimals)
                    break
            }
            
            return currentAmount + "." + amountStr
        } catch (e: Exception) {
            // A parse or digit failure is reported and the method falls through to "0".
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return "0"
    }
    
    fun groupThousands(number: String): String {
        try {
            if (TextUtils.isEmpty(number)) return "0"
            val separator = Utils.getApp().getString(R.string.format_balance_qian_decimal)
            // A separator inserted right after a leading minus is removed, so "-123456" gives
            // "-123,456" with a "," separator.
            return insertGroupSeparator(number, separator).replace("-$separator", "-")
        } catch (e: Exception) {
        }
        // Any exception returns the input as given.
        return number
    }

    fun colorPercentChange(percent: String): SpannableStringBuilder {
        // The percent is cut to 2 digits and simplified; text containing a minus gets
        // color_f16381, the rest get a leading "+" if missing and color_00dc9c, so zero shows as
        // "+0%".
        var result = formatPrice(ToastUtils2.normalizeNumber(percent), 2) + "%"
        var temp: SpannableStringBuilder
        if (result.contains("-")) {
            temp = result.setForeTextColor(result, ColorUtils.getColor(R.color.color_f16381))
        }else{
            if (!result.contains("+"))
                result = "+$result"
            temp = result.setForeTextColor(result, ColorUtils.getColor(R.color.color_00dc9c))
        }
        return temp
    }

    /**
     * Thousandth comma grouping amount
     */
    fun insertGroupSeparator(number: String, split: String): String {
        // The first group takes length % 3 characters and a separator follows each index whose
        // count matches that remainder, never the last: "1234567" (remainder 1) gives "1,234,567"
        // and "123456" (remainder 0) gives "123,456" with ",".
        val mod = number.length % 3
        var builder = ""
        for (index in 0 until number.length) {
            builder += number[index]
            if ((index + 1) % 3 != mod)
                continue
            if (index != number.length-1)
                builder += split
        }
        return builder
    }
    
    /**
     * Balance sorting
     */
    fun compareBalance(l: TokenEntry, r: TokenEntry): Int {
        // Calculate the formatted balance directly
        val lBDC = runCatching { formatBalance(l.balance, l.decimals).toBigDecimalOrNull() }.getOrNull() ?: BigDecimal.ZERO
        val rBDC = runCatching { formatBalance(r.balance, r.decimals).toBigDecimalOrNull() }.getOrNull() ?: BigDecimal.ZERO
        return -lBDC.compareTo(rBDC)
    }
    
    fun compareOfficial(l: TokenEntry, r: TokenEntry): Int {
        // Arguments are swapped so true sorts before false: official tokens come first.
        return compareValues(r.isOfficial, l.isOfficial)
    }

    /**
     * Custom tokens rank first
     */
    fun compareCustomToken(l: TokenEntry, r: TokenEntry): Int {
        return compareValues(r.isCustomToken, l.isCustomToken)
    }

    /**
     * Price sorting
     */
    fun comparePrice(l: TokenEntry, r: TokenEntry): Int {
        // Prices that do not parse, empty ones included, count as zero; the negation orders higher
        // prices first.
        val lBDC = runCatching { l.price.toBigDecimalOrNull() }.getOrNull() ?: BigDecimal.ZERO
        val rBDC = runCatching { r.price.toBigDecimalOrNull() }.getOrNull() ?: BigDecimal.ZERO
        return -lBDC.compareTo(rBDC)
    }

    /**
     * Top ranking
     */
    fun compareTop(l: TokenEntry, r: TokenEntry): Int {
        // Two tokens with the same flag tie, leaving the decision to later comparators.
        return when {
            l.isTop && r.isTop -> {
                0
            }
            !l.isTop && !r.isTop -> {
                0
            }
            l.isTop -> {
                -1
            }
            else -> {
                1
            }
        }
    }
    
    /*
     * Sorting by held value (price × balance)
     */
    fun compareValue(l: TokenEntry, r: TokenEntry): Int {
        // These shortcuts need both sides to lack the same field; if just one side has an empty
        // price or balance, its value below is zero.
        if (l.price.length == 0 && r.price.length == 0 && l.balance.length == 0 && r.balance.length == 0)
            return 0
        
        if (l.price.length == 0 && r.price.length == 0)
            return compareBalance(l, r)
        
        if (l.balance.length == 0 && r.balance.length == 0)
            return comparePrice(l, r)
        
        val lP = l.price
        val lB = l.balance
        val lD = l.decimals
        // Value is price times the display-formatted balance, so balance digits beyond
        // formatBalance's cut do not count; any unparseable part makes that factor zero.
        val lBDV = runCatching {
            val lBD = lP.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val lBDC = formatBalance(lB, lD).toBigDecimalOrNull() ?: BigDecimal.ZERO
            lBD.multiply(lBDC)
        }.getOrNull() ?: BigDecimal.ZERO
        
        val rP = r.price
        val rB = r.balance
        val rD = r.decimals
        val rBDV = runCatching {
            val rBD = rP.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val rBDC = formatBalance(rB, rD).toBigDecimalOrNull() ?: BigDecimal.ZERO
            rBD.multiply(rBDC)
        }.getOrNull() ?: BigDecimal.ZERO
        
        // Equal values fall back to balance, then price; otherwise the larger value sorts first,
        // e.g. price 2 with formatted balance 3 (value 6) ranks before price 10 with 0.5 (value
        // 5).
        return if (lBDV.compareTo(rBDV) == 0) {
            val valueResult = compareBalance(l, r)
            if (valueResult == 0) {
                comparePrice(l, r)
            } else {
                valueResult
            }
        } else {
            if (lBDV < rBDV) {
                1
            } else {
                return -1
            }
        }
    }
    
    /**
     * Sorted by official flag, weight, rank_point and symbol
     */
    fun compareRank(l: TokenEntry, r: TokenEntry):Int {
        // Official tokens first, then higher weight first, since cp is negated.
        var cp = compareOfficial(l, r)
        if (cp == 0) {
            cp = l.weight.compareTo(r.weight)
            if (cp == 0) {
                // Higher rank_point first; if either side does not parse the result is 0 (a null
                // right side throws inside runCatching), and ties fall back to symbol in ascending
                // string order.
                val weightResult = runCatching {
                    val lBD = l.rank_point.toBigDecimalOrNull()
                    val rBD = r.rank_point.toBigDecimalOrNull()
                    lBD?.compareTo(rBD) ?: 0
                }.getOrNull() ?: 0
                return if (weightResult == 0) {
                    l.symbol.compareTo(r.symbol)
                } else {
                    -weightResult
                }
            } else {
                return -cp
            }
        }
        return cp
    }

    /**
     * 优先级：Top > 市值 > 官方排行 > 权重 > 排行分 > 币名
     */
    fun compareTokens(l: TokenEntry, r: TokenEntry):Int {
        // All three comparisons run on every call, even when the top flag already decides, so each
        // pair pays for formatBalance in compareValue.
        var cp = compareTop(l, r)
        val v = compareValue(l, r)
        val t = compareRank(l, r)
        
        if (cp == 0)
            // Value decides when top ties, and rank only when value also ties.
            cp = if(v == 0) t else v
        
        return cp
    }
    
    fun sortedWithRankDecreasing(items: List<TokenEntry>): List<TokenEntry> {
        val comparator = { l: TokenEntry, r: TokenEntry -> compareTokens(l, r) }
        // sortedWith returns a new list and is stable, so equal tokens keep their input order.
        return items.sortedWith(Comparator { o1: TokenEntry, o2: TokenEntry -> comparator(o1, o2) })
    }
    
    // Custom tokens first, then the regular token order
    fun sortedCustomFirst(items: List<TokenEntry>): List<TokenEntry> {
        // Within the custom and non-custom groups, compareTokens decides.
        val comparator = { l: TokenEntry, r: TokenEntry ->
            val cp = compareCustomToken(l, r)
            if (cp == 0) compareTokens(l, r) else cp
        }
        return items.sortedWith(Comparator { o1: TokenEntry, o2: TokenEntry -> comparator(o1, o2) })
    }

    // The names callers use for the members above.
    fun abbreviateMiddle(text: String, before: Int, after: Int) = ellipsizeMiddle(text, before, after)
    fun generatePassword2(): String = generateRandomPassword()
    fun getNativeCurrencySymbol(): String = getNativeCurrency()
    fun getNativeSymbol(): String = getNativeCurrency()
    fun getBalanceUnit(): String = getNativeCurrency()
    fun getNetworkDecimals(): Int = getDefaultDecimals()
    fun sortTokens(items: List<TokenEntry>) = sortedWithRankDecreasing(items)
    fun sortTokensCustomFirst(items: List<TokenEntry>) = sortedCustomFirst(items)

    // Raw integer amounts and decimal amounts: ("1500", 3) gives 1.5 and back.
    fun fromRawAmount(raw: String, decimals: Number = 18): String =
        ToastUtils2.parseBigDecimal(raw).movePointLeft(decimals.toInt()).stripTrailingZeros().toPlainString()
    /**
     * These go through fromRawAmount, which shifts the point and keeps every digit, unlike
     * formatBalance, which cuts to display digits.
     */
    fun toDisplayString(raw: Any, decimals: Number = 18) = fromRawAmount(raw.toString(), decimals)
    fun toUnits(raw: String, decimals: Number = 18) = fromRawAmount(raw, decimals)
    /**
     * fromWei, toPlainDecimal, formatWei and toWei use 18 decimals whatever the current chain.
     */
    fun fromWei(wei: String) = fromRawAmount(wei)
    fun toPlainDecimal(wei: String) = fromRawAmount(wei)
    fun formatWithDecimals(raw: Any, decimals: Number) = fromRawAmount(raw.toString(), decimals)
    /**
     * The Long passed here is narrowed back with toInt inside formatBalance.
     */
    fun formatUnits(raw: Any, decimals: Number = 18) = formatBalance(raw.toString(), decimals.toLong())
    fun formatTokenAmount(raw: Any, decimals: Number = 18) = formatBalance(raw.toString(), decimals.toLong())
    fun formatWei(wei: String) = formatBalance(wei)
    /**
     * Fractions finer than [decimals] are truncated by toRawBalance.
     */
    fun toSmallestUnit(amount: String, decimals: Number = 18): BigInteger = toRawBalance(amount, decimals.toInt())
    fun amountToBigInteger(amount: String, decimals: Number = 18) = toSmallestUnit(amount, decimals)
    fun toWei(amount: String): BigInteger = toRawBalance(amount)
    fun toWeiInteger(amount: String) = toWei(amount)
    fun parseAmount(amount: String) = toWei(amount)

    // A decimal amount cut to the display digits; with [decimals] it is first scaled down from raw.
    fun formatAmount(value: String, decimals: Number = 0): String = formatBalance(value, decimals.toLong())
    /**
     * formatNumber cuts to 2 digits without scaling; formatDisplayBalance and formatFiat add
     * simplifyBalance's grouping and zero handling.
     */
    fun formatNumber(value: String): String = formatBalance(value, 0, 2)
    fun formatDisplayBalance(balance: String): String = simplifyBalance(balance)
    fun formatFiat(value: String): String = formatPrice(value, 2)
}
