// Stand-in for the chain SDK's crypto.Bech32 (written from the app's callers): hands the work on to bitcoinj's Bech32.
package com.github.elnelin.antenna.crypto;

import org.bitcoinj.core.TaprootAddress;

public class Bech32 {
    /** Bech32 (not bech32m) string of 5-bit data. */
    public static String encode(String hrp, byte[] data) {
        return org.bitcoinj.core.Bech32.encode(org.bitcoinj.core.Bech32.Encoding.BECH32, hrp, data);
    }

    /** Checked decode; the result's data holds the 5-bit values. */
    public static org.bitcoinj.core.Bech32.Bech32Data decode(String bech) {
        return org.bitcoinj.core.Bech32.decode(bech);
    }

    /** Regroups len values of fromBits bits from data[off] into values of toBits bits. */
    public static byte[] convertBits(byte[] data, int off, int len, int fromBits, int toBits, boolean pad) {
        return TaprootAddress.convertBits(data, off, len, fromBits, toBits, pad);
    }
}
