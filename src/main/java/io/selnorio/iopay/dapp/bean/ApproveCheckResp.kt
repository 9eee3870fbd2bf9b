/*
 * Approve-check response whose result is a list of ApproveCheckTokenEntry records.
 */
package io.selnorio.iopay.dapp.bean

import io.selnorio.iopay.data.db.ApproveCheckTokenEntry

data class ApproveCheckResp(
    val result: List<ApproveCheckTokenEntry>
)
