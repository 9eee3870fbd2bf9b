/*
 * Backs a screen that adds or edits custom RPC networks. Each method does its work inside an
 * addLaunch block from BaseLaunchVM and reports back by posting to the LiveData fields the screen
 * observes. queryNodeStateByRpc fills `node`, and addNetwork later reads that same value, so a
 * node is saved with a new network only if that query has already posted. Adding and editing both
 * write to AppDatabase, post a NetworkChangedEvent on the default EventBus, switch the wallet to
 * the saved network through WalletHelper, and then post true to saveResult.
 */
package io.selnorio.iopay.network.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.model.NetworkChangedEvent
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import org.greenrobot.eventbus.EventBus
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import rc.Analytics as FirebaseLogger
import app.util.WalletHelper

class AddOrEditNetworkViewModel(application: Application) : BaseLaunchVM(application) {
    val saveResult = MutableLiveData<Boolean>()
    val network = MutableLiveData<RPCNetwork>()
    val nodes = MutableLiveData<List<RPCNetworkNode>>()
    val node = MutableLiveData<RPCNetworkNode>()
    val symbol = MutableLiveData<String>()
    val chainIdExists = MutableLiveData<Boolean>()

    fun addNetwork(
        chainId: Int,
        name: String,
        rpcUrl: String,
        explorerUrl: String,
        symbol: String
    ) {
        addLaunch {
            // The id is the current time in milliseconds, written as text.
            val uuid = TimeUtils.getNowMills().toString()
            // Whole seconds since the epoch, so a network added later gets a larger networkOrder.
            val updateTime = (TimeUtils.getNowMills() / 1000).toInt()
            val createNetwork = RPCNetwork(
                id = uuid,
                chainId = chainId,
                name = name,
                shortName = name,
                platform = "",
                rpc = rpcUrl,
                explorer = explorerUrl,
                logo = "",
                currencySymbol = symbol,
                currencyName = symbol,
                currencyLogo = "",
                currencyDecimals = 18,
                currencyPrice = "0",
                price_change_percentage_24h = "",
                tokensAlias = "",
                multicallAddr = "",
                swapUrl = explorerUrl,
                devMode = 0,
                themeBg = "#617AFF",
                themeBg2 = "#617AFF",
                networkName = name,
                networkOrder = updateTime,
                bg_color_start = "#617480",
                bg_color_end = "#3D477E",
                immutable = false
            )
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .insertRPCNetworkDao(createNetwork)
            // This is null unless queryNodeStateByRpc has posted. postValue delivers its value
            // later, so a query that has only just finished may still leave this empty.
            node.value?.let {
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().insertRPCNetworkDao(it)
            }
            EventBus.getDefault().post(NetworkChangedEvent())
            WalletHelper.switchNetwork(createNetwork)
            FirebaseLogger.logEvent("action_custom_network_add_confirm")
            saveResult.postValue(true)
        }
    }

    fun checkExistChainId(chainId: Int?) {
        addLaunch {
            val allNetwork = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryAllRPCNetwork()
            val find = allNetwork.find { it.chainId == chainId }
            // Posts true when no stored network uses this chain id.
            chainIdExists.postValue(find == null)
        }
    }

    fun editNetwork(network: RPCNetwork) {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().update(network)
            EventBus.getDefault().post(NetworkChangedEvent())
            WalletHelper.switchNetwork(network)
            saveResult.postValue(true)
        }
    }

    fun getNetwork(chainId: Int) {
        addLaunch {
            val networkId = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
            // Nothing is posted when no network has this chain id, so observers keep any value
            // they already had.
            networkId?.let { network.postValue(it) }
        }
    }

    fun getNetworkNode(chainId: Int) {
        addLaunch {
            val allNodes = AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodesByChainId(chainId)
            nodes.postValue(allNodes)
        }
    }

    fun queryNodeStateByRpc(rpcUrl: String) {
        // If the RPC call or anything after it fails, a node with chain id -1 is still posted, so
        // the screen always gets an answer for the URL it entered.
        addLaunch(onError = {
            val rpcNetworkNode = RPCNetworkNode(-1, rpcUrl, 2, false, true)
            node.postValue(rpcNetworkNode)
        }) {
            // Sends an eth_chainId JSON-RPC request to the entered URL and waits for the reply, so
            // the chain id comes from the endpoint itself and not from user input.
            val ethChainId = Web3j.build(HttpService(rpcUrl)).ethChainId().send()
            val chainId = ethChainId.chainId.toInt()
            val chain = AppDatabase.getInstance(Utils.getApp()).networkChainDao().queryNetworkByChainId(chainId)
            val rpcNetworkNode = RPCNetworkNode(chainId, rpcUrl, 2, false, true)
            // The name falls back to an empty string when the local chain table has no entry for
            // this id.
            rpcNetworkNode.name = chain?.name ?: ""
            node.postValue(rpcNetworkNode)
        }
    }

    fun querySymbol(chainId: Int) {
        addLaunch {
            val chain = AppDatabase.getInstance(Utils.getApp()).networkChainDao().queryNetworkByChainId(chainId)
            // As in getNetwork, an unknown chain id posts nothing and leaves the previous symbol
            // in place.
            chain?.let { symbol.postValue(it.symbol) }
        }
    }
}
