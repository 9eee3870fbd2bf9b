/*
 * Serializable snapshot of gas pricing: three gwei price tiers, three matching fee strings and a
 * base fee, all kept as text. Equality compares the strings exactly, so numerically equal values
 * written differently, such as 1.0 and 1, make two wrappers unequal.
 */
package app.wallet.data

import java.io.Serializable

class GasTrackerWrapper(
    val lowGasPriceGwei: String,
    val marketGasPriceGwei: String,
    val highGasPriceGwei: String,
    val lowGasFee: String,
    val marketGasFee: String,
    val highGasFee: String,
    val baseFee: String,
) : Serializable {

    /**
     * Each non-null String is checked in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GasTrackerWrapper) return false

        if (lowGasPriceGwei != other.lowGasPriceGwei) return false
        if (marketGasPriceGwei != other.marketGasPriceGwei) return false
        if (highGasPriceGwei != other.highGasPriceGwei) return false
        if (lowGasFee != other.lowGasFee) return false
        if (marketGasFee != other.marketGasFee) return false
        if (highGasFee != other.highGasFee) return false
        if (baseFee != other.baseFee) return false

        return true
    }

    /**
     * All seven strings feed the 31-multiplier chain in the order equals checks them, so equal
     * wrappers hash alike; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = lowGasPriceGwei.hashCode()
        result = 31 * result + marketGasPriceGwei.hashCode()
        result = 31 * result + highGasPriceGwei.hashCode()
        result = 31 * result + lowGasFee.hashCode()
        result = 31 * result + marketGasFee.hashCode()
        result = 31 * result + highGasFee.hashCode()
        result = 31 * result + baseFee.hashCode()
        return result
    }

    override fun toString(): String {
        return "GasTrackerWrapper(lowGasPriceGwei=$lowGasPriceGwei, marketGasPriceGwei=$marketGasPriceGwei, highGasPriceGwei=$highGasPriceGwei, lowGasFee=$lowGasFee, marketGasFee=$marketGasFee, highGasFee=$highGasFee, baseFee=$baseFee)"
    }
}
