/*
 * Room access to RecordEntry rows: insert rows, then page through one imei's successful or failed
 * records, sorted by timestamp descending.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * record
 */
@Dao
interface RecordDao {

    /**
     * Pages start at 1: page 2 with size 20 skips 20 rows and returns up to 20.
     */
    @Query("select * from RecordEntry where (imei = :imei AND success == '1') order by timestamp desc limit ((:page - 1)*:size), (:size)")

    fun findSuccessRecords(imei:String,page:Int,size:Int): List<RecordEntry>

    @Query("select * from RecordEntry where (imei = :imei AND success == '0') order by timestamp desc limit ((:page - 1)*:size), (:size)")

    fun findFailedRecords(imei:String,page:Int,size:Int): List<RecordEntry>

    /**
     * An insert whose id already exists is ignored, keeping the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(record: RecordEntry)
}
