/*
 * Wraps an approve response: status code, message and approval data.
 */
package io.selnorio.iopay.data.bean

data class OkxApproveResp(
    val code: String,
    val msg: String,
    val data: OkxApproveData
)
