/*
 * Room DAO for point task rows. Insert overwrites any row with the same id, and each query returns
 * one row matched by action type or by transaction type.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PointTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: PointTaskEntry)

    /**
     * Returns null when no row matches. If several rows share the value, "limit 1" returns only
     * one of them, in no set order.
     */
    @Query("select * from PointTaskEntry where action_type = :actionType limit 1")
    fun queryByActionType(actionType: String): PointTaskEntry?

    @Query("select * from PointTaskEntry where transaction_type = :transaction limit 1")
    fun queryByTransaction(transaction: String): PointTaskEntry?
}
