/*
 * Room access to certified-contract entries.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * insertIfNonExist uses REPLACE, so a row with the same key is overwritten. update changes only a
 * row that already exists.
 */
@Dao
interface CertifiedContractDao {

    //当本地不存在合约的时候会将合约插入到本地数据库
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertIfNonExist(entry: CertifiedContractEntry)

   @Update
   fun update(entry: CertifiedContractEntry)

   @Query("select * from CertifiedContractEntry where contract = :contract limit 1")
   fun queryByContract(contract: String) : CertifiedContractEntry?
}
