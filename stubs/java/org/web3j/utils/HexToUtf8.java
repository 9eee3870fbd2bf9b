// Stand-in for org.web3j.utils.HexToUtf8 (not in any web3j release): hex text to its UTF-8 string.
package org.web3j.utils;

import java.nio.charset.StandardCharsets;

public class HexToUtf8 {
    /** The UTF-8 text of the hex digits; input that is not hex comes back unchanged. */
    public static String hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty() || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]+")) return hex;
        return new String(Numeric.hexStringToByteArray(hex), StandardCharsets.UTF_8);
    }
}
