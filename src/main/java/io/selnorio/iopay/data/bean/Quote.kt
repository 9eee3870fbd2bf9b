/*
 * Holds a single numerator value kept as a string.
 */
package io.selnorio.iopay.data.bean

data class Quote(val numerator: String, )
