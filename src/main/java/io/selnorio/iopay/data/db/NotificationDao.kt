/*
 * Room access for the notification table; the list and unread-count queries return LiveData, so
 * observers get fresh results after inserts, updates and deletes, while find and count run
 * synchronously.
 */
package io.selnorio.iopay.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotificationDao {

    @Insert
    fun insert(notification: Notification) : Long

    @Update
    fun update(notification: Notification)

    @Query("select * from notification where id = :notificationId")
    fun find(notificationId : Long) : Notification?

    @Query("DELETE FROM notification WHERE id = :notificationId")
    fun delete(notificationId : Long)

    @Query("DELETE from notification")
    fun deleteAll()

    @Query("select * from notification order by update_time desc")
    fun pagination() : LiveData<List<Notification>>

    /**
     * Uses the SQLite LIMIT offset,count form: offset 20 and limit 10 return the 21st through 30th
     * rows by newest update_time.
     */
    @Query("select * from notification order by update_time desc limit :offset,:limit")
    fun pagination(offset : Int, limit : Int) : LiveData<List<Notification>>
    
    @Query("select count(*) from notification where read = 0")
    fun unreadCount() : LiveData<Int>

    @Query("select count(*) from notification")
    fun count() : Int


}
