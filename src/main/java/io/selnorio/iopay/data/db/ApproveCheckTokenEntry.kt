/*
 * One token approval, keyed by its action hash. It stores the raw amount along with the token's
 * name, decimals and symbol and the spender's display name.
 */
package io.selnorio.iopay.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ApproveCheckTokenEntry")
data class ApproveCheckTokenEntry(
    @PrimaryKey
    val action_hash: String,
    var chain_id:Int,
    var wallet_address:String,
    val timestamp :String,
    val amount:String,
    val contract_address: String,
    var contract_name : String,
    var contract_decimals :Int,
    var contract_symbol :String,
    val spender:String,
    var spender_name :String,
    val owner:String,
)
