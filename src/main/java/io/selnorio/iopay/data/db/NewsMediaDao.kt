/*
 * Room access to cached news items: upserts replace rows by id, reads return everything newest
 * date first, and deleteAll empties the table.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NewsMediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg noticeEntry: NewsMediaEntry)

    @Query("select * from NewsMediaEntry order by date desc")
    fun queryAll(): List<NewsMediaEntry>

    @Query("DELETE from NewsMediaEntry")
    fun deleteAll()
}
