package io.selnorio.iopay.setting

import dg.a_2
import io.selnorio.iopay.data.db.NoticeEntry

/**
 * Same comparison as NoticeCreatedAtComparator; used only for the test feed.
 */
class NoticeCreatedAtTestComparator : Comparator<NoticeEntry> {
    override fun compare(o1: NoticeEntry, o2: NoticeEntry): Int =
        a_2.a(o1.createdAt, o2.createdAt)
}
