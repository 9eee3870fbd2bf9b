/*
 * Room access for RPCNetworkNode rows; the active flag marks a chosen node for a chain, rpc_status
 * is written on its own by updateStatus, and immutable rows can be listed or cleared per chain.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RPCNetworkNodeDao {

    /**
     * REPLACE overwrites any node with the same chain id and URL, so its active flag and status
     * take whatever this object holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRPCNetworkDao(mRPCNetwork: RPCNetworkNode): Long

    @Update
    fun update(mRPCNetwork: RPCNetworkNode)

    /**
     * Writes a ping's status alone, so a node chosen meanwhile keeps its active flag.
     */
    @Query("update RPCNetworkNode set rpc_status = :status where chain_id = :chainId and rpc_url = :rpcUrl")
    fun updateStatus(chainId: Int, rpcUrl: String, status: Int)

    @Delete
    fun delete(rpcNetwork: RPCNetworkNode)

    /**
     * With more than one active node for a chain, limit 1 picks one of them; returns null when
     * none is active.
     */
    @Query("select * from RPCNetworkNode where chain_id = :chainId and active = 1 limit 1")
    fun queryRPCNodeActivated(chainId: Int): RPCNetworkNode?

    @Query("select * from RPCNetworkNode where active = 1")
    fun queryAllRPCNodeActivated(): List<RPCNetworkNode>

    @Query("select * from RPCNetworkNode where chain_id = :chainId and immutable = 1")
    fun queryImmutableNodes(chainId: Int): List<RPCNetworkNode>

    @Query("delete from RPCNetworkNode where chain_id = :chainId and immutable = 1")
    fun deleteImmutableNodes(chainId: Int)

    @Query("select * from RPCNetworkNode where chain_id = :chainId ")
    fun queryRPCNodesByChainId(chainId: Int): List<RPCNetworkNode>

    @Query("select * from RPCNetworkNode where rpc_url = :url and chain_id = :chainId")
    fun queryRPCNodeByUrl(chainId: Int, url: String): RPCNetworkNode?
}
