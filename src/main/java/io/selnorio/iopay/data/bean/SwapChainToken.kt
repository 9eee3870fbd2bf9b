/*
 * Groups swap token entries under a chain id; the list and its elements may be null.
 */
package io.selnorio.iopay.data.bean

data class SwapChainToken(
    val chainId: String?,
    val tokens: List<SwapTokenBean?>?
)
