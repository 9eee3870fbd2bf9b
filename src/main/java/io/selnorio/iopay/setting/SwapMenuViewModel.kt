/*
 * Fetches the current wallet in a background launch and posts it to walletData; when there is no
 * wallet nothing is posted, so observers keep the previous value.
 */
package io.selnorio.iopay.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.Wallet
import app.util.WalletHelper

class SwapMenuViewModel(application: Application) : BaseLaunchVM(application) {

    val walletData = MutableLiveData<Wallet>()

    fun loadWallet() {
        addLaunch {
            val wallet = WalletHelper.getCurrentWallet()
            wallet?.let {
                walletData.postValue(it)
            }
        }
    }
}
