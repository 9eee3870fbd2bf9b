/*
 * Names a chain, a token contract and a bar period for a candle request.
 */
package io.selnorio.iopay.data.bean

data class TokenCandleParam(
    val bar: String,                  // 时间周期
    val chainIndex: String,           // 链ID
    val tokenContractAddress: String  // 代币合约地址
)
