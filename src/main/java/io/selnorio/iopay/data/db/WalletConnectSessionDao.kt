/*
 * Room DAO for stored WalletConnectSessionEntry rows: it inserts or replaces them, reads all or by
 * topic, and deletes them.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WalletConnectSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(entry: WalletConnectSessionEntry)

    @Query("select * from WalletConnectSessionEntry")
    fun queryAll(): List<WalletConnectSessionEntry>

    /**
     * The key is url plus topic, so several rows may share a topic, and this returns only one of
     * them.
     */
    @Query("select * from WalletConnectSessionEntry where topic = :topic")
    fun queryByTopic(topic: String): WalletConnectSessionEntry?

    @Delete
    fun delete(entry: WalletConnectSessionEntry)
}
