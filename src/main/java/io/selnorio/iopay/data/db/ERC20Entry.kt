/*
 * Room entity that stores one token row per wallet, chain and contract address, holding the
 * token's metadata, balance, price and display flags as columns.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Rows collide only when wallet_address, chain_id and address all match, so the same contract can
 * be stored separately for each wallet and each chain.
 */
@Entity(tableName = "erc20",
  primaryKeys =
      [
          "wallet_address",
          "chain_id",
          "address"])
/**
 * Balance, price and timestamp are kept as strings, and flags such as isTag, isTop and status as
 * Int defaulting to 0.
 */
data class ERC20Entry(
        @ColumnInfo(name = "wallet_address") var walletAddress: String,
        @ColumnInfo(name = "chain_id") val chainId: Int,
        val address: String,
        val id: String,
        val name: String,
        var symbol: String,
        var decimals: Int,
        val logo: String,
        var balance: String,
        var price: String,
        @ColumnInfo(name = "is_tag") var isTag: Int = 0,
        @ColumnInfo(name = "is_top") var isTop: Int = 0,
        @ColumnInfo(name = "risk_status") var riskStatus: String = "",
        var status: Int = 0,
        val timestamp: String,
        val weight: Int = 0,
        val website: String = "",
        @ColumnInfo(name = "is_depin_token") val isDepinToken: Boolean = false,
        @ColumnInfo(name = "is_official") val isOfficial: Boolean = false,
        @ColumnInfo(name = "update_time") val updateTime: String = "",
        val price_change_24h: String = "",
        val sparkline_in_7d: String = "",
        val rank_point: String = "",
        @ColumnInfo(name = "pubkey")
        var pubkey: String = "",
        @ColumnInfo(name = "is_meme") val isMeme: Boolean = false,
        @ColumnInfo(name = "robot_pump") val isRobotPump: Boolean = false
)
