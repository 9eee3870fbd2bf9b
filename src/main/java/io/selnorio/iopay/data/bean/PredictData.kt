/*
 * Wraps a nullable list of PredictBean entries under a single data field.
 */
package io.selnorio.iopay.data.bean

data class PredictData(
    val data: List<PredictBean>?,
)
