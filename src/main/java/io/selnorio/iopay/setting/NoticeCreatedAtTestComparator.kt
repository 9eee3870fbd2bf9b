/*
 * Orders notices by ascending createdAt, the same as the other comparator; the test notice feed
 * sorts with it.
 */
package io.selnorio.iopay.setting

import io.selnorio.iopay.data.db.NoticeEntry

class NoticeCreatedAtTestComparator : Comparator<NoticeEntry> {
    override fun compare(o1: NoticeEntry, o2: NoticeEntry): Int =
        compareValues(o1.createdAt, o2.createdAt)
}
