/*
 * Shows the RPC networks the user can pick from and lets custom ones be deleted. loadData reads
 * networks from the database on the IO dispatcher. It orders them, moves the current network to
 * the front and filters them by AA support and wallet type, then hands the result to the shared
 * MultiTypeAdapter on the lifecycle scope's thread. onResume calls initData, so the list is
 * rebuilt each time the screen comes back, for example after adding a network. A delete first
 * switches away from the active network if needed, then removes the row, posts NetworkChangedEvent
 * and reloads.
 */
package io.selnorio.iopay.wallet.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import app.model.NetworkChangedEvent
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ActivitySwitchNetworkBinding
import io.selnorio.iopay.network.NetworkSelectActivity
import io.selnorio.iopay.setting.GeneralActivity
import io.selnorio.iopay.ui.binder.NetworkListBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.PageEventUtil as AnalyticsLogger
import app.model.WalletHolder
import app.util.WalletManager
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import app.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

class SwitchNetworkActivity : BaseBindToolbarActivity<io.selnorio.base.BaseViewModel, ActivitySwitchNetworkBinding>(R.layout.activity_switch_network) {

    /**
     * setupNetworkList registers the row binder on this adapter, and loadData replaces its items
     * and redraws the whole list.
     */
    val adapter = MultiTypeAdapter()

    private suspend fun loadData() {
        val networks = withContext(Dispatchers.IO) {
            val app = Utils.getApp()
            // With developer mode on every stored network is listed; otherwise only the rows
            // returned by queryMainNetwork.
            val data = if (SPUtils.getInstance().getBoolean("sp_developer_mode", false)) {
                AppDatabase.getInstance(app).rpcNetworkDao().queryAllRPCNetwork()
            } else {
                AppDatabase.getInstance(app).rpcNetworkDao().queryMainNetwork()
            }
            // built-in networks first, the current network on top
            val sortedData = data.sortedWith(compareBy({ !it.immutable }, { it.immutable }))
            val temp = arrayListOf<RPCNetwork>().apply {
                val currentNetwork = WalletManager.getCurrentNetwork()
                addAll(sortedData)
                if (currentNetwork != null) {
                    // remove relies on RPCNetwork equality. If the current network was not among
                    // the queried rows, nothing is removed, but it is still inserted at index 0.
                    remove(currentNetwork)
                    add(0, currentNetwork)
                }
            }
            // keep only the networks the active wallet type can use
            return@withContext filterAaNetworks(temp).filter {
                // With no wallet loaded, every network passes.
                val activeWallet = WalletHolder.getWallet() ?: return@filter true
                // Solana wallets see only Solana chains, a Bitcoin watch wallet only Bitcoin
                // chains, and an EVM watch wallet neither of these. An EVM private wallet loses
                // only Solana chains, and any other wallet type keeps everything.
                if (activeWallet.isSolanaPrivateWallet() || activeWallet.isSolanaWatchWallet()) {
                    return@filter WalletManager.isSolanaNetwork(it.chainId)
                }
                if (activeWallet.isBitcoinWatchWallet()) {
                    return@filter WalletManager.isBitcoinNetwork(it.chainId)
                }
                if (activeWallet.isEvmWatchWallet()) {
                    return@filter !WalletManager.isSolanaNetwork(it.chainId) && !WalletManager.isBitcoinNetwork(it.chainId)
                }

                return@filter !(activeWallet.isEvmPrivateWallet() && WalletManager.isSolanaNetwork(it.chainId))
            }

        }
        // withContext has returned, so the adapter is updated back on the lifecycle scope's
        // dispatcher, not on IO.
        adapter.items = networks
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        lifecycleScope.launch {
            loadData()
        }
    }

    override fun initView() {
        setupToolbar()
        setupNetworkList()
        // The developer entry appears only while developer mode is off. Tapping it opens
        // GeneralActivity and closes this screen.
        if (!SPUtils.getInstance().getBoolean("sp_developer_mode", false)) {
            ViewUtils.show(mBinding.tvDevelop)
            mBinding.tvDevelop.setOnClickListener(View.OnClickListener {
                ActivityNavigator.internalStartActivity(this, GeneralActivity::class.java, emptyArray())
                finish()
            })
        }
        mBinding.llAllNetwork.visibility = if (UserStore.allNetwork) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun setupToolbar() {
        setToolbarTitle(getString(R.string.network))
        setToolbarSubmitImage(R.drawable.icon_add_blue)
        setToolbarSubmitClick {
            ActivityNavigator.internalStartActivity(this, NetworkSelectActivity::class.java, emptyArray())
            AnalyticsLogger.logEvent("addnetwork ")
        }
    }

    private fun setupNetworkList() {
        adapter.register(RPCNetwork::class.java, NetworkListBinder().also { bind ->
            bind.setOnSelect {
                // Choosing a row here only closes the screen.
                finish()
            }
            bind.setOnDelete {
                deleteNetwork(it)
            }
        })
        mBinding.rvNetwork.adapter = adapter
    }

    private fun deleteNetwork(it: RPCNetwork) {
        // Immutable (built-in) networks are ignored, so only user-added rows can be deleted.
        if (it.immutable) return
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val app = Utils.getApp()
                // switch away from the active network before deleting it
                if (UserStore.chainId == it.chainId) {
                    // The fallback is the row with chain id 4689. If that row is missing, no
                    // switch happens and the deletion still goes ahead.
                    val newNetwork =
                        AppDatabase.getInstance(app).rpcNetworkDao().queryRPCNetworkByChainId(4689)
                    if (newNetwork != null) {
                        WalletManager.switchNetwork(newNetwork, false)
                    }
                }
                AppDatabase.getInstance(app).rpcNetworkDao().delete(it)
                EventBus.getDefault().post(NetworkChangedEvent())
                // initData launches a new coroutine, so the reload starts only after the delete
                // and event above have run.
                initData()
            }
        }
    }

    /**
     * For an AA wallet, only networks whose chainId has a row in the AA config table are kept. An
     * empty table therefore yields an empty list. Any other wallet gets the list unchanged. It
     * queries the database, so it is called inside loadData's IO block.
     */
    private fun filterAaNetworks(networks: List<RPCNetwork>): List<RPCNetwork> {
        val wallet = WalletManager.getCurrentWallet()
        if(wallet == null || !wallet.isAAWallet()) return networks
        val app = Utils.getApp()
        val aaNetworks = AppDatabase.getInstance(app).networkAAConfigDao().queryAll()
        return networks.filter { network ->
            aaNetworks.any {
                it.chainId == network.chainId
            }
        }
    }
}
