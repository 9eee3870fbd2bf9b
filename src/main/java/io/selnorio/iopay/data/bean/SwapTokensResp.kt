/*
 * Wraps a reply carrying a list of chain tokens with a code and message, where any field may be
 * null.
 */
package io.selnorio.iopay.data.bean

data class SwapTokensResp(val code: String?,
                          val msg: String?,
                          val data: List<SwapChainToken>?)
