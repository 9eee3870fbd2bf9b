/*
 * Loads the current network and wallet from WalletHelper, decides whether the current account
 * counts as valid, and switches networks by chain id, publishing results through three LiveData
 * fields. Each method does its work inside addLaunch and publishes with postValue, so observers
 * get results after the call returns rather than during it.
 */
package io.selnorio.iopay.wallet.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.Wallet
import app.model.SwitchAllNetworkEvent
import org.greenrobot.eventbus.EventBus
import app.util.WalletHelper

class WalletCardViewModel(application: Application) : BaseLaunchVM(application) {

    val networkLiveData = MutableLiveData<RPCNetwork>()
    val walletLiveData = MutableLiveData<Wallet>()
    val validAccountLiveData = MutableLiveData<Boolean>()  // true：AA钱包、Solana私钥钱包或验证通过的账户；反之为验证失败的账户

    fun loadCurNetwork() {
        addLaunch {
            val network = WalletHelper.getCurrentNetwork()
            // A null network posts nothing, so observers keep whatever value they last received.
            if (network != null) {
                networkLiveData.postValue(network)
            }
        }
    }

    fun loadCurWallet() {
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            walletLiveData.postValue(wallet)
        }
    }

    fun checkValidAccount() {
        addLaunch {
            val accountWallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            // AA and Solana private-key wallets are reported valid without calling
            // WalletHelper.checkValidAccount.
            if (accountWallet.isAAWallet() || accountWallet.isSolanaPrivateWallet()) {
                validAccountLiveData.postValue(true)
            } else {
                validAccountLiveData.postValue(WalletHelper.checkValidAccount())
            }
        }
    }

    fun switchAllNetwork(chainId: Int) {
        addLaunch {
            val network = AppDatabase.getInstance(Utils.getApp())
                .rpcNetworkDao()
                .queryRPCNetworkByChainId(chainId)
            // An unknown chain id leaves the network, the all-network flag and listeners
            // untouched. Otherwise the switch happens before the flag is set and the event is
            // posted, so subscribers already see the new network.
            if (network != null) {
                WalletHelper.switchNetwork(network)
                UserStore.allNetwork = true
                EventBus.getDefault().post(SwitchAllNetworkEvent())
            }
        }
    }

}
