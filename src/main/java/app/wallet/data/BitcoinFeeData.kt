/*
 * Immutable holder for a wallet balance, a price string and three fee tiers, with value equality
 * over all five fields so two instances built from the same numbers compare equal and hash alike.
 */
package app.wallet.data

import java.io.Serializable
import java.math.BigInteger

class BitcoinFeeData(
    val balance: BigInteger,
    val currencyPrice: String,
    val slowFee: BigInteger,
    val averageFee: BigInteger,
    val fastFee: BigInteger,
) : Serializable {

    /**
     * BigInteger equality is by value, so two separately built fees of 1000 match; the first
     * differing field returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitcoinFeeData) return false

        if (balance != other.balance) return false
        if (currencyPrice != other.currencyPrice) return false
        if (slowFee != other.slowFee) return false
        if (averageFee != other.averageFee) return false
        if (fastFee != other.fastFee) return false

        return true
    }

    /**
     * Fields are combined in the same order equals checks them, so equal objects always share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + currencyPrice.hashCode()
        result = 31 * result + slowFee.hashCode()
        result = 31 * result + averageFee.hashCode()
        result = 31 * result + fastFee.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitcoinFeeData(balance=$balance, currencyPrice=$currencyPrice, slowFee=$slowFee, averageFee=$averageFee, fastFee=$fastFee)"
    }
}
