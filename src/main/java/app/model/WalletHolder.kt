/*
 * Wraps a Wallet, and its companion reads and writes the current wallet in GlobalState through
 * several accessors.
 */
package app.model

import app.util.GlobalState
import io.selnorio.iopay.data.db.Wallet

class WalletHolder(val wallet: Wallet) {
    // The wallet in use, kept in GlobalState.
    companion object {
        /**
         * Without this name the property getter would compile to getCurrentWallet() and clash with
         * the function of that name below.
         */
        @get:JvmName("currentWalletValue")
        val currentWallet: Wallet? get() = GlobalState.wallet
        fun currentWallet(): Wallet? = GlobalState.wallet
        fun getWallet(): Wallet? = GlobalState.wallet
        fun getCurrentWallet(): Wallet? = GlobalState.wallet
        fun setCurrentWallet(w: Wallet?) { GlobalState.wallet = w }
        fun setCurWallet(w: Wallet) = setCurrentWallet(w)
    }
}
