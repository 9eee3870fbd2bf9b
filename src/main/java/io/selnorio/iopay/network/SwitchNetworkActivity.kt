/*
 * Shows the networks the user can switch to, and lets them add networks or delete user-added ones.
 * loadData queries the database on the IO dispatcher and puts built-in networks before user-added
 * ones. It then moves the current network to the top and narrows the list by the wallet's AA
 * status and wallet kind before giving it to the adapter. The list is rebuilt on each resume, on
 * each RefreshNetworkListEvent and after a delete, and NetworkListBinder callbacks either close
 * the screen or call deleteNetwork.
 */
package io.selnorio.iopay.network

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter

import app.util.PageEventUtil as AnalyticsHelper
import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder

import app.utils.ViewUtils

import app.model.RefreshNetworkListEvent

import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ActivitySwitchNetworkBinding
import io.selnorio.iopay.setting.GeneralActivity
import io.selnorio.iopay.ui.binder.NetworkListBinder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.internals.AnkoInternals as ActivityStarter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchNetworkActivity : BaseBindToolbarActivity<io.selnorio.base.BaseViewModel, ActivitySwitchNetworkBinding>(R.layout.activity_switch_network) {

    /**
     * Its items are replaced wholesale by loadData, and setupRecyclerView must register the
     * RPCNetwork binder before any items can be drawn.
     */
    private val adapter = MultiTypeAdapter()

    override fun initData() {
        lifecycleScope.launch {
            loadData()
        }
    }

    override fun initView() {
        setupToolbar()
        setupRecyclerView()
        // The link to GeneralActivity is shown only while sp_developer_mode is false or unset; the
        // same flag makes loadData query every network instead of only main networks.
        if (!SPUtils.getInstance().getBoolean("sp_developer_mode", false)) {
            ViewUtils.show(mBinding.tvDevelop)
            mBinding.tvDevelop.setOnClickListener {
                ActivityStarter.internalStartActivity(this, GeneralActivity::class.java, arrayOf())
            }
        }
        // This visibility is read once, when initView runs, and is not refreshed on resume.
        mBinding.llAllNetwork.visibility =
            if (UserStore.allNetwork) View.VISIBLE else View.GONE

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNetworkListEvent(event: RefreshNetworkListEvent) {
        lifecycleScope.launch {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means networks added on screens opened from this one, such as
        // NetworkSelectActivity, appear on return.
        initData()
    }

    private fun deleteNetwork(network: RPCNetwork) {
        // Built-in (immutable) networks cannot be removed, so for them the call does nothing.
        if (!network.immutable) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // When the active network is the one being deleted, the wallet first switches
                    // to the stored network with chain id 4689 if that row exists; if it does not,
                    // the delete goes ahead without a switch.
                    if (UserStore.chainId == network.chainId) {
                        //删除之前 先切换一个网络
                        val ioTestNetwork = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                            .queryRPCNetworkByChainId(4689)
                        if (ioTestNetwork != null) {
                            ChainHelper.switchNetwork(ioTestNetwork)
                        }
                    }
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().delete(network)
                    // Subscribers such as onRefreshNetworkListEvent reload, and initData then
                    // starts one more reload through lifecycleScope.
                    EventBus.getDefault().post(RefreshNetworkListEvent())
                    initData()
                }
            }
        }
    }

    /**
     * 获取所有AA模式网络 并过滤显示
     */
    private fun filterByAaConfig(allNetworks: List<RPCNetwork>): List<RPCNetwork> {
        val currentWallet = ChainHelper.getCurrentWallet()
        // Only AA wallets are filtered, keeping a network when any stored AA config has its
        // chainId. With no configs an AA wallet gets an empty list, and other wallets get the
        // input back unchanged.
        if (currentWallet?.isAAWallet == true) {
            val networkAAConfigs =
                AppDatabase.getInstance(Utils.getApp()).networkAAConfigDao().queryAll()
            val aaNetworks = mutableListOf<RPCNetwork>()

            allNetworks.forEach {
                if (networkAAConfigs.any { aaItem -> aaItem.chainId == it.chainId }) {
                    aaNetworks.add(it)
                }
            }

            return aaNetworks.toList()
        } else {
            return allNetworks
        }
    }

    private suspend fun loadData() {
        val list = withContext(Dispatchers.IO) {
            val networks = if (SPUtils.getInstance().getBoolean("sp_developer_mode", false))
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                    .queryAllRPCNetwork()
            else
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                    .queryMainNetwork()
            //内置网络按照内置顺序排列
            val buildInNetwork =
                networks.filter { it.immutable }
            //用户添加的网络按照某种顺序排列
            val userAddedNetwork = networks.filter { !it.immutable }
            //排序
            val allNetwork = arrayListOf<RPCNetwork>().apply {
                addAll(buildInNetwork)
                addAll(userAddedNetwork)
            }
            //当前网络移到最上面
            ChainHelper.getCurrentNetwork()?.apply {
                allNetwork.remove(this)
                allNetwork.add(0, this)
            }
            val adapterList = filterByAaConfig(allNetwork)
            // Solana wallets keep only Solana chains and Bitcoin watch wallets only Bitcoin
            // chains. EVM watch wallets drop both kinds, EVM private wallets drop only Solana, and
            // no wallet or any other kind keeps everything.
            adapterList.filter {
                val wallet = WalletHolder.getWallet()
                if (wallet == null) {
                    true
                } else {
                    if (wallet.isSolanaPrivateWallet || wallet.isSolanaWatchWallet) {
                        ChainHelper.isSolanaChain(it.chainId)
                    } else if (wallet.isBitcoinWatchWallet) {
                        ChainHelper.isBitcoinChain(it.chainId)
                    } else if (wallet.isEvmWatchWallet) {
                        !ChainHelper.isSolanaChain(it.chainId) && !ChainHelper.isBitcoinChain(it.chainId)
                    } else if (wallet.isEvmPrivateWallet) {
                        !ChainHelper.isSolanaChain(it.chainId)
                    } else {
                        true
                    }
                }
            }
        }
        // This runs back on the main dispatcher once withContext returns, and notifyDataSetChanged
        // redraws every row.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    private fun setupToolbar() {
        setToolbarTitle(getString(R.string.network))
        setToolbarSubmitImage(R.drawable.icon_add_blue)
        // The add icon opens NetworkSelectActivity and logs an analytics event.
        setToolbarSubmitClick {
            ActivityStarter.internalStartActivity(this, NetworkSelectActivity::class.java, arrayOf())
            AnalyticsHelper.logEvent("addnetwork ")
        }
    }

    private fun setupRecyclerView() {
        val networkListBinder = NetworkListBinder()
        // Choosing a network just finishes this activity, and delete requests go through
        // deleteNetwork so immutable networks are left alone.
        networkListBinder.setOnSelect { finish() }
        networkListBinder.setOnDelete { deleteNetwork(it) }
        adapter.register(RPCNetwork::class.java, networkListBinder)
        mBinding.rvNetwork.adapter = adapter
    }
}
