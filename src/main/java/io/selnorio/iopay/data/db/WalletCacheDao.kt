/*
 * Room DAO that writes and reads WalletCache rows by their address and chain key.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WalletCacheDao {
    /**
     * REPLACE overwrites any existing row for the same pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(walletCache: WalletCache)

    @Query("select * from WalletCache where address = :address and chain_id = :chainId")
    fun queryWalletCache(address: String, chainId: Int): WalletCache?

}
