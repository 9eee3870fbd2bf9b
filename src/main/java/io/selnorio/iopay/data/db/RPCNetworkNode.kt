/*
 * Room entity for one RPC endpoint, keyed by chain id plus URL, so one URL may serve several
 * chains.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Entity(primaryKeys = ["chain_id", "rpc_url"], tableName = "RPCNetworkNode")
data class RPCNetworkNode(
    @ColumnInfo(name = "chain_id") val chainId: Int,
    @ColumnInfo(name = "rpc_url") var rpcUrl: String,
    @ColumnInfo(name = "rpc_status") var rpcStatus: Int = 2,
    val immutable: Boolean = false,
    var active: Boolean = false,
) {
    /**
     * Not stored, so it is empty after each load.
     */
    @Ignore
    var name = ""
}
