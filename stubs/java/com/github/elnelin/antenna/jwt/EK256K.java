// Stand-in for the chain SDK's jwt.EK256K (written from the app's callers): a compact JWT signed with ES256K.
package com.github.elnelin.antenna.jwt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.web3j.crypto.ECDSASignature;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

public class EK256K {
    /** header.payload.signature, base64url; the signature is r || s over SHA-256 of header.payload. */
    public static String sign(String payload, String privateKeyHex) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String input = b64.encodeToString("{\"alg\":\"ES256K\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        ECKeyPair key = ECKeyPair.create(Numeric.toBigInt(privateKeyHex));
        ECDSASignature sig = key.sign(Hash.sha256(input.getBytes(StandardCharsets.UTF_8)));
        byte[] rs = new byte[64];
        System.arraycopy(Numeric.toBytesPadded(sig.r, 32), 0, rs, 0, 32);
        System.arraycopy(Numeric.toBytesPadded(sig.s, 32), 0, rs, 32, 32);
        return input + "." + b64.encodeToString(rs);
    }
}
