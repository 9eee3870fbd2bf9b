/*
 * Envelope of a search predict call with status code, message and optional data.
 */
package io.selnorio.iopay.data.bean

data class SearchPredictResp(
    val code: String,
    val msg: String,
    val data: SearchPredictData?
)
