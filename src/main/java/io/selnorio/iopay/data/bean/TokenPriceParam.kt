/*
 * Holds an id, chain id and contract, all required non-null strings.
 */
package io.selnorio.iopay.data.bean

data class TokenPriceParam(
    val id:String,
    val chainId:String,
    val contract:String
)
