/*
 * Room entity for a WalletConnect session, keyed by url and topic.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.Ignore

@Entity(
    primaryKeys = [
        "url",
        "topic"
    ],
    tableName = "WalletConnectSessionEntry"
)
data class WalletConnectSessionEntry(
    val topic: String,
    val logo: String = "",
    val name: String = "",
    val url: String = "",
    val address: String = "",
    val chains: String = ""
) {
    /**
     * Room ignores this field, so it is not stored and is empty on every row read back.
     */
    @Ignore
    var walletLogo: String = ""

    @Ignore
    var walletName: String = ""

}
