/*
 * Adapts P256KeyManager to ISigner, converting its hex public key and hex signatures to byte
 * arrays.
 */
package io.selnorio.iopay.wallet.web3.aawallet

import app.utils.hexToBytes as toBytes
import io.selnorio.userop.api.ISigner

class P256AccountSigner : ISigner {
    override fun getPublicKey(): ByteArray {
        // A null key yields 64 zero bytes.
        return P256KeyManager.getPubKey()?.toBytes() ?: ByteArray(64)
    }

    override fun sign(data: ByteArray): ByteArray {
        return P256KeyManager.signData(data).toBytes()
    }
}
