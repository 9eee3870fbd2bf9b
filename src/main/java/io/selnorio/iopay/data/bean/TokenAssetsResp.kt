/*
 * Wraps a list of token assets with a response code and message.
 */
package io.selnorio.iopay.data.bean

data class TokenAssetsResp(
    val code: String,
    val msg: String,
    val data: List<TokenAssets>
)
