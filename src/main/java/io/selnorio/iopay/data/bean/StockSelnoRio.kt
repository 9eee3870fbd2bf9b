/*
 * Wraps prices as a list of float lists, nested one level deep.
 */
package io.selnorio.iopay.data.bean

data class StockSelnoRio(val price: ArrayList<ArrayList<Float>>)
