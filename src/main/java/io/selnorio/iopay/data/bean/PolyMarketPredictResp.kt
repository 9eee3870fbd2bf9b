/*
 * Response envelope with required code and message and nullable prediction data.
 */
package io.selnorio.iopay.data.bean

data class PolyMarketPredictResp(val code: String, val msg: String, val data: PredictData?)
