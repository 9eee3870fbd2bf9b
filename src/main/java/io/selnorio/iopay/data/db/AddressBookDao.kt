/*
 * Room access to the address book, with insert, delete, full listing and lookups by address, exact
 * name or name fragment.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AddressBookDao {


   /**
    * REPLACE keys on (chain_id, address), so saving a contact again on the same chain overwrites
    * it.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertOrReplace(item: AddressBookEntry)

   @Delete
   fun delete(item: AddressBookEntry)

   @Query("select * from AddressBook")
   fun queryAll() : List<AddressBookEntry>

   /**
    * chain_id is not filtered here, so an address saved on several chains returns any one of them.
    */
   @Query("select * from AddressBook where address = :address limit 1")
   fun queryByAddress(address: String) : AddressBookEntry?

   @Query("select * from AddressBook where name = :name")
   fun queryByName(name :String) : AddressBookEntry?

   @Query("select * from AddressBook where name like '%'||:name||'%'")
   fun queryLikeName(name :String) : List<AddressBookEntry>
}
