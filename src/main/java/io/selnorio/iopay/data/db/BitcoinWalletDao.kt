/*
 * Room access to Bitcoin addresses that are looked up through their owning EVM address and chain.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BitcoinWalletDao {

    /**
     * IGNORE keeps an existing (bitcoin_address, evm_address) row unchanged and skips the
     * duplicate without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIfNotExists(vararg bitcoinWallet: BitcoinWallet)

    /**
     * Returns all address types for the wallet on that chain; the list is empty when none are
     * stored.
     */
    @Query("select * from BitcoinWallet where evm_address = :address and chain_id = :chainId")
    fun queryByEvmAddress(address: String, chainId: Int): List<BitcoinWallet>

    /**
     * Gives null when no row matches; if several rows share the type, only one is returned.
     */
    @Query("select * from BitcoinWallet where evm_address = :address and address_type = :addressType and chain_id = :chainId")
    fun queryByEvmAddressAndType(address: String, @BitcoinAddressType addressType: Int,chainId: Int): BitcoinWallet?

    @Delete
    fun deleteWallet(bitcoinWallet: BitcoinWallet) :Int
}
