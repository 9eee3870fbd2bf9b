/*
 * Holds one prediction entry: display strings, a link, its markets, and a mutable expand flag that
 * starts false.
 */
package io.selnorio.iopay.data.bean

data class PredictBean(
    val image: String?,
    val title: String?,
    val volume: String?,
    val link: String?,
    val markets: List<PredictMarkets>?,
    var expand: Boolean = false,
)
