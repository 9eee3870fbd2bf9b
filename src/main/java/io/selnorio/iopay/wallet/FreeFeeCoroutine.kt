package io.selnorio.iopay.wallet

import fee.FreeGasManager

// Suspend function for getFree
internal suspend fun freeFee(): Long {
    // Only forwards to FreeGasManager; no caching or error handling here.
    return FreeGasManager.getFree()
}
