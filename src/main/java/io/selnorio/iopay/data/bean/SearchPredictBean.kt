/*
 * Searched prediction event with its markets. The expand flag is mutable UI state.
 */
package io.selnorio.iopay.data.bean

data class SearchPredictBean(
    val image: String?,
    val title: String?,
    val volume: String?,
    val link: String?,
    // 市场详情
    val markets: List<SearchPredictMarkets>?,
    // UI是否展开
    var expand: Boolean = false
)
