/*
 * Gas tuning values whose no-argument defaults are: limit factors of 1.15, a price factor of 1.5,
 * a 75 percentile threshold, and priority fees from 2 to 9 gwei.
 */
package io.selnorio.iopay.data.bean

data class GasStrategies(
    val limitInflationFactor: Float = 1.15f,
    val displayLimitInflationFactor: Float = 1.15f,
    val priceInflationFactor: Float = 1.5f,
    val percentileThresholdFor1559Fee: Float = 75.0f,
    val minPriorityFeeGwei: Float = 2.0f,
    val maxPriorityFeeGwei: Float = 9.0f,
)
