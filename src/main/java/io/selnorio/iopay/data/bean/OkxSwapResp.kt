/*
 * Response envelope pairing a code and message with non-null swap data.
 */
package io.selnorio.iopay.data.bean

data class OkxSwapResp(val code: String, val msg: String, val data: OkxData)
