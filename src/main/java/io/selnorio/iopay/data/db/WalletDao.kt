/*
 * Room DAO over the WalletEntry table mapped to Wallet, reading wallets by address, alias,
 * mnemonic_id and aa_salt, and inserting, updating and deleting them. A private-key wallet is one
 * whose mnemonic_id and aa_salt are both null or empty, and an AA wallet is one whose aa_salt is
 * set. Most lists are sorted by the order column.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WalletDao {
    @Query("select * from WalletEntry")
    fun queryAllWallets(): List<Wallet>

    @Query("select * from WalletEntry where address = :address")
    fun queryWalletByAddress(address: String): Wallet?

    @Query("select * from WalletEntry where alias = :alias")
    fun queryWalletByAlias(alias: String): Wallet?

    @Query("select * from WalletEntry limit 1")
    fun first(): Wallet?

    @Query("select * from WalletEntry order by `order` desc limit 1")
    fun queryLatestWallet(): Wallet?

    @Query(
        """
        select * from WalletEntry where mnemonic_id = :mnemonicId order by `order` desc
        """
    )
    /**
     * Highest order comes first; queryByMnemonic returns the same rows lowest order first.
     */
    fun queryAllByMnemonic(mnemonicId: String): List<Wallet>

    @Query(
        """
        select * from WalletEntry where mnemonic_id = :mnemonicId order by `order` asc
        """
    )
    fun queryByMnemonic(mnemonicId: String): List<Wallet>

    @Query("select * from WalletEntry limit 1")
    fun queryFirstWallet(): Wallet?

    @Query(
        """
        select * from WalletEntry where (mnemonic_id is null or mnemonic_id = '') and (aa_salt is null or aa_salt = '') order by `order` asc
        """
    )
    fun queryPrivateKeyWallets(): List<Wallet>

    @Query(
        """
        select * from WalletEntry where (mnemonic_id is null or mnemonic_id = '') and (alias like '%'||:search||'%' or address like '%'||:search||'%') order by `order` asc
        """
    )
    /**
     * Only mnemonic_id is checked, so AA wallets are included, and the search matches any
     * substring of alias or address.
     */
    fun searchPrivateKeyAndAAWallets(search: String): List<Wallet>

    @Query(
        """
        select * from WalletEntry where (aa_salt not null and aa_salt != '') order by `order` asc
        """
    )
    fun queryAAWallets(): List<Wallet>

    @Query("select count(*) from WalletEntry")
    fun count()  : Int

    @Query("select * from WalletEntry where alias like '%'||:alias||'%'")
    fun queryWalletsLikeAlias(alias: String): List<Wallet>

    /**
     * IGNORE skips wallets whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIfNotExists(vararg wallet: Wallet)

    @Update
    fun updateWallet(vararg wallet: Wallet)

    /**
     * Returns the number of rows removed, which is zero if none matched.
     */
    @Delete
    fun deleteWallet(wallet: Wallet): Int
}
