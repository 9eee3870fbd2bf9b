/*
 * Sorts SubRouter items in ascending order of fromTokenIndex, using compareValues.
 */
package io.selnorio.iopay.home

import io.selnorio.iopay.data.bean.SubRouter

class FromTokenIndexComparator<T> : Comparator<SubRouter> {
    override fun compare(o1: SubRouter, o2: SubRouter): Int {
        return compareValues(o1.fromTokenIndex, o2.fromTokenIndex)
    }
}
