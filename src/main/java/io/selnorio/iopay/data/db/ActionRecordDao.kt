/*
 * Room queries over the sent-transaction table. The history queries return a wallet's outgoing
 * records on the chain asked for, or on every chain for queryAll. Incoming records count only on
 * chain 4689 and only for transfer or NFT types. Those lists are sorted newest first by the text
 * timestamp column and capped at 500 rows. The single-row lookups find a record by hash, timestamp
 * or NFT token id.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActionRecordDao {

    /**
     * REPLACE keys on the timestamp primary key, so saving an entry again overwrites the earlier
     * row, for example to change a pending status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg actionRecord: ActionRecordEntry)

    /**
     * 获取当前钱包所有的资产流转记录
     */
    @Query("select * from ActionRecordEntry where (`from` = :walletAddress or (`to` = :walletAddress and chain_id = 4689 and (type = $ACTION_TYPE_TRANSFER or type = ${ACTION_TYPE_NFT}))) and chain_id = :chainId order by timestamp desc limit 500")
    fun queryAllByChainId(walletAddress :String, chainId: Int) : List<ActionRecordEntry>

    /**
     * 获取所有链上当前钱包的TX交易交易记录
     */
    @Query("select * from ActionRecordEntry where (`from` = :walletAddress or (`to` = :walletAddress and chain_id = 4689 and (type = $ACTION_TYPE_TRANSFER or type = ${ACTION_TYPE_NFT}))) order by timestamp desc limit 500")
    fun queryAll(walletAddress :String) : List<ActionRecordEntry>

    /**
     * The hash is matched as a substring, so a partial hash can still find a row; with several
     * matches only one comes back.
     */
    @Query("select * from ActionRecordEntry where chain_id = :chainId and hash like '%'||:hash||'%' limit 1")
    fun queryByHash(chainId: Int, hash: String): ActionRecordEntry?

    @Query("select * from ActionRecordEntry where chain_id = :chainId and timestamp = :timestamp limit 1")
    fun queryByTimestamp(chainId: Int, timestamp :String): ActionRecordEntry?

    /**
     * 获取指定代币的交易流转记录
     */
    @Query("select * from ActionRecordEntry where (`from` = :walletAddress or (`to` = :walletAddress and chain_id = 4689 and (type = $ACTION_TYPE_TRANSFER or type = ${ACTION_TYPE_NFT}))) and chain_id = :chainId and contract = :contract order by timestamp desc limit 500")
    fun queryByContract(walletAddress :String, chainId: Int, contract :String) : List<ActionRecordEntry>

    /**
     * Only outgoing records match, since there is no `to` branch, and without an order clause any
     * one of several matches may be returned.
     */
    @Query("select * from ActionRecordEntry where `from` = :walletAddress and chain_id = :chainId and contract = :contract and nft_token_id = :tokenId limit 1")
    fun queryByNftTokenId(walletAddress :String, chainId: Int, contract :String, tokenId :String) : ActionRecordEntry?
}
