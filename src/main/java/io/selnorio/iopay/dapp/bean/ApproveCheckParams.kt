/*
 * Request body for an approve check, nesting the address object under params.
 */
package io.selnorio.iopay.dapp.bean

data class ApproveCheckParams(
    val params: ApproveCheckAddressParams
)
