/*
 * Asks GiftRepo for the browser gift task and, if it is released and a wallet with an address
 * exists, reports the task for that address, then posts the task's point to dAppPointLiveData when
 * the report comes back ok.
 */
package io.selnorio.iopay.xapp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.WalletHelper as ChainHelper
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.repo.GiftRepo
import kotlinx.coroutines.delay

class XAppsViewModel(application: Application) : BaseLaunchVM(application) {

    private val giftRepo by lazy { GiftRepo() }
    val dAppPointLiveData = MutableLiveData<String>()

    fun giftDAppTask() {

        addLaunch {

            val taskEntry = giftRepo.getBrowserTaskEntry() ?: return@addLaunch
            if (!taskEntry.released) return@addLaunch

            // The wallet is read only after this 5000 ms wait, so the wallet active at that moment
            // is the one reported.
            delay(5000)
            val activeWallet = ChainHelper.getWallet() ?: return@addLaunch
            val address = activeWallet.address ?: return@addLaunch

            val list = giftRepo.updateEvent(taskEntry.id, address)
            if (list?.ok == true) {
                dAppPointLiveData.postValue(taskEntry.point)
            }
        }
    }
}
