/*
 * Orders PerpToken items by symbol using compareValues, which puts null symbols first.
 */
package io.selnorio.iopay.market

import io.selnorio.iopay.data.bean.PerpToken

class SymbolOrderComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PerpToken).symbol, (o2 as PerpToken).symbol)
    }
}
