/*
 * Holds the input and output UniToken, price impact and gas fee as strings, and a route stored as
 * nested lists of token pairs.
 */
package io.selnorio.iopay.data.bean

data class UniQuote(
    val input: UniToken,
    val output: UniToken,
    val priceImpact: String,
    val gasFee: String,
    val route: ArrayList<ArrayList<RouterTokenPair>>
)
