/*
 * Room DAO for watched tokens keyed by id: it inserts or replaces them in bulk, reads all or one,
 * and deletes by id.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WatchTokenDao {
    /**
     * REPLACE overwrites any entry with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg watchTokenEntry: WatchTokenEntry)

    @Query("select * from WatchTokenEntry")
    fun queryAll(): List<WatchTokenEntry>

    @Query("select * from WatchTokenEntry where id = :id")
    fun queryToken(id: String): WatchTokenEntry?

    @Query("DELETE from WatchTokenEntry where id = :id")
    fun deleteToken(id: String)

}
