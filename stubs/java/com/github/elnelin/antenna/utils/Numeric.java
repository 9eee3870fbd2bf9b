// Stand-in for the chain SDK's utils.Numeric (written from the app's callers): hands the work on to web3j's Numeric.
package com.github.elnelin.antenna.utils;

import java.math.BigInteger;

public class Numeric {
    public static String toHexString(byte[] input) {
        return org.web3j.utils.Numeric.toHexString(input);
    }

    public static byte[] hexStringToByteArray(String input) {
        return org.web3j.utils.Numeric.hexStringToByteArray(input);
    }

    public static BigInteger toBigInt(String hex) {
        return org.web3j.utils.Numeric.toBigInt(hex);
    }
}
