/*
 * Carries the single address sent inside an approve-check request's params.
 */
package io.selnorio.iopay.dapp.bean

data class ApproveCheckAddressParams(
    val address: String
)
