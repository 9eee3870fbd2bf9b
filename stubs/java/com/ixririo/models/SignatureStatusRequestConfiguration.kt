// Stand-in for SolanaKT's models.SignatureStatusRequestConfiguration.
package com.ixririo.models

data class SignatureStatusRequestConfiguration(val searchTransactionHistory: Boolean)
