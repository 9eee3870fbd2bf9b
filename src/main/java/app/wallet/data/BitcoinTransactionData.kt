/*
 * Bundles a balance, a price string, a fee, an optional bitcoinj Transaction and a UTXOBundle into
 * one Serializable value that is compared field by field.
 */
package app.wallet.data

import app.database.UTXOBundle
import org.bitcoinj.core.Transaction
import java.io.Serializable
import java.math.BigInteger

class BitcoinTransactionData(
    val balance: BigInteger,
    val currencyPrice: String,
    val gasFee: BigInteger,
    val transaction: Transaction?,
    val uTXOBundle: UTXOBundle
) : Serializable {

    /**
     * Two null transactions count as equal; non-null Transaction and UTXOBundle values are
     * compared through those types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitcoinTransactionData) return false

        if (balance != other.balance) return false
        if (currencyPrice != other.currencyPrice) return false
        if (gasFee != other.gasFee) return false
        if (transaction != other.transaction) return false
        if (uTXOBundle != other.uTXOBundle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + currencyPrice.hashCode()
        result = 31 * result + gasFee.hashCode()
        // A null transaction contributes 0, which keeps the hash consistent with equals when
        // neither side has one.
        result = 31 * result + (transaction?.hashCode() ?: 0)
        result = 31 * result + uTXOBundle.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitcoinTransactionData(balance=$balance, currencyPrice=$currencyPrice, gasFee=$gasFee, transaction=$transaction, uTXOBundle=$uTXOBundle)"
    }
}
