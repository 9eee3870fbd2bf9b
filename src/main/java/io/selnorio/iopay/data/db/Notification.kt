/*
 * Room entity for stored notifications; the constructor sets only the text fields, and the
 * remaining columns are properties set after construction.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "notification")
data class Notification (
    @ColumnInfo(name = "title") val title: String = "",
    @ColumnInfo(name = "content") val content: String = "",
    @ColumnInfo(name = "customContent") var customContent: String? = null
    ) {

    /**
     * Left at 0 before insert so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "msg_id")
    var msgId : Long = 0

    @ColumnInfo(name = "read")
    var read : Boolean = false

    @ColumnInfo(name = "activity")
    var activity: String? = null

    @ColumnInfo(name = "address")
    var address : String = ""

    @ColumnInfo(name = "notification_action_type")
    var notificationActionType : Int = 0

    /**
     * Defaults to creation time in milliseconds; the DAO lists newest first by this column.
     */
    @ColumnInfo(name = "update_time")
    var updateTime : Long = Calendar.getInstance().timeInMillis

}
