// Stand-in for the bitcoinj fork's BIP341 helper: taproot key tweak (BIP341) and BIP340 Schnorr signing.
package org.bitcoinj.core;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;
import org.bouncycastle.math.ec.ECPoint;

public class BIP341 {
    private static final BigInteger N = ECKey.CURVE.getN();

    /** SHA256(SHA256(tag) || SHA256(tag) || data...), BIP340's tagged hash. */
    static byte[] taggedHash(String tag, byte[]... data) {
        byte[] t = Sha256Hash.hash(tag.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.security.MessageDigest d = Sha256Hash.newDigest();
        d.update(t);
        d.update(t);
        for (byte[] b : data) d.update(b);
        return d.digest();
    }

    static byte[] bytes32(BigInteger v) {
        return Utils.bigIntegerToBytes(v, 32);
    }

    static ECPoint liftX(byte[] x) {
        return ECKey.CURVE.getCurve().decodePoint(concat(new byte[]{2}, x)).normalize();
    }

    static byte[] xOnly(ECPoint p) {
        return p.normalize().getAffineXCoord().getEncoded();
    }

    static boolean hasEvenY(ECPoint p) {
        return !p.normalize().getAffineYCoord().toBigInteger().testBit(0);
    }

    static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] out = new byte[n];
        int i = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, i, p.length);
            i += p.length;
        }
        return out;
    }

    /** The tweak t = TapTweak(P || merkleRoot) of an x-only key. */
    static BigInteger tweak(byte[] xOnlyKey, byte[] merkleRoot) {
        byte[] t = merkleRoot == null ? taggedHash("TapTweak", xOnlyKey) : taggedHash("TapTweak", xOnlyKey, merkleRoot);
        BigInteger v = new BigInteger(1, t);
        if (v.compareTo(N) >= 0) throw new IllegalArgumentException("tweak out of range");
        return v;
    }

    /** Output key Q = P + tG (x-only, 32 bytes) of a 33-byte compressed or 32-byte x-only key. */
    public static byte[] tweakKey(byte[] pubKey, byte[] merkleRoot) {
        byte[] x = pubKey.length == 33 ? Arrays.copyOfRange(pubKey, 1, 33) : pubKey;
        ECPoint p = liftX(x);
        ECPoint q = p.add(ECKey.CURVE.getG().multiply(tweak(x, merkleRoot)));
        return xOnly(q);
    }

    /** The private key of the output key Q: (d or n - d) + t, BIP341's taproot_tweak_seckey. */
    static BigInteger tweakPrivateKey(BigInteger priv, byte[] merkleRoot) {
        ECPoint p = ECKey.CURVE.getG().multiply(priv);
        BigInteger d = hasEvenY(p) ? priv : N.subtract(priv);
        return d.add(tweak(xOnly(p), merkleRoot)).mod(N);
    }

    /** BIP340 signature of a 32-byte message with aux randomness (32 bytes). */
    static byte[] schnorrSign(byte[] msg, BigInteger priv, byte[] aux) {
        ECPoint p = ECKey.CURVE.getG().multiply(priv).normalize();
        BigInteger d = hasEvenY(p) ? priv : N.subtract(priv);
        byte[] px = xOnly(p);
        byte[] t = bytes32(d);
        byte[] a = taggedHash("BIP0340/aux", aux);
        for (int i = 0; i < 32; i++) t[i] ^= a[i];
        BigInteger k0 = new BigInteger(1, taggedHash("BIP0340/nonce", t, px, msg)).mod(N);
        if (k0.signum() == 0) throw new IllegalStateException("nonce is zero");
        ECPoint r = ECKey.CURVE.getG().multiply(k0).normalize();
        BigInteger k = hasEvenY(r) ? k0 : N.subtract(k0);
        byte[] rx = xOnly(r);
        BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", rx, px, msg)).mod(N);
        return concat(rx, bytes32(k.add(e.multiply(d)).mod(N)));
    }

    static byte[] schnorrSign(byte[] msg, BigInteger priv) {
        byte[] aux = new byte[32];
        new SecureRandom().nextBytes(aux);
        return schnorrSign(msg, priv, aux);
    }
}
