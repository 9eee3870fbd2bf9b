/*
 * Holds approval call data plus the DEX contract it targets.
 */
package io.selnorio.iopay.data.bean

data class OkxApproveData(
    val data: String,
    val dexContractAddress: String
)
