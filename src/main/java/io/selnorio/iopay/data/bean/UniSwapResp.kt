/*
 * Response wrapper holding a single swap result of type UniSwap.
 */
package io.selnorio.iopay.data.bean

data class UniSwapResp(
    val swap: UniSwap,
)
