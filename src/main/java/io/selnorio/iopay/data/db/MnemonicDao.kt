/*
 * Room access to the mnemonic table: insert, update, delete, and reads of all rows, one row by id
 * or name, or a count.
 */
package io.selnorio.iopay.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MnemonicDao {

    /**
     * REPLACE overwrites an existing row with the same id instead of skipping it; the returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIfNotExists(mnemonic: Mnemonic): Long

    @Delete
    fun delete(mnemonic: Mnemonic)

    @Update
    fun update(mnemonic: Mnemonic)

    /**
     * Room re-emits this LiveData whenever the table changes.
     */
    @Query("select * from mnemonic")
    fun queryAllLD(): LiveData<List<Mnemonic>>

    @Query("select * from mnemonic")
    fun queryAll(): List<Mnemonic>

    @Query("select * from mnemonic where id = :id limit 1")
    fun queryByMnemonicId(id: String): Mnemonic?

    @Query("select * from mnemonic where name = :name limit 1")
    fun queryByMnemonicName(name: String): Mnemonic?

    @Query("select count(*) from mnemonic")
    fun count(): Int
}
