/*
 * Room DAO for dapp records: insertRecord replaces a conflicting row and returns its rowid, the
 * full list comes newest time first, and searchRecords matches any url containing the text.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DAppRecordDao {
    @Query("DELETE FROM DAppRecord")
    fun deleteAllDAppRecord()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: DAppRecord): Long

    @Query("select * from DAppRecord order by time desc")
    fun queryAllDAppRecords(): List<DAppRecord>

    @Query("select * from DAppRecord where  url like '%'||:searchStr||'%'")
    fun searchRecords(searchStr: String): List<DAppRecord>
}
