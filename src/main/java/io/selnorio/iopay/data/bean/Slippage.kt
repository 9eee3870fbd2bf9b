/*
 * Slippage held as an integer ratio, numerator over denominator.
 */
package io.selnorio.iopay.data.bean

data class Slippage(val numerator: Int, val denominator: Int)
