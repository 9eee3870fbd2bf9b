/*
 * Room entity caching one wallet's balance, like status and pubkey for a token on a chain. The
 * three LIKE_STATUS values are what likeStatus stores.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A new entry starts at 0 unless a status is passed.
 */
const val LIKE_STATUS_NORMAL = 0
const val LIKE_STATUS_LIKE = 1
const val LIKE_STATUS_UNLIKE = 2

// 用户记录token的当前余额和收藏状态
@Entity(
    tableName = "TokenCacheEntry",
    primaryKeys = ["wallet_address", "chain_id", "address"]
)
class TokenCacheEntry(
    @ColumnInfo(name = "wallet_address")
    var walletAddress: String,
    @ColumnInfo(name = "chain_id")
    val chainId: Int,
    val address: String,
    var balance: String = "",
    var likeStatus: Int = LIKE_STATUS_NORMAL,
    @ColumnInfo(name = "pubkey")
    var pubkey: String = ""
)
