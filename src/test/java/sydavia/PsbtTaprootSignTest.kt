/*
 * Builds a one-input taproot PSBT byte by byte, parses it, and checks that the witness UTXO's
 * script and amount reach the parsed input and the unsigned transaction. It then signs that input
 * with the key-path tweaked key, writes the PSBT out as hex through getUniqueId, and parses it
 * again. Finally it verifies the stored signature as BIP340 Schnorr over a known sighash.
 */
package sydavia

import java.math.BigInteger
import org.bitcoinj.core.BIP341
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.SegwitAddress
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.TaprootAddress
import org.bitcoinj.core.TaprootTransaction
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptOpCodes
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J42: a taproot PSBT is parsed, its input signed as BitcoinHelper.signTaprootTransaction does, and written back. */
class PsbtTaprootSignTest {
    private val params = MainNetParams.get()

    // BIP86 test vector: m/86'/0'/0'/0/0 of "abandon ... about".
    private val key = ECKey.fromPrivate(Utils.HEX.decode("41f41d69260df4cf277826a9b65a3717e4eeddbeedf637f212ca096576479361"))

    /**
     * One PSBT key-value pair: key length 1, key type, compact-size value length, then the value;
     * kv(0x17, 32 bytes) gives 01 17 20 followed by the 32 bytes.
     */
    private fun kv(key: Int, value: ByteArray) =
        byteArrayOf(1, key.toByte()) + org.bitcoinj.core.VarInt(value.size.toLong()).encode() + value

    @Test
    fun signsTaprootInputOfParsedPsbt() {
        val address = TaprootAddress.fromKey(params, key)
        assertEquals("bc1p5cyxnuxmeuwuvkwfem96lqzszd02n6xdcjrs20cac6yqjjwudpxqkedrcr", address.toBech32M())

        val tx = Transaction(params)
        tx.setVersion(2)
        tx.addInput(TransactionInput(params, tx, ByteArray(0), TransactionOutPoint(params, 1, Sha256Hash.of("funding".toByteArray()))))
        tx.addOutput(Coin.valueOf(9000), SegwitAddress.fromKey(params, key))
        val spk = address.lockingScript().program
        // Witness UTXO value: 10000 as 8 little-endian bytes, then the length-prefixed
        // scriptPubKey, here 34 bytes (OP_1 and a 32-byte push).
        val utxo = ByteArray(8).also { Utils.int64ToByteArrayLE(10000, it, 0) } +
            org.bitcoinj.core.VarInt(spk.size.toLong()).encode() + spk
        // Magic and 0xff, then the global map with the unsigned transaction and its 0x00 end. Next
        // comes the input map, holding the witness UTXO and the x-only internal key (the
        // compressed key without its parity byte), with its own end. Last is the empty map of the
        // single output.
        val bytes = "psbt".toByteArray() + byteArrayOf(0xff.toByte()) + kv(0x00, tx.bitcoinSerialize()) + byteArrayOf(0) +
            kv(0x01, utxo) + kv(0x17, key.pubKey.copyOfRange(1, 33)) + byteArrayOf(0) + byteArrayOf(0)

        val psbt = Psbt.parse(params, bytes, true)
        val input = psbt.inputs[0]
        assertArrayEquals(spk, input.witnessUtxo!!.script)
        val unsigned = psbt.globalMap.unsignedTransaction() as TaprootTransaction
        assertEquals(Coin.valueOf(10000), unsigned.inputs[0].value)
        val script = ScriptBuilder().op(ScriptOpCodes.OP_1).data(BIP341.tweakKey(key.pubKey, null)).build()
        input.tapKeySig = unsigned.calculateTaprootSignature(
            unsigned.inputs[0].index, key, script, unsigned.inputs[0].value, Transaction.SigHash.ALL, false, null, null
        )

        val signed = Psbt.parse(params, Utils.HEX.decode(psbt.getUniqueId()), true).inputUpdates[0].tapKeySig!!
        // 64 Schnorr bytes plus an explicit sighash byte, 0x01 for ALL.
        assertEquals(65, signed.size)
        assertEquals(1, signed[64].toInt())
        // BIP341 sighash of this input (SIGHASH_ALL), from an independent implementation.
        val sighash = Utils.HEX.decode("ebe60527b0ce73012c1cca9055b555f4618ec9fae332ddbc1519040bb039f8e7")
        assertTrue(schnorrVerify(signed.copyOf(64), sighash, address.hash))
    }

    /** BIP340 verification. */
    private fun schnorrVerify(sig: ByteArray, msg: ByteArray, xOnlyKey: ByteArray): Boolean {
        val curve = ECKey.CURVE
        val p = curve.curve.decodePoint(byteArrayOf(2) + xOnlyKey)
        val r = BigInteger(1, sig.copyOfRange(0, 32))
        val s = BigInteger(1, sig.copyOfRange(32, 64))
        val tag = Sha256Hash.hash("BIP0340/challenge".toByteArray())
        // BIP340 tagged hash: SHA256 over the tag's hash twice, then r, the x-only key and the
        // message, reduced mod n.
        val e = BigInteger(1, Sha256Hash.hash(tag + tag + sig.copyOfRange(0, 32) + xOnlyKey + msg)).mod(curve.n)
        // R = sG − eP, with −e taken as n − e since P has order n; a valid signature gives an R
        // with even y and x equal to r.
        val point = curve.g.multiply(s).add(p.multiply(curve.n.subtract(e))).normalize()
        return !point.isInfinity && !point.affineYCoord.toBigInteger().testBit(0) && point.affineXCoord.toBigInteger() == r
    }
}
