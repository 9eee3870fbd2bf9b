/*
 * Room data access for the erc20 table, whose rows are mostly scoped by wallet_address and
 * chain_id. Reads return plain lists, single rows, or LiveData that Room re-runs when the table
 * changes. Writes go through replace-on-conflict insert, abort-on-conflict insert, update and
 * delete.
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
interface ERC20Dao {

    /**
     * limit 1 keeps a single row if several share the same wallet, chain and token address. With
     * no order by, which row that is goes unspecified.
     */
    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and address = :address limit 1")
    fun queryByAddress(walletAddress: String, chainId: Int, address: String) : ERC20Entry

    /**
     * Unlike queryByAddress, this ignores the wallet and returns matching entries from every
     * wallet on that chain.
     */
    @Query("select * from erc20 where chain_id = :chainId and address = :address")
    fun queryByTokenAddress(chainId: Int, address: String) : List<ERC20Entry>

    @Query("select * from erc20 where chain_id = :chainId and wallet_address = :walletAddress")
    fun queryByTokensByWallet(chainId: Int, walletAddress: String) : List<ERC20Entry>


    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and address = :address limit 1")
    fun queryByAddressLiveData(walletAddress: String, chainId: Int, address: String) : LiveData<ERC20Entry>

    /**
     * str goes to LIKE unchanged, so callers add any % wildcards themselves. Without them it
     * matches a symbol or name exactly, ignoring ASCII case.
     */
    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and (symbol like :str or name like :str)")
    fun queryByLike(walletAddress: String, chainId: Int, str: String): List<ERC20Entry>

    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and status = :status")
    fun queryByStatus(walletAddress: String, chainId: Int,  status: Int): List<ERC20Entry>

    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and status = :status")
    fun queryByStatusLiveData(walletAddress: String, chainId: Int, status: Int): LiveData<List<ERC20Entry>>

    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and symbol = :symbol")
    fun queryBySymbol(walletAddress: String, chainId: Int, symbol: String): List<ERC20Entry>

    /**
     * Room stores the Boolean isMeme as an integer, 0 or 1.
     */
    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId and chain_id = :chainId and is_meme = :isMeme")
    fun queryMeMeToken(walletAddress: String,chainId:Int, isMeme:Boolean): List<ERC20Entry>

    /**
     * Pages are zero-based, with an offset of page*size. For example, page 2 with size 20 skips 40
     * rows and returns rows 41 to 60 by descending weight.
     */
    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId order by weight desc limit (:page*:size), :size")
    fun queryByLimit(walletAddress: String, chainId: Int, page: Int, size: Int): List<ERC20Entry>

    @Query("select * from erc20 where wallet_address = :walletAddress and chain_id = :chainId")
    fun queryAll(walletAddress: String, chainId: Int): List<ERC20Entry>

    @Delete
    fun delete(erc20: ERC20Entry)

    @Query("select count(*) from erc20")
    fun count(): Int

    /**
     * One call can insert several entries. A row that conflicts on a primary key or unique
     * constraint replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg erc20: ERC20Entry)

    /**
     * ABORT makes a conflicting insert throw a constraint exception instead of overwriting, so the
     * stored row stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertIfNonExist(erc20: ERC20Entry)

    @Update
    fun update(vararg erc20: ERC20Entry)

}
