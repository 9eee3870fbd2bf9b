/*
 * Orders stake bucket entries by ascending createTime; the freshly fetched stake list is sorted
 * with it.
 */
package io.selnorio.iopay.stake

import io.selnorio.iopay.data.db.StakeBucketEntry

class CreateTimeSortComparator : Comparator<StakeBucketEntry> {
    override fun compare(
        stakeBucketEntry: StakeBucketEntry,
        t1: StakeBucketEntry
    ): Int {
        return compareValues(stakeBucketEntry.createTime, t1.createTime)
    }
}
