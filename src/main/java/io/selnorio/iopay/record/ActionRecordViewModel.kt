package io.selnorio.iopay.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.GlobalState
import app.util.WalletHelper
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.data.db.AppDatabase

/** The stored transactions of the current wallet, newest first. */
class ActionRecordViewModel(application: Application) : BaseLaunchVM(application) {

    val records = MutableLiveData<List<ActionRecordEntry>>()

    /** Records of one token (chainId, contract), else of the current network or of all of them. */
    fun loadRecords(chainId: Int, contract: String) {
        addLaunch {
            val dao = AppDatabase.getInstance(getApplication()).actionRecordDao()
            val address = GlobalState.getWallet()?.getCurNetworkAddress()
                ?: WalletHelper.getCurrentAddressForDisplay()
            records.postValue(
                when {
                    contract.isNotEmpty() -> dao.queryByContract(address, chainId, contract)
                    UserStore.getAllNetwork() -> dao.queryAll(address)
                    else -> dao.queryAllByChainId(address, WalletHelper.getCurrentChainId())
                }
            )
        }
    }

    /** Loads the current network's records ahead of the records screen. */
    fun loadActionRecords() = loadRecords(WalletHelper.getCurrentChainId(), "")

    fun fetchActionRecords() = loadActionRecords()
}
