/*
 * Pairs an input and an output RouterToken, each of which carries its own chain id.
 */
package io.selnorio.iopay.data.bean

data class RouterTokenPair(
    val tokenIn: RouterToken,
    val tokenOut: RouterToken
)
