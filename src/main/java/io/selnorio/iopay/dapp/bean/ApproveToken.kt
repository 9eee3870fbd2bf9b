/*
 * One approved token: logo, name, address, decimals, symbol, and amount kept as a string.
 */
package io.selnorio.iopay.dapp.bean

data class ApproveToken(
    val logo: String,
    val name: String,
    val address: String,
    val decimals: Int,
    val symbol: String,
    val amount: String
)
