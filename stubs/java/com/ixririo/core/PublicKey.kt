// Stand-in for SolanaKT's core.PublicKey: a 32-byte ed25519 key, Base58 via sol4k.
package com.ixririo.core

import org.sol4k.Base58

class PublicKey(private val bytes: ByteArray) {
    constructor(base58: String) : this(Base58.decode(base58))

    init {
        require(bytes.size == 32) { "Invalid public key input" }
    }

    fun toByteArray(): ByteArray = bytes.copyOf()

    fun toBase58(): String = Base58.encode(bytes)

    override fun equals(other: Any?) = other is PublicKey && other.bytes.contentEquals(bytes)

    override fun hashCode() = bytes.contentHashCode()

    override fun toString() = toBase58()
}
