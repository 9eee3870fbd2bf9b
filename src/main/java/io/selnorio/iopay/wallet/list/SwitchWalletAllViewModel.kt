/*
 * Builds the full wallet list from the local database, attaching Bitcoin and Solana sub-wallets
 * when those features are enabled, plus a cached balance for the current chain, then posts it to
 * wallets. A balance refresh can follow: one coroutine per wallet fetches the native token balance
 * on the current network. If a fetched balance differs from the cached one, the list is rebuilt
 * without a further refresh, which ends the cycle. switchBitcoinWallet copies a Bitcoin wallet's
 * EVM address and address type onto the current wallet, saves it and posts a RefreshEvent.
 */
package io.selnorio.iopay.wallet.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.BitcoinWallet
import io.selnorio.iopay.data.db.Wallet
import app.model.RefreshEvent
import org.greenrobot.eventbus.EventBus
import app.push.NativeTokenRepo
import app.util.GlobalState
import app.util.WalletHelper

class SwitchWalletAllViewModel(application: Application) : BaseLaunchVM(application) {
    val wallets = MutableLiveData<List<Wallet>>()
    private val walletService: NativeTokenRepo by lazy { NativeTokenRepo() }


    /**
     * The internal reload passes updateBalance = false, so a reload caused by a balance change
     * never starts another refresh.
     */
    fun getAllWallet(updateBalance: Boolean = true) {
        addLaunch {
            val dao = AppDatabase.getInstance(Utils.getApp()).walletDao()
            val allWallets = dao.queryAllWallets()

            allWallets.forEach {
                if (WalletHelper.isBitcoinEnabled()) {
                    val bitcoinDao = AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                    it.bitcoinWallets = bitcoinDao.queryByEvmAddress(it.address, WalletHelper.getCurrentChainId())
                }
                if (WalletHelper.isSolanaEnabled()) {
                    val solanaDao = AppDatabase.getInstance(Utils.getApp()).solanaWalletDao()
                    it.solanaWallet = solanaDao.queryByAddressEvm(it.address)
                }
                // Runs for every wallet, whether or not Solana is enabled.
                WalletHelper.ensureSolanaWallet(it)

                val cache = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
                    .queryWalletCache(it.getCurNetworkAddress(), WalletHelper.getCurrentChainId())
                // With no cache entry for this address and chain, the balance shows as "0".
                it.curBalance = cache?.balance ?: "0"
            }

            // Posted before the network refresh, so cached balances appear first.
            wallets.postValue(allWallets)
            if (updateBalance) {
                updateWalletBalance(allWallets)
            }
        }
    }

    fun switchBitcoinWallet(bitcoinWallet: BitcoinWallet) {
        addLaunch {
            // The stored address is written only when it differs from the current one.
            if (bitcoinWallet.evmAddress != UserStore.walletAddress) {
                UserStore.walletAddress = bitcoinWallet.evmAddress
            }
            val currentWallet = WalletHelper.getCurrentWallet()
            // If no current wallet is found, nothing is saved and no event is posted.
            currentWallet?.let {
                it.addressType = bitcoinWallet.addressType
                GlobalState.setWallet(it)
                val dao = AppDatabase.getInstance(Utils.getApp()).walletDao()
                dao.updateWallet(it)
                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }

    //refresh balance
    fun updateWalletBalance(allWallets: List<Wallet>) {
        allWallets.forEach {
            // The network is read once per wallet, before its coroutine starts.
            val network = WalletHelper.getCurrentNetwork()
            addLaunch {
                val balanceWei = walletService.getNetworkTokenBalance(network, it)
                // The fetched value is compared as a string: cached "0" against a fetched 5 gives
                // "5" ≠ "0", so a reload runs; each wallet that differs triggers its own reload.
                if (it.curBalance != balanceWei.toString()) {
                    getAllWallet(false)
                }
            }
        }
    }
}
