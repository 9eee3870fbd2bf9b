/*
 * Wraps one Approval that may be null, so readers must check it.
 */
package io.selnorio.iopay.data.bean

data class UniApprovalResp(
    val approval: Approval?
)
