/*
 * Serializable value of an amount, a unit price, a symbol and a decimal count, with equality over
 * all four.
 */
package app.wallet.data

import java.io.Serializable
import java.math.BigDecimal

class ExtraExpend(
    val amount: BigDecimal,
    val price: BigDecimal,
    val symbol: String,
    val decimal: Int
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraExpend) return false

        // BigDecimal equals also compares scale, so amounts 1.0 and 1.00 make two instances
        // unequal even though the numbers match.
        if (amount != other.amount) return false
        if (price != other.price) return false
        if (symbol != other.symbol) return false
        if (decimal != other.decimal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + symbol.hashCode()
        // decimal is an Int, so it is added directly as its own hash.
        result = 31 * result + decimal
        return result
    }

    override fun toString(): String {
        return "ExtraExpend(amount=$amount, price=$price, symbol=$symbol, decimal=$decimal)"
    }
}
