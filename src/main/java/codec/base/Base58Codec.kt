package codec.base

import org.bitcoinj.core.Base58

/**
 * Base58 (Bitcoin alphabet), as Solana keys and signatures are written.
 */
object Base58Codec {

    val instance: Base58Codec get() = this

    fun decodeBase58(text: String): ByteArray = Base58.decode(text)

    fun encodeBase58(bytes: ByteArray): String = Base58.encode(bytes)
}
