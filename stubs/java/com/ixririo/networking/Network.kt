// Stand-in for SolanaKT's networking.Network: the cluster an endpoint belongs to.
package com.ixririo.networking

enum class Network { mainnetBeta, devnet, testnet }
