// Stand-in for the chain SDK's account.SelnorioAccount (written from the app's callers): secp256k1 keys via web3j.
package com.github.elnelin.antenna.account;

import java.math.BigInteger;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.utils.Numeric;

/**
 * Keeps one web3j key pair and derives the address and the key bytes from it, padding each to a
 * fixed width.
 */
public class SelnorioAccount implements Account {
    private final ECKeyPair keyPair;

    private SelnorioAccount(ECKeyPair keyPair) {
        this.keyPair = keyPair;
    }

    /** A new random key. */
    public static Account create() {
        try {
            return new SelnorioAccount(Keys.createEcKeyPair());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Account create(byte[] privateKey) {
        return new SelnorioAccount(ECKeyPair.create(privateKey));
    }

    public static Account create(BigInteger privateKey) {
        return new SelnorioAccount(ECKeyPair.create(privateKey));
    }

    @Override
    public String address() {
        return Numeric.prependHexPrefix(Keys.getAddress(keyPair));
    }

    @Override
    public byte[] privateKey() {
        return Numeric.toBytesPadded(keyPair.getPrivateKey(), 32);
    }

    @Override
    public byte[] publicKey() {
        byte[] xy = Numeric.toBytesPadded(keyPair.getPublicKey(), 64);
        byte[] out = new byte[65];
        out[0] = 4;
        System.arraycopy(xy, 0, out, 1, 64);
        return out;
    }
}
