/*
 * Drives a network picker: it loads candidate chains from the local database or a remote chain
 * list, checks a chosen chain's RPC endpoint, and switches the wallet to that chain. getChainList
 * reads stored chains, either all of them or those matching a keyword, drops any whose rpc
 * contains INFURA_API_KEY and posts the rest to chainList. When the unfiltered query comes back
 * empty it also calls getChainListFromNetWork. getRpcStatus sends an eth_chainId request, and only
 * when the reply matches the chain's id does it call changeNetWork and post the chain to
 * rpcStatus; otherwise it posts null. changeNetWork reuses a stored RPCNetwork with that chain id,
 * or builds, inserts and announces a new one before switching.
 */
package io.selnorio.iopay.network.viewmodel

import org.greenrobot.eventbus.EventBus
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.model.NetworkChangedEvent
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.UrlApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NetworkChain
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import java.math.BigInteger
import java.util.Locale
import org.web3j.utils.Numeric
import app.util.DateUtils
import app.util.WalletHelper

class NetworkSelectViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Created on first use, so no Retrofit service is built until a request is actually made.
     */
    private val urlApi by lazy {
        RetrofitCreator.createService("https://wallet.example/", UrlApi::class.java)
    }
    val chainList = MutableLiveData<List<NetworkChain>?>()
    val rpcStatus = MutableLiveData<NetworkChain?>()

    fun changeNetWork(networkChain: NetworkChain, node: RPCNetworkNode) {
        this.addLaunch {
            val id = TimeUtils.getNowMills().toString()
            // The chain id is stored as a string; it is trimmed and parsed here, and text that is
            // not a number throws NumberFormatException.
            val chainId = networkChain.chainId.trim().toInt()
            val networkHistory = AppDatabase.getInstance(Utils.getApp())
                    .rpcNetworkDao().queryRPCNetworkByChainId(chainId = chainId)
            // 无历史网络
            if (null == networkHistory) {
                // The same trimmed name fills name, shortName and networkName.
                val name = networkChain.name.trim()
                val network = RPCNetwork(
                        id = id,
                        chainId = chainId,
                        name = name,
                        shortName = name,
                        platform = "",
                        rpc = RegexUtils.getReplaceAll(networkChain.rpc.trim(), "/*$", "").lowercase(Locale.getDefault()),
                        networkChain.infoURL.trim(),
                        logo = networkChain.icon,
                        currencySymbol = networkChain.symbol.trim(), currencyName = networkChain.symbol.trim(),
                        "",
                        currencyDecimals = 18, currencyPrice = "0", price_change_percentage_24h = "",
                        tokensAlias = "", multicallAddr = "", swapUrl = networkChain.infoURL.trim(),
                        devMode = 0, themeBg = "#617AFF",
                        themeBg2 = "#617AFF", networkName = name, networkOrder = (TimeUtils.getNowMills() / 1000).toInt(),
                        bg_color_start = "#617480", bg_color_end = "#3D477E", immutable = false
                )

                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().insertRPCNetworkDao(network)
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().insertRPCNetworkDao(node)
                // Observers are told about the new row before the wallet switches to it.
                EventBus.getDefault().post(NetworkChangedEvent())
                WalletHelper.switchNetwork(network)
            } else {
                // A network already stored for this chain id is reused as it is, so the checked
                // node is not inserted and no NetworkChangedEvent is posted.
                WalletHelper.switchNetwork(networkHistory)
            }
        }
    }

    fun getChainList(keyword: String) {

        this.addLaunch {
            if (keyword.isEmpty()) {
                AppDatabase.getInstance(Utils.getApp()).networkChainDao().queryAll()
            } else {
                AppDatabase.getInstance(Utils.getApp()).networkChainDao().querySearch(keyword)
            }.let {
                val newList = if (it != null) {
                    val list = ArrayList<NetworkChain>()
                    for (bean in it) {
                        if (!bean.rpc.contains("INFURA_API_KEY")) {
                            list.add(bean)
                        }
                    }
                    list
                } else {
                    it
                }
                // Only an empty keyword triggers the remote fetch, because an empty search result
                // is not treated as a missing chain list. Both the local list and, later, the
                // fetched list are posted to chainList.
                if ((keyword.isEmpty() && (newList == null || newList.isEmpty()))) {
                    getChainListFromNetWork()
                }

                chainList.postValue(newList)
            }
        }
    }

    fun getChainListFromNetWork() {
        this.addLaunchNoCancel("getChainListFromNetWork") {
            val list = urlApi.requestCustomNetwork("https://chainid.network/chains.json")
            val newList = ArrayList<NetworkChain>()
            list.forEach {
                //过滤infura不可用
                it.rpc?.let { urls ->
                    val urlList = arrayListOf<String>()
                    for (url in urls) {
                        if (!url.contains("INFURA_API_KEY")) {
                            urlList.add(url)
                        }
                    }
                    urlList
                }.let { rpcList ->
                    if (!rpcList.isNullOrEmpty()) {
                        // Only the first RPC URL left after filtering is kept. A missing name,
                        // chain, chain id, info URL or symbol becomes an empty string.
                        val networkChain = NetworkChain(
                                it.name ?: "",
                                it.getIcon(),
                                it.chain ?: "",
                                it.chainId ?: "",
                                rpcList[0],
                                it.infoURL ?: "",
                                it.nativeCurrency?.symbol ?: "")
                        newList.add(networkChain)
                        // Each chain is written as soon as it is built, so chains inserted before
                        // a failure stay in the database.
                        AppDatabase.getInstance(Utils.getApp()).networkChainDao().insertOrReplace(networkChain)
                    }
                }
            }
            // The fetched list is posted whatever keyword the screen is showing.
            chainList.postValue(newList)
        }
    }

    fun getChainListFromNetWorkOneTime() {
        this.addLaunch {
            // The remote list is fetched only while the chain table is empty.
            if (AppDatabase.getInstance(Utils.getApp()).networkChainDao().count() == 0) {
                getChainListFromNetWork()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getChainList("")
    }

    fun getRpcStatus(networkChain: NetworkChain) {
        iView?.showLoading()
        // This is computed before the coroutine starts, so the request and the stored node use the
        // same normalized URL.
        val formatUrl = RegexUtils.getReplaceAll(networkChain.rpc.trim(), "/*\$", "").lowercase(Locale.getDefault())
        this.addLaunch(showLoading = true, onError = {
            rpcStatus.postValue(null)
        }) {
            val id = TimeUtils.getNowMills().toString()
            val json = HashMap<String, String>()
            json["id"] = id
            json["jsonrpc"] = "2.0"
            json["method"] = "eth_chainId"
            // The two timestamps bracket only the request itself, and their difference in
            // milliseconds is what getTimeBucket receives.
            val start = TimeUtils.getNowMills()
            val data = urlApi.requestEthChainId(formatUrl, json)
            val result = data.result ?: ""
            val end = TimeUtils.getNowMills()
            // A reply of "0x38" loses its prefix and is read as hex, giving 56. An empty result
            // makes BigInteger throw.
            val chainId = BigInteger(Numeric.cleanHexPrefix(result), 16).toInt()
            val node = RPCNetworkNode(
                    chainId = chainId,
                    rpcUrl = formatUrl,
                    rpcStatus = DateUtils.getTimeBucket(end - start),
                    active = true,
                    immutable = false)
            // A chain id of -1, or one that differs from the chain's own id, is treated as a failed
            // check: nothing is stored or switched and observers receive null.
            if (node.chainId == -1 || node.chainId != networkChain.chainId.trim().toIntOrNull()) {
                rpcStatus.postValue(null)
            } else {
                //添加网络
                changeNetWork(networkChain, node)
                rpcStatus.postValue(networkChain)
            }
        }
    }
}
