/*
 * Room access to cached contract error messages: lookup by error text, and an insert that
 * overwrites any row sharing the same id.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContractErrorMsgDao{
    @Query("select * from ContractErrorMsgEntry where error = :error limit 1")
    fun queryByError(error: String) : ContractErrorMsgEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIfNonExist(entry: ContractErrorMsgEntry)

}
