/*
 * Room DAO for StakeRewardEntry rows. It can insert in bulk, overwriting rows with a matching
 * primary key, read every row newest date first, and clear the table.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StakeRewardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg stakeRewardEntry: StakeRewardEntry)

    @Query("select * from StakeRewardEntry order by date desc")
    fun queryAll(): List<StakeRewardEntry>

    @Query("DELETE from StakeRewardEntry")
    fun deleteAll()
}
