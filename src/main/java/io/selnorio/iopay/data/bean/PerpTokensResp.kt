/*
 * Response envelope whose code, message and token list may all be null.
 */
package io.selnorio.iopay.data.bean

data class PerpTokensResp(val code: String?, val msg: String?, val data: List<PerpToken>?)
