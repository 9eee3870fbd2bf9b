/*
 * Identifies a token solely by its contract address string.
 */
package io.selnorio.iopay.data.bean

data class OkxToken(
    val tokenContractAddress: String
)
