/*
 * Room row for one NFT held by a wallet, also Parcelable so it can be passed between Android
 * components. Its primary key is contract, token id and wallet address, so chain_id is not part of
 * it.
 */
package io.selnorio.iopay.data.db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "NftToken",
    primaryKeys = ["contract", "token_id", "wallet_address"]
)
data class NftTokenEntry(
    var contract: String = "",
    @ColumnInfo(name = "token_id")
    var tokenId: String = "",
    var name: String = "",
    var symbol: String = "",
    @ColumnInfo(name = "wallet_address") var walletAddress: String = "",
    @ColumnInfo(name = "chain_id") var chainId: Int = 4689,
    @ColumnInfo(name = "token_url") var tokenUrl: String = "",
    val type: String="721",
    val amount : String ="0",
    val sbt :Boolean=false
) : Parcelable
