/*
 * Loads DApp chain choices and category-filtered DApp rows in background launches, and publishes
 * each result with postValue so observers receive it on the main thread.
 */
package io.selnorio.iopay.dapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.dapp.bean.DAppChainBean
import io.selnorio.iopay.dapp.bean.DAppChainUtil
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DiscoverDApps

class DAppCategoryViewModel(application: Application) : BaseLaunchVM(application) {

    val chainsLiveData = MutableLiveData<ArrayList<DAppChainBean>>()
    val discoversLiveData = MutableLiveData<List<DiscoverDApps>>()

    fun loadChainList() {
        addLaunch {
            val chains = DAppChainUtil.getDAppChains()
            chainsLiveData.postValue(chains)
        }
    }

    fun queryDApps(category: String, chains: String) {
        addLaunch {
            val db = AppDatabase.getInstance(Utils.getApp())
            val discovers = db.discoverDapps().queryByCategoryChains(category, chains)
            // Without a chain filter, only post when the number of results changed
            if (chains.isNotEmpty() || discovers?.size != discoversLiveData.value?.size) {
                // For example, with chains empty and 5 rows already posted, a new query that
                // returns 5 different rows is dropped; a null result when nothing has been posted
                // yet also compares equal and is dropped.
                discoversLiveData.postValue(discovers)
            }
        }
    }
}
