/*
 * Orders stake bucket entries by ascending createTime; the cached stake list is sorted with it.
 */
package io.selnorio.iopay.stake

import io.selnorio.iopay.data.db.StakeBucketEntry

class CreateTimeComparator : Comparator<StakeBucketEntry> {
    override fun compare(left: StakeBucketEntry, right: StakeBucketEntry) = compareValues(left.createTime, right.createTime)
}
