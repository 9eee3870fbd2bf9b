/*
 * Holds a chain's id, name and image, any of which may be null.
 */
package io.selnorio.iopay.data.bean

data class SwapChainInfo(
    val chainId: String?,
    val name: String?,
    val image: String?
)
