// Stand-in for the chain SDK's crypto.SecureRandomUtils (written from the app's callers).
package com.github.elnelin.antenna.crypto;

import java.security.SecureRandom;

public class SecureRandomUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static SecureRandom secureRandom() {
        return RANDOM;
    }
}
