package io.selnorio.iopay.wallet.web3.aawallet

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.web3j.utils.Numeric

/**
 * The AA wallet's P-256 key. It lives in the device key store and never leaves it; keys are
 * 0x hex of x || y, signatures 0x hex of r || s with a low s.
 */
object P256KeyManager {

    private const val ALIAS = "iopay_aa_wallet_p256"
    private val HALF_N = BigInteger("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551", 16).shiftRight(1)
    private val N = HALF_N.shiftLeft(1).add(BigInteger.ONE)

    private fun keyStore() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /** Makes a new key (replacing any old one) and gives its public key. */
    fun createKey(): String {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        generator.initialize(
            KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )
        generator.generateKeyPair()
        return getPubKey()!!
    }

    /** null while this device holds no AA key. */
    fun getPubKey(): String? {
        val key = keyStore().getCertificate(ALIAS)?.publicKey as? ECPublicKey ?: return null
        return Numeric.toHexString(
            Numeric.toBytesPadded(key.w.affineX, 32) + Numeric.toBytesPadded(key.w.affineY, 32)
        )
    }

    /** SHA-256 with ECDSA over data. */
    fun signData(data: ByteArray): String {
        val privateKey = keyStore().getKey(ALIAS, null) as PrivateKey
        val der = Signature.getInstance("SHA256withECDSA").run {
            initSign(privateKey)
            update(data)
            sign()
        }
        val seq = ASN1Sequence.getInstance(der)
        val r = (seq.getObjectAt(0) as ASN1Integer).value
        var s = (seq.getObjectAt(1) as ASN1Integer).value
        if (s > HALF_N) s = N.subtract(s)
        return Numeric.toHexString(Numeric.toBytesPadded(r, 32) + Numeric.toBytesPadded(s, 32))
    }
}
