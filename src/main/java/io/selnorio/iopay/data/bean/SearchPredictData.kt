/*
 * Wraps the nullable event list of a search predict response.
 */
package io.selnorio.iopay.data.bean

data class SearchPredictData(val events: List<SearchPredictBean>?)
