/*
 * Defines the sent-transaction row with its status and action-type codes. Every field except
 * timestamp and chainId has a default, so callers can build a pending transfer from a few values
 * and fill in the rest later. statusName turns the status code into a localized word.
 * getMethodName sends a readable label for the call to a callback, either directly or after a
 * lookup on the IO dispatcher.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.push.TransferEntryMapRepo
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.web3j.utils.Numeric

/**
 * These status codes are stored as is in the status column, and a new entry starts as
 * STATUS_WAITING.
 */
const val STATUS_FAILED = 0

const val STATUS_SUCCESS = 1

//交易pending状态
const val STATUS_WAITING = -1

//正常转账
const val ACTION_TYPE_TRANSFER = 1

/**
 * The action-type codes are stored in the type column; the DAO's incoming-record filter uses only
 * 1 and 7.
 */
const val ACTION_TYPE_DAPP = 2

const val ACTION_TYPE_STAKE = 3

const val ACTION_TYPE_RESTAKE = 4

const val ACTION_TYPE_CLAIM = 5

const val ACTION_TYPE_DELEGATE = 6

//nft转移
const val ACTION_TYPE_NFT = 7

const val ACTION_TYPE_BID = 8

const val ACTION_TYPE_DEPOSIT_STAKE = 9

//转移投票权重
const val ACTION_TYPE_TRANSFER_BUCKET = 10

const val ACTION_TYPE_SWAP = 11

const val ACTION_TYPE_UNSTAKE = 12

const val ACTION_TYPE_WITHDRAW = 13

const val ACTION_TYPE_COMPOUND_REGISTER = 14

const val ACTION_TYPE_COMPOUND_UNREGISTER = 15

const val ACTION_TYPE_BOUND_EMAIL = 16

const val ACTION_TYPE_APPROVE = 17

const val ACTION_TYPE_RESTAKE_UNLOCK = 18

const val ACTION_TYPE_RESTAKE_LOCK = 19
//比特币转账
const val ACTION_TYPE_BITCOIN_TRANSFER = 20

const val ACTION_TYPE_MIGRATE = 21

/**
 * One sent transaction, keyed by the timestamp it was created at.
 */
@Entity(tableName = "ActionRecordEntry")
data class ActionRecordEntry(
    @PrimaryKey
    val timestamp: String,
    @ColumnInfo(name = "chain_id") var chainId: Int,
    var hash: String = "",
    var nonce: String = "",
    var from: String = "",
    var to: String = "",
    var value: String = "",
    var data: String = "",
    @ColumnInfo(name = "gas_price") var gasPrice: String = "",
    @ColumnInfo(name = "gas_limit") var gasLimit: String = "",
    @ColumnInfo(name = "max_priority_fee") var maxPriorityFee: String = "",
    @ColumnInfo(name = "max_fee_per_gas") var maxFeePerGas: String = "",
    var status: Int = STATUS_WAITING,
    var type: Int = ACTION_TYPE_TRANSFER,
    var contract: String = "",
    var method: String = "",
    var name: String = "",
    @ColumnInfo(name = "nft_token_id") var nftTokenId: String = "",
    var nftTokenType: String = "",
    var symbol: String = "",
    var decimals: String = "",
    var origin: String = "",
    var cancel: Boolean = false
) {
    /**
     * Any code other than success or failed, including -1, reads as waiting; the text comes from
     * the application context on every read.
     */
    val statusName: String
        get() = Utils.getApp().getString(
            when (status) {
                STATUS_SUCCESS -> R.string.success
                STATUS_FAILED -> R.string.failed
                else -> R.string.waiting
            }
        )

    /**
     * A stored label is given as is; else the 4-byte selector of the method (or of data) is
     * looked up off the main thread, and a plain send reads as transfer_send.
     */
    fun getMethodName(callback: (String) -> Unit) {
        // A non-blank method without a hex prefix counts as an existing label; a prefixed one is a
        // selector that still has to be resolved.
        if (method.isNotBlank() && !Numeric.containsHexPrefix(method)) {
            callback(method)
            return
        }
        // For data "0xa9059cbb…", the first 10 characters are "0x" plus 8 hex digits, which is the
        // 4-byte selector; data shorter than that falls through to the localized send text.
        val code = when {
            method.isNotBlank() -> method
            data.length >= 10 -> data.substring(0, 10)
            else -> Utils.getApp().getString(R.string.transfer_send)
        }
        // The callback runs on the main thread: at once for a stored label, and only later after
        // the IO lookup, so a caller cannot count on it having run when getMethodName returns.
        MainScope().launch {
            callback(withContext(Dispatchers.IO) { TransferEntryMapRepo().getSignatureLabel(code) })
        }
    }
}
