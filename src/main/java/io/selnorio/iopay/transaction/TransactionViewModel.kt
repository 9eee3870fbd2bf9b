/*
 * Fetches the current network and publishes it through LiveData for the dialog.
 */
package io.selnorio.iopay.transaction

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.RPCNetwork
import app.util.WalletHelper

class TransactionViewModel(application: Application) : BaseLaunchVM(application) {

    val networkLiveData = MutableLiveData<RPCNetwork>()

    fun getCurNetwork() {
        addLaunch {
            WalletHelper.getCurrentNetwork()?.let {
                // postValue allows posting from a background thread; a null network posts nothing.
                networkLiveData.postValue(it)
            }
        }
    }
}
