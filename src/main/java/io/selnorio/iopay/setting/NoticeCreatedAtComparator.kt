/*
 * Orders notices by ascending createdAt, so callers reverse the sorted list to get newest first.
 */
package io.selnorio.iopay.setting

import io.selnorio.iopay.data.db.NoticeEntry

class NoticeCreatedAtComparator : Comparator<NoticeEntry> {
    override fun compare(o1: NoticeEntry, o2: NoticeEntry): Int =
        compareValues(o1.createdAt, o2.createdAt)
}
