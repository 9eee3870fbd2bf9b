/*
 * Room queries on the DApps table; update and delete match rows by the url primary key.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DAppsDao {
    /**
     * Returns the new rowid, or -1 when that url already exists and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIfNonExist(dApps: DApps) : Long

    /**
     * Four newest by lastTime.
     */
    @Query("select * from DApps order by lastTime desc limit 4")
    fun queryDAppByLast(): List<DApps>

    @Query("select * from DApps order by weightValue desc")
    fun queryAll(): List<DApps>

    @Query("select * from DApps where url = :url")
    fun find(url: String): DApps?

    @Query("select * from DApps where  title like '%'||:query||'%'")
    fun searchDApps(query: String): List<DApps>

    @Update
    fun updateDAppSort(dApps: DApps): Unit

    @Delete
    fun deleteDAppSort(wallet: DApps): Int
}
