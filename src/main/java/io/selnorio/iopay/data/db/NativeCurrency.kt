/*
 * Plain non-Room value of currency name, symbol and decimals, equal when all three match, with
 * null matching null.
 */
package io.selnorio.iopay.data.db

data class NativeCurrency(
    val name: String?,
    val symbol: String?,
    val decimals: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeCurrency) return false

        return if (name != other.name) false else if (symbol != other.symbol) false
        else decimals == other.decimals
    }
}
