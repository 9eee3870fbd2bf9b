/*
 * Keeps one P-256 signing key pair under a fixed alias in the Android key store, and exposes its
 * public key and its signatures as hex without a 0x prefix. getPubKey and signData both go through
 * keyStore(), which creates the pair on first use, so either may be called first.
 */
package com.quavotra.w3bstream.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import org.web3j.utils.Numeric

/**
 * This device's P-256 key in the device key store, made on first use. The public key is hex of
 * the uncompressed point (04 || x || y), a signature hex of its DER form.
 */
object KeystoreUtil {

    private const val ALIAS = "w3bstream_device_key"

    private fun keyStore(): KeyStore {
        // AndroidKeyStore must be loaded before use, and it reads no stream, so null is passed.
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (!store.containsAlias(ALIAS)) {
            // SHA-256 is the only digest set, which matches the SHA256withECDSA that signData
            // uses.
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").apply {
                initialize(
                    KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                        .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build()
                )
            }.generateKeyPair()
        }
        return store
    }

    fun getPubKey(): String {
        val key = keyStore().getCertificate(ALIAS).publicKey as ECPublicKey
        // Each coordinate is padded to 32 bytes, so the output is always 65 bytes, or 130 hex
        // digits. For example, an x of 31 bytes gets one leading zero byte.
        return Numeric.toHexStringNoPrefix(
            byteArrayOf(4) + Numeric.toBytesPadded(key.w.affineX, 32) + Numeric.toBytesPadded(key.w.affineY, 32)
        )
    }

    fun signData(data: ByteArray): String {
        val signature = Signature.getInstance("SHA256withECDSA")
        // The key store entry has no password, so null is passed. The DER signature's length
        // varies with the size of its integers.
        signature.initSign(keyStore().getKey(ALIAS, null) as PrivateKey)
        signature.update(data)
        return Numeric.toHexStringNoPrefix(signature.sign())
    }
}
