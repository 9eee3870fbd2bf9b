/*
 * Room access to DeviceEntry rows: insert, update matched by primary key, and fetch a single row.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DeviceDao {
    @Insert(onConflict= OnConflictStrategy.ABORT)
    fun insertDevice(device: DeviceEntry)

    @Update()
    fun update(device: DeviceEntry)

    /**
     * Returns null when the table holds no rows.
     */
    @Query("select * from DeviceEntry limit 1")
    fun queryDevice(): DeviceEntry?
}
