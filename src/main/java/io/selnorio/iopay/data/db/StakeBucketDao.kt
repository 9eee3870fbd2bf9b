/*
 * Room access to StakeBucketEntry rows scoped by chain id and wallet address; deleteAll clears one
 * wallet's rows on one chain, insertOrReplace stores any number of entries, and queryAll returns
 * them newest first by create_time.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StakeBucketDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg stakeBucketEntry: StakeBucketEntry)

    @Query("DELETE from StakeBucketEntry where chain_id = :chainId and wallet_address = :walletAddress")
    fun deleteAll(chainId: Int, walletAddress: String)

    @Query("select * from StakeBucketEntry where chain_id = :chainId and wallet_address = :walletAddress order by create_time desc")
    fun queryAll(chainId: Int, walletAddress: String): List<StakeBucketEntry>
}
