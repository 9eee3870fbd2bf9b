/*
 * Quote response whose untyped quote and nullable permitData have the same types as
 * UniSwapRequest's fields.
 */
package io.selnorio.iopay.data.bean

data class UniSwapTokenResp(
    val quote: Any,
    val permitData: Any?,
)
