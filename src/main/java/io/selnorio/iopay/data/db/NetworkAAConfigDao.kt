/*
 * Room DAO for per-chain rows in network_aa_config: inserts replace a row on key conflict, and
 * queryByChainId returns the first row for a chain or null.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NetworkAAConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg value: NetworkAAConfig)

    @Query("select * from network_aa_config")
    fun queryAll(): List<NetworkAAConfig>

    @Query("select * from network_aa_config where chain_id = :chainId limit 1")
    fun queryByChainId(chainId: Int): NetworkAAConfig?
}
