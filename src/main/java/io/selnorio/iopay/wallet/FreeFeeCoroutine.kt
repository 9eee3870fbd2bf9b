package io.selnorio.iopay.wallet

import app.solana.dialog.SolanaWeb3

// Suspend function for getFree
internal suspend fun freeFee(): Long {
    // Only forwards to SolanaWeb3.getFree; no caching or error handling here.
    return SolanaWeb3.getFree()
}
