/*
 * Swap request pairing a prior quote with optional permit data and signature, plus default gas and
 * urgency settings.
 */
package io.selnorio.iopay.data.bean

import kotlin.math.floor

/**
 * The deadline default is recomputed on each construction: at 1000.4 seconds it gives
 * floor(2800.4) = 2800.
 */
data class UniSwapRequest(

    val quote: Any,
    val permitData: Any?,
    val signature: String?,
    val simulateTransaction: Boolean = true,

    // Epoch seconds, 30 minutes from now
    val deadline: Double = floor(System.currentTimeMillis() / 1000.0 + 1800.0),
    val gasStrategies: List<GasStrategies> = listOf(GasStrategies()),
    val refreshGasPrice: Boolean = true,
    val urgency: String = "normal"
)
