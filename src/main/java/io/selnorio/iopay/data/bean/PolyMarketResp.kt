/*
 * Response envelope carrying a nullable list of market tabs.
 */
package io.selnorio.iopay.data.bean

data class PolyMarketResp(val code: String, val msg: String, val data: List<PolyMarketTab>?)
