/*
 * Caches token-approval records per wallet and chain.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ApproveCheckTokenDao {

    /**
     * REPLACE keys on action_hash, so the same approval saved twice stays one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrREPLACE(vararg token: ApproveCheckTokenEntry)

    @Query("select * from ApproveCheckTokenEntry where wallet_address = :address and chain_id = :chainId")
    fun queryApproveCheckToken(address: String,chainId :Int) : List<ApproveCheckTokenEntry>

    /**
     * Removes every cached approval for this wallet on this chain, leaving other chains untouched.
     */
    @Query("DELETE from ApproveCheckTokenEntry where wallet_address = :address and chain_id = :chainId")
     fun deleteApproveCheckToken(address: String,chainId :Int)
}
