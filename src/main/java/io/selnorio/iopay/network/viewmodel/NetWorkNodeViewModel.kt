/*
 * Manages the RPC nodes of a chain. It reads networks and nodes from the app database, publishes
 * them through LiveData, and checks each node with an eth_chainId JSON-RPC call whose reply must
 * match the expected chain id. loadNodes posts the stored lists straight away, then pings every
 * node, writes each new status back and posts the lists again, so observers get two updates.
 * Selecting or inserting a node changes the node rows first, then useRpcUrl copies the URL into
 * the network's rpc field. All database and network work runs in coroutines started by the base
 * class's addLaunch helpers.
 */
package io.selnorio.iopay.network.viewmodel

import org.greenrobot.eventbus.EventBus
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.NetworkChangedEvent
import app.model.NetworkNodeInsertedEvent
import app.util.DateUtils
import app.util.WalletHelper
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.UrlApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import java.math.BigInteger
import java.util.HashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.web3j.utils.Numeric

class NetWorkNodeViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Built on first use, so the first ping also pays for creating the Retrofit service.
     */
    private val urlApi by lazy {
        RetrofitCreator.createService("https://wallet.example/", UrlApi::class.java)
    }

    val loading = MutableLiveData<Boolean>()
    val network = MutableLiveData<RPCNetwork>()
    val immutableNodes = MutableLiveData<List<RPCNetworkNode>>()
    val customNodes = MutableLiveData<List<RPCNetworkNode>>()
    /**
     * Observers must tell apart four shapes: null when the URL is already stored, chainId -1 on an
     * error, chainId 0 on a chain mismatch, and otherwise a node with the probed chain id and
     * status.
     */
    val pingResult = MutableLiveData<RPCNetworkNode>()

    private fun onSelectError(throwable: Throwable) {
        // The throwable is ignored, and the -1 chain id with an empty URL marks the failure.
        pingResult.postValue(RPCNetworkNode(-1, ""))
    }

    fun deleteNetWork(rpcNetwork: RPCNetwork) {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().delete(rpcNetwork)
            // The nodes are fetched by the deleted network's chainId and removed one at a time
            // after the network row itself.
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                .queryRPCNodesByChainId(rpcNetwork.chainId).forEach {
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().delete(it)
                }
            // After deleting, switch the network to SelnoRio (chainId 4689)
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryRPCNetworkByChainId(4689)?.let {
                    WalletHelper.switchNetwork(it)
                    EventBus.getDefault().post(NetworkChangedEvent())
                    // Posted only when the fallback network row exists; if it is missing,
                    // observers receive nothing.
                    loading.postValue(true)
                }
        }
    }
    /**
     * 删除RPCNetworkNode
     */
    fun deleteNetWorkNode(node: RPCNetworkNode) {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().let {
                it.delete(node)
                // This starts a separate launch, so the lists are reloaded and pinged again after
                // the row is gone.
                loadNodes(node.chainId)
            }
        }
    }

    /**
     * 根据chainId查询Network
     */
    fun loadNetwork(chainId: Int) {
        addLaunch {
            val rpcNetwork =
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                    .queryRPCNetworkByChainId(chainId)
            rpcNetwork?.run { network.postValue(this) }
        }
    }

    /**
     * 根据chainId加载Nodes，按immutable分类并按rpcStatus排序（立即显示），再更新各节点状态
     */
    fun loadNodes(chainId: Int) {
        addLaunch {
            /**
             * 先获取所有的Nodes，立即显示
             */
            val rpcNetworkNode = AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                .queryRPCNodesByChainId(chainId)
            // 区分 immutable 和 custom,并按照status排序
            val immutableList = rpcNetworkNode.filter { it.immutable == true }.sortedBy { it.rpcStatus }
            immutableNodes.postValue(immutableList)
            val customList = rpcNetworkNode.filter { it.immutable == false }.sortedBy { it.rpcStatus }
            customNodes.postValue(customList)
            /**
             * 最后再获取并更新所有的Nodes的状态
             */
            val updateDefault = immutableList.map {
                // All immutable pings run at once, and awaitAll waits for the slowest one. The
                // custom pings start only after that. Each node object is changed in place, and
                // the second post keeps the first order rather than sorting again.
                async {
                    val pingNode = pingOrSlow(it)
                    it.rpcStatus = pingNode
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().updateStatus(it.chainId, it.rpcUrl, pingNode)
                    it
                }
            }.awaitAll()
            immutableNodes.postValue(updateDefault)
            val updateCustom = customList.map {
                async {
                    val pingNode = pingOrSlow(it)
                    it.rpcStatus = pingNode
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().updateStatus(it.chainId, it.rpcUrl, pingNode)
                    it
                }
            }.awaitAll()
            customNodes.postValue(updateCustom)
        }
    }

    // A node that cannot be reached or read answers the slowest status; its failure leaves the other pings alone.
    private suspend fun pingOrSlow(node: RPCNetworkNode): Int = try { pingNode(node.chainId, node.rpcUrl) }
        catch (e: Exception) { if (e is kotlinx.coroutines.CancellationException) throw e else 3 }

    /**
     * 添加节点
     */
    fun insertNetWorkNode(node: RPCNetworkNode, replaced: RPCNetworkNode? = null) {
        // Not cancelled when the dialog that asks for it closes.
        addLaunchNoCancel("insertNetWorkNode") {
            // The old row is removed before the insert so that an edit with a changed URL leaves
            // no stale row behind.
            replaced?.let { AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().delete(it) }
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                .insertRPCNetworkDao(node)
            // An edited node that is in use stays in use under its new URL.
            if (node.active) useRpcUrl(node)
            EventBus.getDefault().post(NetworkNodeInsertedEvent())
        }
    }

    /**
     * 通过 eth_chainId 请求检测节点
     * chainId 不符时返回 0，否则返回响应耗时的分档
     */
    suspend fun pingNode(chainId: Int, rpcUrl: String): Int {
        // The current time in milliseconds serves as the request id.
        val s = TimeUtils.getNowMills().toString()
        val map = HashMap<String, String>()
        map["id"] = s
        map["jsonrpc"] = "2.0"
        map["method"] = "eth_chainId"
        val b1 = TimeUtils.getNowMills()
        var respBODY = ""
        // A null result leaves the body empty, so the parse below throws. pingOrSlow turns that
        // into 3, and queryNodeStateByRpc turns it into the -1 node.
        var response = urlApi.requestEthChainId(rpcUrl, map)
        response.result?.let {
            respBODY = it
        }
        val b2 = TimeUtils.getNowMills()
        // The hex reply is parsed after its 0x prefix is stripped. For example, "0x1" gives 1,
        // which must equal chainId.
        val intChainId = BigInteger(Numeric.cleanHexPrefix(respBODY), 16).toInt()
        if (intChainId != chainId) return 0 // set error state
        // Only the call itself is timed, from just before the request until just after the result
        // is read.
        val ms = b2 - b1
        return DateUtils.getTimeBucket(ms) // set speed state
    }

    fun queryNodeStateByRpc(chainId: Int, rpcUrl: String) {
        // check local
        addLaunch(true,
            onError = { t ->
                onSelectError(t)
            },
            block = {
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                    .queryRPCNodeByUrl(chainId, rpcUrl)?.run {
                        // The lookup uses the chainId argument, not the current chain id. A null
                        // post tells the observer the URL is already stored.
                        pingResult.postValue(null)
                    } ?: run {
                    // For a local RPC no request is sent. The node is posted with the current
                    // chain id and a fixed status of 2.
                    if (WalletHelper.isLocalRpc()) {
                        pingResult.postValue(
                            RPCNetworkNode(
                                WalletHelper.getCurrentChainId(),
                                rpcUrl,
                                2,
                                immutable = false,
                                active = false
                            )
                        )
                    } else {
                        val pingNode = pingNode(chainId, rpcUrl)
                        pingResult.postValue(
                            if (pingNode == 0) RPCNetworkNode(
                                0,
                                rpcUrl,
                                pingNode,
                                immutable = false,
                                active = false
                            ) else RPCNetworkNode(
                                chainId,
                                rpcUrl,
                                pingNode,
                                immutable = false,
                                active = false
                            )
                        )
                    }
                }

            })
    }

    /**
     * 选中 RPCNetworkNode
     */
    fun selectRpcNode(selectedNode: RPCNetworkNode) {
        addLaunch {
            // 禁用 active
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                .queryRPCNodeActivated(selectedNode.chainId)?.let {
                    // The previously active node is cleared first, so the selected node becomes
                    // the chain's active one.
                    it.active = false
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().update(it)
                }
            selectedNode.active = true
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().update(selectedNode)
            useRpcUrl(selectedNode)
            // Reloading shows the new selection and refreshes every status.
            loadNodes(selectedNode.chainId)
        }
    }

    // 更新 rpcNetwork 的 rpcUrl
    private fun useRpcUrl(selectedNode: RPCNetworkNode) {
        AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
            .queryRPCNetworkByChainId(selectedNode.chainId)?.also {
                it.rpc = selectedNode.rpcUrl
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().update(it)
                // The shared-preferences URL changes only for the user's current chain. Other
                // chains update just their database row.
                if (it.chainId == UserStore.getChainId()) {
                    SPUtils.getInstance().put("sp_rpc_network_url", selectedNode.rpcUrl)
                }
            }
    }
}
