/*
 * Room access to TokenAddressInfo rows, looked up by address or type, with inserts, deletes and an
 * existence count.
 */
package io.selnorio.iopay.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TokenAddressInfoDao {
    /**
     * REPLACE means a row with the same address is overwritten, so an existing entry is not kept
     * as it was.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIfNonExist(tokenAddressInfo: TokenAddressInfo)

    @Query("select * from TokenAddressInfo")
    fun queryAllAddress(): Array<TokenAddressInfo>

    /**
     * The LiveData re-emits on table changes and holds null while no row has this address.
     */
    @Query("select * from TokenAddressInfo where address = :address")
    fun queryByAddress(address: String): LiveData<TokenAddressInfo?>

    @Query("select * from TokenAddressInfo where type = :type")
    fun queryByType(type: String?): Array<TokenAddressInfo>

    /**
     * Same query as queryByType, typed with a nullable array.
     */
    @Query("select * from TokenAddressInfo where type = :type")
    fun queryAddressByType(type: String?): Array<TokenAddressInfo>?

    @Insert
    fun insert(tokenAddressInfo: TokenAddressInfo)

    /**
     * Matches on the address primary key and returns how many rows were removed, 0 or 1.
     */
    @Delete
    fun delete(info: TokenAddressInfo): Int

    @Query("DELETE from TokenAddressInfo")
    fun deleteAll()

    /**
     * Because address is the primary key, the count is only ever 0 or 1.
     */
    @Query("select count(*) from TokenAddressInfo where address = :address ")
    fun isHasAddressInfo(address: String): Int
}
