/*
 * Looks up SolanaWallet rows from either side of the address-to-key link and stores them with
 * REPLACE, so a second insert for an address overwrites its key.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SolanaWalletDao {

    @Query("select * from SolanaWallet where address_evm = :addressEvm")
    fun queryByAddressEvm(addressEvm: String): SolanaWallet?

    @Query("select * from SolanaWallet where public_key_base58 = :publicKeyBase58")
    fun queryByPublicKeyBase58(publicKeyBase58: String): SolanaWallet?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertorReplace(solanaWallet: SolanaWallet)
}
