package app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one Geo device of this phone; walletAddress is the owner it was registered to.
 */
@Entity(tableName = "DeviceEntry")
data class DeviceEntry(
    @PrimaryKey
    val imei: String,
    val sn: String,
    @ColumnInfo(name = "pub_key") val pubKey: String,
    @ColumnInfo(name = "owner") var walletAddress: String = "",
    var power: Int = 0,
    var registered: Boolean = false,
    var activated: Boolean = false
) {
    val isRegistered: Boolean get() = registered

    // Sent for an owner, not yet on chain.
    val isPending: Boolean get() = !registered && walletAddress.isNotBlank()
}
