/*
 * Pairs a chain id with a price kept as text.
 */
package app.model

class ChainPrice(val chainId: Int, val price: String)
