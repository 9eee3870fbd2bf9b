/*
 * Wraps a single flat list of float prices in a data class.
 */
package io.selnorio.iopay.data.bean

data class Stock(val price: ArrayList<Float>)
