/*
 * Room access to stored signatures keyed by string id; insert with REPLACE overwrites an entry
 * with the same id instead of failing.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SignatureDao {
    @Query("select * from signature")
    fun queryAll(): List<SignatureEntry>

    @Query("select * from signature where id = :id limit 1")
    fun queryById(id: String): SignatureEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: SignatureEntry)
}
