/*
 * Room access to the token catalogue. Rows are looked up by chain and address, symbol, chain
 * alone, swap eligibility, or category. The search and category queries wrap the input in '%'
 * wildcards, so they match anywhere in the column, for example "US" matches "USDT".
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TokenDao {
    /**
     * Conflicting rows are replaced as they are written, so the last TokenEntry passed for a key
     * wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg token: TokenEntry)

    @Delete
    fun delete(token: TokenEntry)

    /**
     * limit 1 keeps this to a single row, and the result is null when no token matches.
     */
    @Query("select * from TokenEntry where chain_id = :chainId and address = :address limit 1")
    fun queryByAddress(chainId: Int, address: String): TokenEntry?

    @Query("select * from TokenEntry where chain_id = :chainId and (symbol like '%'||:search||'%' or name like '%'||:search||'%')")
    fun queryByLike(chainId: Int, search: String): List<TokenEntry>

    @Query("select * from TokenEntry where chain_id = :chainId")
    fun queryByChain(chainId: Int): List<TokenEntry>

    /**
     * Not scoped by chain, so one symbol can return tokens from several chains.
     */
    @Query("select * from TokenEntry where symbol = :symbol")
    fun queryBySymbol(symbol: String): List<TokenEntry>

    /**
     * Keeps only tokens whose mimo_disabled flag is 0.
     */
    @Query("select * from TokenEntry where chain_id = :chainId and mimo_disabled = 0")
    fun querySwapToken(chainId: Int): List<TokenEntry>

    // 按分类查询同链的代币
    @Query("select * from TokenEntry where chain_id = :chainId and category like '%'||:category||'%'")
    fun queryCategoryToken(chainId: Int, category: String): List<TokenEntry>
}
