/*
 * Stores and reads price points: rows are upserted in bulk, then fetched for one address and type
 * over a time window.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TokenLineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg tokenLine: TokenLineEntry)

    /**
     * Both time bounds are inclusive, and rows come back in ascending time order.
     */
    @Query("select * from TokenLineEntry where address = :address and type = :type and time >= :startTime and time <= :endTime order by time")
    fun queryByTime(address: String, type: Int, startTime: Long, endTime: Long): List<TokenLineEntry>

}
