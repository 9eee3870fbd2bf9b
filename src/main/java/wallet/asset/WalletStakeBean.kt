/*
 * Holds a stake amount for one address and chain along with a display flag, exposing only the
 * amount; equality, hash and text form use all four values.
 */
package wallet.asset

class WalletStakeBean(
    private val address: String,
    private val chainId: Int,
    private val showStakeRed: Boolean,
    private val stake: Double,
) {
    fun getStake(): Double {
        return stake
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletStakeBean) return false

        if (address != other.address) return false
        if (chainId != other.chainId) return false
        if (showStakeRed != other.showStakeRed) return false
        // Double.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode, so beans that are equal also hash alike.
        if (stake.compareTo(other.stake) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + showStakeRed.hashCode()
        result = 31 * result + stake.hashCode()
        return result
    }

    override fun toString(): String {
        return "WalletStakeBean(address=$address, chainId=$chainId, showStakeRed=$showStakeRed, stake=$stake)"
    }


}
