/*
 * Orders news entries from oldest to newest by comparing their date values.
 */
package io.selnorio.iopay.home

import io.selnorio.iopay.data.db.NewsMediaEntry

class DateComparator : Comparator<NewsMediaEntry> {
    override fun compare(a: NewsMediaEntry, b: NewsMediaEntry): Int {
        return compareValues(a.date, b.date)
    }
}
