/*
 * Maps each candle to a one-entry map from its time to endPrice, keeping input order, so repeated
 * times stay as separate entries and empty input gives an empty list.
 */
package io.selnorio.iopay.data.bean

import java.util.ArrayList
import java.util.HashMap

fun getStockList(candle: ArrayList<CandlesData>):  ArrayList<HashMap<Long, Float>> {
    val list = ArrayList<HashMap<Long, Float>>()
    candle.map {
        HashMap<Long, Float>().apply {
            put(it.time,it.endPrice)
        }
    }.let { list.addAll(it) }
    return list
}
