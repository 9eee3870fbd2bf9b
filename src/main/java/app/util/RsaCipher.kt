/*
 * Encrypts with the public key and decrypts with the private key of the Android Keystore entry
 * aliased IOTX, and exchanges ciphertext as Base64 without line breaks. Both calls reopen the
 * keystore and throw KeyStoreException if the alias is absent, so the key pair must exist before
 * either is used.
 */
package app.util

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyFactory
import java.security.cert.CertificateException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * A wrapper for performing RSA OAEP hash algorithm SHA-256 encryption/decryption operations.
 */
object RsaCipher {
    fun decrypt(encryptedStr: String): String {
        // AndroidKeyStore needs load(null) before any lookup.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        if (!keyStore.containsAlias("IOTX")) {
            throw KeyStoreException("The application keystore has not been initialized")
        }
        val privateKeyEntry = keyStore.getEntry("IOTX", null) as? KeyStore.PrivateKeyEntry
            ?: throw CertificateException("Not an instance of a PrivateKeyEntry")
        val inputCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply {
            init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        }
        // Plaintext bytes are turned back into text with the platform default charset.
        return String(inputCipher.doFinal(Base64.decode(encryptedStr, Base64.NO_WRAP)), Charset.defaultCharset())
    }

    fun encrypt(source: String): String {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        if (!keyStore.containsAlias("IOTX")) {
            throw KeyStoreException("The application keystore has not been initialized")
        }
        val certificate = keyStore.getCertificate("IOTX") ?: throw KeyStoreException("Load certificate error")
        val publicKey = certificate.publicKey
        // The public key is rebuilt from its X.509 encoding through a KeyFactory for its
        // algorithm.
        val keyFactory = KeyFactory.getInstance(publicKey.algorithm)
        val x509KeySpec = X509EncodedKeySpec(publicKey.encoded)
        val key = keyFactory.generatePublic(x509KeySpec)
        // OAEP hashing uses SHA-256 with SHA-1 inside MGF1. Decrypt passes no spec, so the
        // provider's defaults for the transformation must match this.
        val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        val inputCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply {
            init(Cipher.ENCRYPT_MODE, key, spec)
        }
        // The input is the string's UTF-8 bytes and must fit one RSA block: for a 2048-bit key
        // with SHA-256 OAEP that is 256 - 2*32 - 2 = 190 bytes.
        return Base64.encodeToString(inputCipher.doFinal(source.toByteArray()), Base64.NO_WRAP)
    }
}
