/*
 * Names a token by chain id plus address, so the same address on two chains compares unequal.
 */
package io.selnorio.iopay.data.bean

data class RouterToken(
    val chainId: Int,
    val address: String
)
