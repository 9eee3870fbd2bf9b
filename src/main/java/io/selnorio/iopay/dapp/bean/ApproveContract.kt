/*
 * Groups a contract's name and spender address with the tokens it was approved for.
 */
package io.selnorio.iopay.dapp.bean

import java.util.ArrayList

data class ApproveContract(
    val name: String,
    val spender: String,
    val approveTokens: ArrayList<ApproveToken>
)
