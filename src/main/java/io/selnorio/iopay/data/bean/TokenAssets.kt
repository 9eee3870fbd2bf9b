/*
 * Holds one token holding for an address on a chain, with its contract, symbol, risk flag and two
 * balance strings.
 */
package io.selnorio.iopay.data.bean

data class TokenAssets(
    val chainIndex: String,              // 链编号
    val tokenContractAddress: String,    // 代币合约地址
    val symbol: String,                  // 代币符号
    val balance: String,                 // 代币余额
    val isRiskToken: Boolean,            // 是否是风险代币
    val rawBalance: String,              // 原始余额
    val address: String,                  // 地址
)
