/*
 * Serializable response model carrying a blockhash string, which may be null.
 */
package com.ixririo.api

import kotlinx.serialization.Serializable

@Serializable
data class BlockhashResponse(
    val blockhash: String?
)
