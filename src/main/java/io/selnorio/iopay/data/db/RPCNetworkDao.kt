/*
 * Room access for RPCNetwork rows: lookups by name, chain id or platform return one row or null,
 * and list queries filter by search text, dev_mode, dapp_chain or immutable flags, sorted by
 * networkOrder.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RPCNetworkDao {

    /**
     * REPLACE deletes a conflicting row and inserts this one, returning the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRPCNetworkDao(mRPCNetwork: RPCNetwork): Long

    @Update
    fun update(mRPCNetwork: RPCNetwork)

    @Delete
    fun delete(rpcNetwork: RPCNetwork)

    /**
     * If several rows match, Room returns the first row the query yields.
     */
    @Query("select * from RPCNetwork where name = :name ")
    fun queryRPCNetwork(name: String): RPCNetwork?

    @Query("select * from RPCNetwork where chain_id = :chainId ")
    fun queryRPCNetworkByChainId(chainId: Int): RPCNetwork?

    @Query("select * from RPCNetwork where chain_id = 999 or chain_id= 1999")
    fun queryBitcoinNetwork() : List<RPCNetwork>

    /**
     * The search text is wrapped in % wildcards, so any name containing it as a substring matches.
     */
    @Query("select * from RPCNetwork where name like '%'||:search||'%' order by networkOrder asc")
    fun queryRPCNetworkBySearch(search: String): List<RPCNetwork>

    @Query("select * from RPCNetwork order by networkOrder asc")
    fun queryAllRPCNetwork(): List<RPCNetwork>

    @Query("select * from RPCNetwork where dev_mode = 0 order by networkOrder asc")
    fun queryMainNetwork(): List<RPCNetwork>

    @Query("select * from RPCNetwork where dapp_chain = 1 order by networkOrder asc")
    fun queryByDAppChain(): List<RPCNetwork>

    @Query("select * from RPCNetwork where dev_mode = 0 and immutable = 1 order by networkOrder asc")
    fun queryMainNetworkImmutable(): List<RPCNetwork>

    @Query("select * from RPCNetwork where platform = :platform limit 1")
    fun queryByPlatform(platform : String): RPCNetwork?

}
