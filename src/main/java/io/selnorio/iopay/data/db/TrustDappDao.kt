/*
 * Room DAO for TrustDapp rows: it reads them by wallet address or by wallet and dapp together, and
 * it can delete them or upsert them.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrustDappDao {
    @Query("select * from TrustDapp where wallet_address = :walletAddress")
    fun queryAllTrustDapp(walletAddress: String): Array<TrustDapp>

    /**
     * Returns null when nothing matches, and the composite key allows at most one row.
     */
    @Query("select * from TrustDapp where wallet_address = :walletAddress and dapp = :host ")
    fun queryTrustDApp(walletAddress: String, host: String): TrustDapp?


    @Query("DELETE from TrustDapp")
    fun deleteAll()

    @Delete
    fun delete(trustDapp: TrustDapp?): Int

    /**
     * With REPLACE, inserting a wallet/dapp pair that already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(trustDApp: TrustDapp?)
}
