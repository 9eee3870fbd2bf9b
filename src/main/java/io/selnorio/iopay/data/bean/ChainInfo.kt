/*
 * Describes a chain whose ID, name, logo and contract are all nullable strings.
 */
package io.selnorio.iopay.data.bean

data class ChainInfo (
    val chainId: String?,
    val name: String?,
    val logo: String?,
    val contract: String?
)
