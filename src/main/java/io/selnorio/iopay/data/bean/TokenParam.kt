/*
 * Immutable pair of chain index and token contract address, both strings.
 */
package io.selnorio.iopay.data.bean

data class TokenParam(
    val chainIndex:String,
    val tokenContractAddress:String,
)
