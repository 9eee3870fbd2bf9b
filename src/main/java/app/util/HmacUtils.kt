package app.util

import org.web3j.utils.Numeric
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacUtils {
    // The MAC of [source] under the hex key, cut to [length] bytes from [offset].
    fun hmac(keyHex: String, source: String, offset: Int, length: Int, algorithm: String = "HmacSHA1"): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(Numeric.hexStringToByteArray(keyHex), algorithm))
        val full = mac.doFinal(source.toByteArray(Charsets.UTF_8))
        return full.copyOfRange(offset, minOf(full.size, offset + length))
    }

    fun bytesToHex(bytes: ByteArray): String = Numeric.toHexStringNoPrefix(bytes)
}
