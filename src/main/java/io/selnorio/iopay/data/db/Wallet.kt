/*
 * Stores a wallet as a Room row in WalletEntry keyed by address, and makes it Parcelable by hand.
 * The @Ignore fields (Solana and Bitcoin companions, balances) are neither stored nor parcelled,
 * so they return to their defaults after either round trip. Chain-dependent helpers choose an
 * address or avatar for a chain id, falling back to the formatted EVM address. The is… checks
 * classify the wallet from the watch flag, mnemonic id, AA salt and key file.
 */
package io.selnorio.iopay.data.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.util.WalletHelper
import app.utils.ToastUtils2

@Entity(tableName = "WalletEntry")
data class Wallet(
    @field:PrimaryKey @field:ColumnInfo(name = "address") var address: String,
    @field:ColumnInfo(name = "alias") var alias: String,
    @field:ColumnInfo(name = "password") val password: String,
    @field:ColumnInfo(name = "file") val file: String,
    @field:ColumnInfo(name = "is_watch") var isWatch: Boolean,
    @field:ColumnInfo(name = "timestamp") var timestamp: String,
    @field:ColumnInfo(name = "order") var order: Int = 0,
    @field:ColumnInfo(name = "mnemonic_id") val mnemonicId: String = "", ///mnemonic Id，为空表示 私钥导入或watch
    @field:ColumnInfo(name = "address_index") val addressIndex: Int = 0,
    @field:ColumnInfo(name = "aa_salt") var aaSalt: String = "",
    @field:ColumnInfo(name = "email") var email: String = "",
    @field:ColumnInfo(name = "effective") var effective: Boolean = false,
    @field:ColumnInfo(name = "address_type") var addressType: Int = 2,
    @field:ColumnInfo(name = "path") val path: String = "m/44'/60'/0'/0/0",
    @field:ColumnInfo(name = "path_type") val pathType: Int = 1
) : Parcelable {
    /**
     * Not a column and not parcelled. On Solana chains, getCurNetworkAddress reads its public key.
     */
    @Ignore
    var solanaWallet: SolanaWallet? = null

    @Ignore
    var curBalance: String = "0"

    @Ignore
    var totalBalance: String = "0"

    /**
     * Not stored. getBitcoinWallet searches this list for the entry that matches this wallet's
     * address, address type and chain.
     */
    @Ignore
    var bitcoinWallets: List<BitcoinWallet> = emptyList()

    // Parcelable creator
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = Creator()
    }

    class Creator : Parcelable.Creator<Wallet> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, with booleans as 1/0
         * ints, so a change to one side must be mirrored in the other. Each !! holds only because
         * every string written comes from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(
                address = parcel.readString()!!,
                alias = parcel.readString()!!,
                password = parcel.readString()!!,
                file = parcel.readString()!!,
                isWatch = parcel.readInt() != 0,
                timestamp = parcel.readString()!!,
                order = parcel.readInt(),
                mnemonicId = parcel.readString()!!,
                addressIndex = parcel.readInt(),
                aaSalt = parcel.readString()!!,
                email = parcel.readString()!!,
                effective = parcel.readInt() != 0,
                addressType = parcel.readInt(),
                path = parcel.readString()!!,
                pathType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the first entry whose EVM address equals this address ignoring case and whose
     * address type and chain id both match. It returns null when no entry matches, for example
     * while bitcoinWallets is still empty.
     */
    fun getBitcoinWallet(chainId : Int = WalletHelper.getCurrentChainId()) : BitcoinWallet? {
        for (w in bitcoinWallets){
            if (w.evmAddress.equals(this.address, true) && (w.addressType == this.addressType)
                && w.chainId == chainId){
                return w
            }
        }

        return  null
    }

    /**
     * On a Bitcoin or Solana chain, uses the chain-specific address when it is known. Otherwise,
     * and on every other chain, returns the formatted EVM address.
     */
    fun getCurNetworkAddress(chainId : Int = WalletHelper.getCurrentChainId()) : String {
        if (WalletHelper.isBitcoinChain(chainId)){
            getBitcoinWallet(chainId)?.bitcoinAddress?.let {
                return it
            }
            return ToastUtils2.formatAddress(this.address)
        }
        if (WalletHelper.isSolanaChain(chainId)){
           solanaWallet?.publicKeyBase58?.let {
                return    it
            }
            return ToastUtils2.formatAddress(this.address)
        }
        return ToastUtils2.formatAddress(this.address)
    }

    @get:Ignore
    val avatar: String get() {
        if (WalletHelper.isCurrentBitcoinChain()){
            val bitcoinAddress = getBitcoinWallet()?.bitcoinAddress ?: ""
            return WalletHelper.toAvatarAddress(bitcoinAddress)
        }else{
            return WalletHelper.toAvatarAddress(ToastUtils2.formatAddress(address))
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This write order is the layout that Creator.createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(address)
            writeString(alias)
            writeString(password)
            writeString(file)
            writeInt(if (isWatch) 1 else 0)
            writeString(timestamp)
            writeInt(order)
            writeString(mnemonicId)
            writeInt(addressIndex)
            writeString(aaSalt)
            writeString(email)
            writeInt(if (effective) 1 else 0)
            writeInt(addressType)
            writeString(path)
            writeInt(pathType)
        }
    }

    fun isEvmWatchWallet() : Boolean = isWatch &&  WalletHelper.isValidEvmAddressCheck(address)
    /**
     * For example, an empty mnemonicId, isWatch false, a blank aaSalt and a file that is not a
     * Solana key count as an EVM private wallet.
     */
    fun isEvmPrivateWallet() : Boolean = mnemonicId.isEmpty() && !isWatch && !isSolanaPrivateWallet() && !isAAWallet()

    fun isSolanaPrivateWallet() : Boolean = WalletHelper.isSolanaPrivateKey(this.file)
    fun isSolanaWatchWallet() : Boolean  = this.isWatch && WalletHelper.isSolanaAddress(this.address)

    fun isAAWallet() : Boolean = this.aaSalt.isNotBlank()

    fun isMnemonicWallet() : Boolean = this.mnemonicId.isNotBlank()

    fun isBitcoinWatchWallet() : Boolean = isWatch && WalletHelper.isValidEvmAddress(address)

    // Property forms of the kind checks, as many callers read them.
    val isAAWallet: Boolean @JvmName("isAAWalletValue") get() = isAAWallet()
    val isMnemonicWallet: Boolean @JvmName("isMnemonicWalletValue") get() = isMnemonicWallet()
    val isEvmPrivateWallet: Boolean @JvmName("isEvmPrivateWalletValue") get() = isEvmPrivateWallet()
    val isEvmWatchWallet: Boolean @JvmName("isEvmWatchWalletValue") get() = isEvmWatchWallet()
    val isBitcoinWatchWallet: Boolean @JvmName("isBitcoinWatchWalletValue") get() = isBitcoinWatchWallet()
    val isSolanaPrivateWallet: Boolean @JvmName("isSolanaPrivateWalletValue") get() = isSolanaPrivateWallet()
    val isSolanaWatchWallet: Boolean @JvmName("isSolanaWatchWalletValue") get() = isSolanaWatchWallet()
}
