/*
 * Mutable Serializable container that pairs a GasBean with wallet flags and optional balance and
 * price strings.
 */
package app.wallet.data

import io.selnorio.iopay.wallet.web3.aawallet.GasBean
import java.io.Serializable

class GasUiData(
    var gasBean: GasBean,
    var isAAWallet: Boolean,
    var walletBalance: String?,
    var walletPrice: String?,
    var available1559: Boolean
) : Serializable {
    
    /**
     * gasBean is compared with GasBean's own equals; balance and price match only when both are
     * null or both hold the same text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GasUiData) return false
        
        if (gasBean != other.gasBean) return false
        if (isAAWallet != other.isAAWallet) return false
        if (walletBalance != other.walletBalance) return false
        if (walletPrice != other.walletPrice) return false
        if (available1559 != other.available1559) return false
        
        return true
    }
    
    /**
     * Every field is a var, so the hash reflects current values and changes after any
     * reassignment.
     */
    override fun hashCode(): Int {
        var result = gasBean.hashCode()
        result = 31 * result + isAAWallet.hashCode()
        result = 31 * result + (walletBalance?.hashCode() ?: 0)
        result = 31 * result + (walletPrice?.hashCode() ?: 0)
        result = 31 * result + available1559.hashCode()
        return result
    }
    
    override fun toString(): String {
        // Log output labels this class GasUIData, so searches for the printed form need that
        // spelling.
        return "GasUIData(gasBean=$gasBean, isAAWallet=$isAAWallet, walletBalance=$walletBalance, walletPrice=$walletPrice, available1559=$available1559)"
    }
}
