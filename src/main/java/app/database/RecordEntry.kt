/*
 * Room table row for one record with a location, keyed by a string id.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * RecordDao queries compare success with '1' and '0' as text.
 */
@Entity(tableName = "RecordEntry")
data class RecordEntry(@PrimaryKey val id:String,val imei: String, val lng: String, val lat: String, val timestamp: String,val success: String) : Serializable{}
