/*
 * Shared helpers for the PSBT code. They reject a map key unless its bytes are exactly the single
 * type byte, convert hex to and from Psbt objects, and map numeric sighash codes to bitcoinj
 * SigHash values. PsbtOutput.fromKeyVals runs the output key check before it stores a single-value
 * field.
 */
package sydavia

import org.bitcoinj.core.Transaction
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams

object PsbtHelper {
    /**
     * This passes only when the key is one byte equal to the type value. A key with trailing bytes
     * after the type byte throws. checkOutputKey below applies the same rule to output types.
     */
    fun checkInputKey(keyBuffer: ByteArray, key: InputKeyType) {
        if (!keyBuffer.contentEquals(byteArrayOf(key.value.toByte()))) throw InvalidPartialSigException("Invalid input")
    }

    fun checkOutputKey(keyBuffer: ByteArray, key: PsbtOutputKeyType) {
        if (!keyBuffer.contentEquals(byteArrayOf(key.value.toByte()))) throw InvalidPartialSigException("Invalid input")
    }

    /**
     * The hex of the network transaction a finalized PSBT (given in hex) carries.
     */
    fun extractTxHex(psbtHex: String): String = Utils.HEX.encode(
        Psbt.parse(MainNetParams.get(), Utils.HEX.decode(psbtHex), false).extractTransaction().bitcoinSerialize()
    )

    // A PSBT in hex, read for the current network and wallet (Taproot wallets have address type 4).
    fun deserialize(psbtHex: String): Psbt = Psbt.parse(
        app.bitcoin.BitcoinHelper.getNetworkParams(), Utils.HEX.decode(psbtHex), app.util.WalletHelper.getCurrentWallet()?.addressType == 4
    )

    fun toHex(psbt: Psbt): String = psbt.getUniqueId()

    /**
     * Maps a numeric sighash code to its SigHash constant. For example, 129 gives ANYONECANPAY_ALL
     * and 0 gives UNSET. Any code not listed throws IllegalArgumentException.
     */
    fun toSigHash(type: Long): Transaction.SigHash {
        val hash = when (type) {
            1L -> Transaction.SigHash.ALL
            2L -> Transaction.SigHash.NONE
            3L -> Transaction.SigHash.SINGLE
            128L -> Transaction.SigHash.ANYONECANPAY
            129L -> Transaction.SigHash.ANYONECANPAY_ALL
            130L -> Transaction.SigHash.ANYONECANPAY_NONE
            130L -> Transaction.SigHash.ANYONECANPAY_NONE
            131L -> Transaction.SigHash.ANYONECANPAY_SINGLE
            0L -> Transaction.SigHash.UNSET
            else -> throw IllegalArgumentException("Unknown sighash type")
        }
        return hash
    }
}
