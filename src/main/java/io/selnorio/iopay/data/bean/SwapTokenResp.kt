/*
 * Holds a swap reply: a list of routes, plus the quote, trade and method parameters.
 */
package io.selnorio.iopay.data.bean

data class SwapTokenResp(
    val route: ArrayList<SwapRouter>,
    val quote: Quote,
    val trade: Trade,
    val methodParameters: MethodParameters
)
