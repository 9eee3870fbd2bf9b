/*
 * Keeps the app's list of blockchain networks and their RPC nodes in the local database and serves
 * filtered views of it through the networkList LiveData. Network data reaches saveNetworks either
 * from the REST endpoint (fetchNetworkList, also triggered when a search returns nothing or the
 * stored fetch time is stale) or from a bundled JSON asset when no immutable main networks are
 * stored yet. saveNetworks rebuilds each chain's immutable nodes while keeping the previously
 * activated node selected, then records the current chain's RPC URL in preferences. The load
 * methods only read the database and post results, and loadAAConfig separately fills the database
 * and AppStore from a GraphQL query.
 */
package io.selnorio.iopay.network.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import graphql.AAConfigQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayRestApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.AppStore
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.NetworkListResult
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NetworkAAConfig
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import app.util.AssetReader
import app.util.DateUtils
import rc.Analytics as FirebaseLogger
import app.util.WalletHelper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

class NetworkSwitchViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Posted from background launches with postValue; holds whichever list the most recent load
     * method produced.
     */
    val networkList = MutableLiveData<List<RPCNetwork>>()

    /**
     * Lazily built, so no Retrofit service exists until the first fetch.
     */
    private val restApi: IoPayRestApi by lazy { buildRestApi() }

    private val graphqlClient: ApolloClient by lazy { buildGraphqlClient() }

    private companion object {
        private const val TAG_FETCH_NETWORK = "fetchNetworkList"

        private const val PARAM_API = "api"
        private const val PARAM_MSG = "msg"

        private const val EVENT_API_NETWORK = "network_list"
        private const val EVENT_API_ERROR = "api_error_catch"

        private const val REST_BASE_URL = "https://api.wallet.example/api/rest/"
        private const val GRAPHQL_URL = "https://api.wallet.example/v1/graphql"

        private fun buildRestApi(): IoPayRestApi =
            RetrofitCreator.createService(REST_BASE_URL, IoPayRestApi::class.java)

        private fun buildGraphqlClient(): ApolloClient =
                ApolloClient.Builder()
                    .serverUrl(GRAPHQL_URL)
                    .okHttpClient(OkHttpProvider.getClient())
                    .build()

        /**
         * Reports a failed network-list fetch as an analytics event tagged with the API name and
         * the exception message.
         */
        private fun onFetchError(throwable: Throwable) {
            FirebaseLogger.instance.logEventWithParams(
                EVENT_API_ERROR,
                Bundle().apply {
                    putString(PARAM_API, EVENT_API_NETWORK)
                    putString(PARAM_MSG, throwable.message)
                }
            )
        }
    }

    fun fetchNetworkList() {
        // Runs under a fixed tag; errors are passed to onFetchError instead of surfacing to the
        // UI, and the response goes straight into saveNetworks.
        addLaunchNoCancel(TAG_FETCH_NETWORK, onError = { onFetchError(it) }) {
            val result = restApi.networkList()
            saveNetworks(result.network_list)
        }
    }

    fun refreshNetworkListIfStale() {
        val date = DateUtils.instance
        // Compares the stored fetch time and the current time after formatting; a fetch is started
        // only when the formatted values differ.
        if (date.formatDate(UserStore.networkListTime) != date.formatDate(System.currentTimeMillis())) {
            // The timestamp is written before the fetch starts, so a failed fetch is not retried
            // until the formatted value changes again.
            UserStore.networkListTime = System.currentTimeMillis()
            fetchNetworkList()
        }
    }

    fun loadAAConfig() {
        addLaunch {
            val query = AAConfigQuery()
            val response = graphqlClient.query(query).execute()
            // A null aaConfigs list leaves both the database and AppStore untouched.
            response.data?.aaConfigs?.let {
                // Each null field in a returned item, or a null item, is replaced by the built-in
                // default in the matching position.
                val configs = it.map { item ->
                    NetworkAAConfig(
                        item?.chainId ?: 4689,
                        item?.entryPoint ?: "0xc3527348De07d591c9d567ce1998eFA2031B8675",
                        item?.factory ?: "0xFf23D667fe94B7C71d78cd63DB7A752db2B475F6",
                        item?.guardian ?: "0xBf081D23317966eEBD59Bc8EDB593A830F373178",
                        item?.emailBinder ?: "https://email-binder.mainnet.chain.example",
                        item?.bundler ?: "https://bundler.mainnet.relay.example",
                        item?.paymaster ?: "https://paymaster.mainnet.relay.example/rpc/YOUR_PAYMASTER_KEY",
                        item?.subgraph ?: "https://graph.mainnet.chain.example/subgraphs/name/guardian/mainnet",
                        item?.enabled ?: false
                    )
                }

                // Stores every mapped config in one insert call, then caches the same list in
                // AppStore for in-memory use.
                AppDatabase.getInstance(Utils.getApp())
                    .networkAAConfigDao()
                    .insert(*configs.toTypedArray())

                AppStore.supportAAConfig = configs
            }
        }
    }

    fun loadAllNetwork(search: String? = null) {
        addLaunch {
            // A null or empty search reads all networks; otherwise the DAO search query narrows
            // the list.
            val networks = if (search.isNullOrEmpty()) {
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryAllRPCNetwork()
            } else {
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkBySearch(search)
            }

            // Starts a remote fetch when nothing matched; this run still goes on and posts the
            // empty list it read.
            if (networks.isEmpty()) fetchNetworkList()

            // With developer mode on, every immutable network is shown; otherwise immutable
            // networks saved with devMode set to 1 are hidden.
            val mainNetworks = if (SPUtils.getInstance().getBoolean("sp_developer_mode", false)) {
                networks.filter { it.immutable }
            } else {
                networks.filter { it.devMode == 0 && it.immutable }
            }

            // Mutable networks are always kept, whatever the developer-mode setting.
            val singles = networks.filter { !it.immutable }

            // Built-in networks first, then the mutable ones
            val r = ArrayList<RPCNetwork>()

            r.addAll(mainNetworks)

            r.addAll(singles)
            networkList.postValue(r)
        }
    }

    fun loadMainNetwork() {
        addLaunch {
            var networks = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryMainNetworkImmutable()
            val wallet = WalletHelper.getCurrentWallet()
            // Branch order matters: Solana wallets are checked first, then Bitcoin watch, EVM
            // watch and EVM private wallets; with no wallet every main network is kept.
            networks = networks.filter {
                when {
                    (wallet?.isSolanaPrivateWallet() == true) || (wallet?.isSolanaWatchWallet() == true) -> {
                        WalletHelper.isSolanaChain(it.chainId)
                    }

                    (wallet?.isBitcoinWatchWallet() == true) -> {
                        WalletHelper.isBitcoinChain(it.chainId)
                    }

                    (wallet?.isEvmWatchWallet() == true) -> {
                        // An EVM watch wallet sees neither Solana nor Bitcoin chains, while an EVM
                        // private wallet below still sees Bitcoin chains.
                        !WalletHelper.isSolanaChain(it.chainId) && !WalletHelper.isBitcoinChain(it.chainId)
                    }

                    (wallet?.isEvmPrivateWallet() == true) -> {
                        !WalletHelper.isSolanaChain(it.chainId)
                    }

                    else -> {
                        true
                    }
                }
            }
            networkList.postValue(networks)
        }
    }

    fun loadNetworkFromJson() {
        addLaunch {
            // The bundled asset is used only as a first-run seed: any stored immutable main
            // network skips it.
            val main = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryMainNetworkImmutable()
            if (main.isEmpty()) {
                AssetReader.instance.readAsset("network_list.json").apply {
                    val r = GsonUtils.fromJson(this, NetworkListResult::class.java)
                    saveNetworks(r.network_list)
                }
            }
        }
    }

    /**
     * For each chain it reads the activated node and stored immutable nodes before deleting those
     * nodes, so previous statuses and the selection survive the rebuild.
     */
    fun saveNetworks(networkList: List<NetworkListResult.NetWork>?) {
        networkList?.forEach { r ->
            var selectedNode: RPCNetworkNode? =
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodeActivated(r.chainId)
            val nodes = AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryImmutableNodes(r.chainId)

            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().deleteImmutableNodes(r.chainId)

            r.rpc?.let {
                val rpcList = it.mapIndexed { index, url ->
                    // Strip trailing slashes before matching stored nodes
                    val rpcUrl = RegexUtils.getReplaceAll(url, "/*\$", "")
                    val status = nodes.firstOrNull { temp -> temp.rpcUrl == rpcUrl }?.rpcStatus ?: 2

                    // With no activated node, the first URL in the list becomes the selection for
                    // this chain.
                    if (index == 0 && selectedNode == null) {
                        RPCNetworkNode(r.chainId, rpcUrl, status, true, true).also { node -> selectedNode = node }
                    } else if (selectedNode?.rpcUrl?.equals(rpcUrl, false) == true) {
                        RPCNetworkNode(r.chainId, rpcUrl, status, true, true)
                    } else {
                        RPCNetworkNode(r.chainId, rpcUrl, status, true)
                    }
                }

                rpcList.forEach { n ->
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().insertRPCNetworkDao(n)
                }
            }

            // Built after the nodes so its RPC URL is the selected node's URL, or empty when the
            // chain has no selected node; devMode is stored as 1 or 0, which loadAllNetwork
            // filters on.
            val network = RPCNetwork(
                r.id.toString(),
                r.chainId,
                r.name.orEmpty(),
                r.shortName.orEmpty(),
                r.platform,
                selectedNode?.rpcUrl.orEmpty(),
                r.explorer.orEmpty(),
                r.network_chain_theme?.logo_image.orEmpty(),
                r.nativeCurrencyMarket?.token?.symbol?.uppercase().orEmpty(),
                r.nativeCurrencyMarket?.token?.name.orEmpty(),
                r.nativeCurrencyMarket?.token?.logo.orEmpty(),
                r.nativeCurrencyMarket?.token?.decimals?.toIntOrNull() ?: 18,
                r.nativeCurrencyMarket?.current_price ?: "0",
                "",
                r.tokensAlias.orEmpty(),
                "",
                r.swapUrl.orEmpty(),
                if (r.devMode) {
                    1
                } else {
                    0
                },
                "",
                "",
                r.networkName.orEmpty(),
                r.order ?: 0,
                r.network_chain_theme?.back_image.orEmpty(),
                "",
                "",
                true,
                r.network_config?.token_approval_checker.orEmpty(),
                r.network_config?.chain_icon.orEmpty(),
                r.network_config?.chain_icon_selected.orEmpty(),
                r.network_config?.gas_station.orEmpty(),
                r.network_chain_theme?.theme_color.orEmpty(),
                r.nativeCurrencyMarket?.price_change_24h.orEmpty(),
                r.nativeCurrencyMarket?.sparkline_in_7d.orEmpty(),
                r.network_config?.chain_icon_light.orEmpty(),
                r.nativeCurrencyMarket?.token?.id.orEmpty(),
                r.network_config?.dapp_chain ?: false,
                r.network_config?.token_category.orEmpty(),
                r.network_config?.frequency ?: 30,
                r.market_order ?: 0
            )
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().insertRPCNetworkDao(network)
            // Missing gas limit or gas price settings are stored as "0" for the chain.
            UserStore.setDefaultGasLimit(r.chainId, r.network_config?.gas_limit ?: "0")
            UserStore.setDefaultGasPrice(r.chainId, r.network_config?.gas_price ?: "0")
        }

        // After every chain is saved, the activated node of the current chain is written to
        // preferences; if there is none, the stored URL is left unchanged.
        val selected = AppDatabase.getInstance(Utils.getApp())
            .rpcNetworkNode().queryRPCNodeActivated(WalletHelper.getCurrentChainId())
        selected?.let { SPUtils.getInstance().put("sp_rpc_network_url", it.rpcUrl) }
    }
}
