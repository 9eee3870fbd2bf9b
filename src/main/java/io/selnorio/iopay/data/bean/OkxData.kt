/*
 * Bundles a swap route result, its transaction, and an optional fee percent.
 */
package io.selnorio.iopay.data.bean

data class OkxData(
    val routerResult: RouterResult,
    val tx: OkxTransaction,
    val feePercent: String?
)
