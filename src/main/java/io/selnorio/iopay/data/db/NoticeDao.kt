/*
 * Room access to notices: upserts replace rows by id, reads return all notices newest created_at
 * first, and deleteAll empties the table.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NoticeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(vararg noticeEntry: NoticeEntry)

    @Query("select * from NoticeEntry order by created_at desc")
    fun queryAll(): List<NoticeEntry>

    @Query("DELETE from NoticeEntry")
    fun deleteAll()
}
