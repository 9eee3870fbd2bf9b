// Stand-in for SolanaKT's core.HotAccount: an ed25519 key pair (sol4k Keypair), also derived from a BIP39 phrase.
package com.ixririo.core

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.sol4k.Keypair
import org.web3j.crypto.MnemonicUtils

class HotAccount private constructor(private val keypair: Keypair) {
    /** A new random key. */
    constructor() : this(Keypair.generate())

    /** From the 64-byte secret key (or its 32-byte seed). */
    constructor(secretKey: ByteArray) : this(Keypair.fromSecretKey(secretKey))

    val publicKey: PublicKey get() = PublicKey(keypair.publicKey.bytes())

    /** 64 bytes: seed and public key. */
    val secretKey: ByteArray get() = keypair.secret

    fun sign(message: ByteArray): ByteArray = keypair.sign(message)

    companion object {
        /** BIP39 seed of the words, then SLIP-0010 ed25519 derivation along the path. */
        fun fromMnemonic(words: List<String>, passphrase: String, path: DerivationPath, index: Int = 0): HotAccount {
            val seed = MnemonicUtils.generateSeed(words.joinToString(" "), passphrase)
            var i = hmac("ed25519 seed".toByteArray(), seed)
            for (n in path.indexes(index)) {
                val data = byteArrayOf(0) + i.copyOfRange(0, 32) + java.nio.ByteBuffer.allocate(4).putInt(n or Int.MIN_VALUE).array()
                i = hmac(i.copyOfRange(32, 64), data)
            }
            return HotAccount(i.copyOfRange(0, 32))
        }

        private fun hmac(key: ByteArray, data: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA512").run { init(SecretKeySpec(key, "HmacSHA512")); doFinal(data) }
    }
}
