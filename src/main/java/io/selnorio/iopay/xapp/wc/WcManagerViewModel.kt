/*
 * Keeps the stored WalletConnect sessions in connectLiveData, filtered and labelled from the
 * wallet table. Inserting, deleting and disconnecting each change the session table inside
 * addLaunch, then rerun queryConnectDApp so observers get a fresh list. disConnectAll ends each
 * session through WalletConnectManager and removes its row through deleteConnect.
 */
package io.selnorio.iopay.xapp.wc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.utils.ConversionUtils
import app.util.GlobalState
import app.wallet.connect.WalletConnectDApp
import app.wallet.connect.WalletConnectManager
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.WalletConnectSessionEntry

class WcManagerViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Set with postValue; it holds only sessions whose address still matches a stored wallet.
     */
    val connectLiveData: MutableLiveData<List<WalletConnectSessionEntry>> = MutableLiveData()


    //DAPP 链接变化
    fun queryConnectDApp() {
        addLaunch {
            val queryAll = AppDatabase.getInstance(Utils.getApp()).walletConnectSessionDao().queryAll()
            val validSessions = mutableListOf<WalletConnectSessionEntry>()
            //数据库已经删除了钱包 此信息作废
            for (walletConnectSession in queryAll) {
                val queryByTopic = AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAddress(walletConnectSession.address)
                if (queryByTopic == null) {
                    // A session whose wallet no longer exists is deleted here and left out of
                    // the posted list.
                    AppDatabase.getInstance(Utils.getApp()).walletConnectSessionDao()
                        .delete(walletConnectSession)
                    continue
                }
                // The wallet's alias and avatar are copied onto the session, so the posted list
                // shows the wallet's name and logo.
                walletConnectSession.walletName = queryByTopic.alias
                walletConnectSession.walletLogo = queryByTopic.avatar
                validSessions.add(walletConnectSession)
            }
            connectLiveData.postValue(validSessions)
        }
    }


    /**
     * The address comes from GlobalState's current network address, or from UserStore when
     * GlobalState has no wallet. Null chains are stored as an empty string instead of JSON.
     */
    fun insetConnect(walletConnectDApp: WalletConnectDApp) {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp()).walletConnectSessionDao()
                .insertOrReplace(
                    WalletConnectSessionEntry(
                        walletConnectDApp.topic,
                        walletConnectDApp.dAppLogo,
                        walletConnectDApp.dAppName,
                        walletConnectDApp.dAppUrl,
                        GlobalState.wallet?.getCurNetworkAddress() ?: UserStore.getWalletAddress(),
                        walletConnectDApp.chains?.let { ConversionUtils.toJson2(it) } ?: ""
                    )
                )
            queryConnectDApp()
        }
    }


    /**
     * If no row has this topic, nothing is deleted, but the list is still requeried and posted.
     */
    fun deleteConnect(topic: String) {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp()).walletConnectSessionDao()
                .queryByTopic(topic)?.let {
                    AppDatabase.getInstance(Utils.getApp()).walletConnectSessionDao()
                        .delete(it)
                }
            queryConnectDApp()
        }
    }


    //断开所有已经链接的dApp
    fun disConnectAll() {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp()).walletConnectSessionDao()
                .queryAll().forEach {
                    WalletConnectManager.disconnectSession(it.topic)
                    // Each call starts its own launch and requery, so three sessions cause three
                    // deletions and three list refreshes.
                    deleteConnect(it.topic)
                }

        }

    }
}
