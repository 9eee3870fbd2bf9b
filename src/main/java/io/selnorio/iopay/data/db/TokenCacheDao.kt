/*
 * Room access to cached per-wallet token state. Every read is scoped to one wallet address and
 * chain id, and may narrow further to a token address or a like status.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TokenCacheDao {
    /**
     * Rows collide on wallet, chain and address together, so a write for the same triple replaces
     * the old balance and like status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg token: TokenCacheEntry)

    /**
     * Returns null when this wallet has no cached row for the token.
     */
    @Query("select * from TokenCacheEntry where wallet_address = :walletAddress and chain_id = :chainId and address = :address")
    fun queryByAddress(walletAddress: String, chainId: Int, address: String): TokenCacheEntry?

    @Query("select * from TokenCacheEntry where wallet_address = :walletAddress and chain_id = :chainId and likeStatus = :likeStatus")
    fun queryByStatus(walletAddress: String, chainId: Int, likeStatus: Int): List<TokenCacheEntry>

    @Query("select * from TokenCacheEntry where wallet_address = :walletAddress and chain_id = :chainId")
    fun queryByWallet(walletAddress: String, chainId: Int): List<TokenCacheEntry>
}
