package app.utils

import android.util.Log
import app.util.WalletHelper
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

// Toasts, debug logs and the lenient number, hex and address conversions the screens share.
object ToastUtils2 {
    private const val TAG = "ioPay"
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) msg.toast()
    }
    fun show(msg: String?) = showToast(msg)

    fun i(msg: String) { Log.i(TAG, msg) }
    fun log(msg: String) = msg.logInfo()
    fun logDebug(msg: String) { Log.d(TAG, msg) }

    fun normalizeNumber(s: String?): String = s.plainNumber()

    // Null, blank or not a number gives ZERO.
    fun parseBigDecimal(s: String?): BigDecimal = s.toDecimal()
    fun parseDecimal(s: String?) = parseBigDecimal(s)
    fun toDecimal(s: String?) = parseBigDecimal(s)
    fun toBigDecimal(s: String?) = parseBigDecimal(s)
    fun trimNumber(s: String?) = parseBigDecimal(s)
    fun parseAmount(s: String?) = parseBigDecimal(s)
    fun parseFloatValue(s: String?): Float = parseBigDecimal(s).toFloat()

    fun isNumeric(s: String?): Boolean = !s.isNullOrEmpty() && s.all { it.isDigit() }

    // 1234567 gives "1.23M"; below a thousand the number is kept with two decimals at most.
    fun formatMarketCap(s: String?): String = compactNumber(parseBigDecimal(s))

    // The 0x form used for database rows and contract calls.
    fun formatAddress(addr: String): String = WalletHelper.toHexAddress(addr.trim())
    fun normalizeAddress(addr: String) = formatAddress(addr)
    fun trimAddress(addr: String) = formatAddress(addr)
    fun toHexAddress(addr: String) = formatAddress(addr)
    fun toBech32Address(addr: String): String = WalletHelper.toBech32Address(addr.trim())
    fun toChecksumAddress(addr: String): String = Keys.toChecksumAddress(formatAddress(addr))
    fun isValidAddress(addr: String): Boolean = WalletHelper.isValidAddress(addr.trim())

    fun isEmail(s: String?): Boolean = s != null && EMAIL.matches(s.trim())
    fun isValidEmail(s: String?) = isEmail(s)

    fun hexToBytes(hex: String): ByteArray = hex.hexToBytes()
    fun toBytes(s: String): ByteArray = s.toBytes()
    fun encodeHex(bytes: ByteArray): String = Numeric.toHexStringNoPrefix(bytes)
    fun normalizeHex(s: String): String = Numeric.prependHexPrefix(s.trim().lowercase())
    fun stripHexPrefix(s: String): String = Numeric.cleanHexPrefix(s.trim())
    fun trimHex(s: String) = stripHexPrefix(s)
    fun hexToDecimal(hex: String): String =
        if (hex.startsWith("0x", true)) BigInteger(stripHexPrefix(hex).ifEmpty { "0" }, 16).toString() else hex

    fun toChainIdInt(s: Any?): Int? {
        val t = s?.toString()?.trim() ?: return null
        return if (Numeric.containsHexPrefix(t)) t.substring(2).toIntOrNull(16) else t.toIntOrNull()
    }

    // Push messages for a wallet go to the topic named by its lower-case 0x address.
    fun toPushTopic(address: String): String = formatAddress(address).lowercase()
}
