package io.selnorio.ucam

/** The fields every claimed token record carries. */
open class BaseTokenInfo(
    val __typename: String,
    val actionHash: String,
    val claimDate: String,
    val address: String
)
