/*
 * Room DAO for promoted dapps: inserts replace a row on key conflict, and queryPromoteDapp returns
 * the row with an id only when its promote column is non-zero, else null.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DappPromoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIfNonExist(promote: DappPromote): Long

    @Query("DELETE from DappPromote")
    fun deleteAll()

    @Query("select * from DappPromote")
    fun queryAll(): List<DappPromote>

    @Query("select * from DappPromote where id == :id and promote limit 1")
    fun queryPromoteDapp(id: String): DappPromote?
}
