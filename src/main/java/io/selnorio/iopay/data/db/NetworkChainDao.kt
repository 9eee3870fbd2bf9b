/*
 * Room access to NetworkChain rows: upsert, lookup by chain id, full listing, prefix search and
 * count.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NetworkChainDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(networkChain: NetworkChain): Long

    /**
     * Without wildcards LIKE compares the Int as text, so 137 matches "137" but not "1370".
     */
    @Query("select * from NetworkChain where chain_id like :chainId")
    fun queryNetworkByChainId(chainId: Int): NetworkChain?

    @Query("select * from NetworkChain")
    fun queryAll(): List<NetworkChain>

    /**
     * Prefix match on name, chain id or chain, so "12" finds chain ids "12" and "1234".
     */
    @Query("select * from NetworkChain where name like :name||'%' or chain_id like :name||'%' or chain like :name||'%'")
    fun querySearch(name: String): List<NetworkChain>

    @Query("select count(*) from NetworkChain")
    fun count(): Int
}
