/*
 * Insert returns the generated id, which must be set in signId before updateSignApp can match the
 * row.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SignAppDao {

    @Insert
    fun insertSignApp(signApp: SignApp): Long

    @Update
    fun updateSignApp(signApp: SignApp)

    @Query("select * from SignApp where source = :source")
    fun querySignExist(source: String): SignApp?

}
