/*
 * Room DAO that clears, lists by ascending dapp_order, or upserts rows of the EarnDAppEntry table.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EarnDAppDao {
    @Query("DELETE from EarnDAppEntry")
    fun deleteAll()

    @Query("select * from EarnDAppEntry order by dapp_order asc")
    fun queryAll(): List<EarnDAppEntry>

    /**
     * REPLACE means an incoming row whose id already exists overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg earnDAppEntry: EarnDAppEntry)
}
