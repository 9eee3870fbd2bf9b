/*
 * Room entity for a stored mnemonic keyed by id, with editable name and avatar; the wallet list
 * and total balance live only in memory.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.utils.ListEqualityUtils

@Entity(tableName = "mnemonic")
data class Mnemonic(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "encrypted_mnemonic")
    val encryptedMnemonic: String,//加密的助记词
    @ColumnInfo(name = "coin_type")
    val coinType: Int,//币种
    var name: String,
    var avatar: String = ""
) {

    @Ignore
    var walletList: List<Wallet>? = null

    @Ignore
    var totalBalance: String = "0"

    /**
     * Differing wallet lists, ids or balances return false early; otherwise the result comes from
     * super.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Mnemonic) {
            if (!ListEqualityUtils.listsEqual(walletList, other.walletList)) return false
            if (id != other.id) return false
            if (totalBalance != other.totalBalance) return false
        }
        return super.equals(other)
    }
}
