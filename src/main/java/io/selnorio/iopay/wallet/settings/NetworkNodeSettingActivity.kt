/*
 * An Android screen that shows the RPC nodes stored for the current chain in two lists, built-in
 * (immutable) and custom, and lets the user select, add, edit or delete them. initData loads the
 * nodes from the app database into two adapters, then pings every node in its own coroutine and
 * replaces the matching row by rpcUrl. Selecting a node clears the previously active row, writes
 * both rows back and reapplies the current network. EventBus subscriptions, registered in initView
 * and removed in onDestroy, reload the lists when the network switches or a node-list refresh
 * event arrives.
 */
package io.selnorio.iopay.wallet.settings

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetworkNode
import io.selnorio.iopay.databinding.ActivityNetworkNodeSettingBinding
import io.selnorio.iopay.network.dialog.AddNodeDialog
import io.selnorio.iopay.ui.RemoveWarningDialog
import io.selnorio.iopay.ui.binder.RpcNetworkNodeBinder
import app.model.NetworkSwitchEvent
import app.model.RefreshNodeListEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import rc.Analytics as EventTracker
import app.net.RpcClient
import app.util.WalletManager
import app.utils.AdapterUtils as ListUtils
import app.utils.ToastUtils2 as MessageUtils
import app.utils.ViewUtils

class NetworkNodeSettingActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityNetworkNodeSettingBinding>(R.layout.activity_network_node_setting) {

    /**
     * defaultNodeAdapter only ever holds immutable nodes and customNodeAdapter the others;
     * updateNodeItem relies on this split to pick the list to patch.
     */
    private val defaultNodeAdapter = MultiTypeAdapter()
    private val customNodeAdapter = MultiTypeAdapter()

    /**
     * With a null existingNode the dialog opens empty for adding; the edit action passes the node
     * to change. The tag comes from the current time in milliseconds.
     */
    private fun showAddNodeDialog(existingNode: RPCNetworkNode? = null) {
        val dialog = AddNodeDialog(WalletManager.currentChainId(), existingNode)
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Despite being suspend, this does not wait for any ping: each node gets its own launch in
     * lifecycleScope, so the pings run concurrently and are cancelled with the activity's
     * lifecycle. Each result replaces the row whose rpcUrl matches.
     */
    private suspend fun checkRpcUrl(defaultNodes: List<RPCNetworkNode>, customNodes: List<RPCNetworkNode>) {
        defaultNodes.forEach { node ->
            lifecycleScope.launch {
                val updated = pingNode(node)
                ListUtils.updateItem(defaultNodeAdapter, updated) { it.rpcUrl == updated.rpcUrl }
            }
        }
        customNodes.forEach { node ->
            lifecycleScope.launch {
                val updated = pingNode(node)
                ListUtils.updateItem(customNodeAdapter, updated) { it.rpcUrl == updated.rpcUrl }
            }
        }
    }

    /**
     * The dialog closes only when deleteNode reports success; on refusal it stays open and a toast
     * explains why.
     */
    private fun confirmDeleteNode(node: RPCNetworkNode) {
        val dialog = RemoveWarningDialog(getString(R.string.delete_network_tips)).apply {
            setConfirmAction {
                deleteNode(node) {
                    if (it) dismiss()
                }
            }
        }
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Deletion is refused when the chain has no immutable nodes and at most one custom node. For
     * example, one custom node alone is refused, while two custom nodes allow one to go. If any
     * immutable node exists, even the last custom node can be removed. The callback always runs on
     * the UI thread.
     */
    private fun deleteNode(node: RPCNetworkNode, callback: (Boolean) -> Unit) {
        doAsync {
            val nodes = AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodesByChainId(node.chainId)
            val immutableNodes = nodes.filter { it.immutable }
            val mutableNodes = nodes.filter { !it.immutable }
            // The last remaining node of a chain cannot be deleted
            if (immutableNodes.isEmpty() && mutableNodes.size <= 1) {
                uiThread {
                    MessageUtils.showToast(getString(R.string.delete_node_error))
                    callback(false)
                }
                return@doAsync
            }
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().delete(node)
            // The list is re-read after the delete so the adapter shows the stored state, and it
            // is filtered to custom nodes because only customNodeAdapter changes.
            val updatedNodes = AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
                .queryRPCNodesByChainId(node.chainId)
                .filter { !it.immutable }
            uiThread {
                customNodeAdapter.items = updatedNodes
                customNodeAdapter.notifyDataSetChanged()
                callback(true)
            }
        }
    }

    /**
     * Nothing is updated when there is no current network. For a built-in network, the add-node
     * button and the custom section are hidden. The chain id label is also hidden when hasChainId
     * is true.
     */
    private fun refreshNetworkInfo() {
        doAsync {
            WalletManager.currentNetwork()?.let { network ->
                uiThread {
                    ViewUtils.loadImage(mBinding.ivLogo, network.logo, R.drawable.ic_network_default)
                    mBinding.tvName.text = network.name
                    mBinding.tvChain.text = getString(R.string.chain_id_dot) + network.chainId
                    val isBuiltIn = WalletManager.isBuiltInNetwork()
                    mBinding.tvChain.visibility = if (isBuiltIn || WalletManager.hasChainId()) View.GONE else View.VISIBLE
                    mBinding.tvAddNode.visibility = if (isBuiltIn) View.GONE else View.VISIBLE
                    mBinding.tvCustom.visibility = if (isBuiltIn) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The query runs on the IO dispatcher, but the adapters are assigned back on the caller's
     * context. Both lists are sorted ascending by rpcStatus.
     */
    private suspend fun loadRpcNode() {
        val chainId = WalletManager.currentChainId()
        val rpcNodes = withContext(Dispatchers.IO) {
            AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodesByChainId(chainId)
        }
        val defaultNodes = rpcNodes.filter { it.immutable }.sortedBy { it.rpcStatus }
        defaultNodeAdapter.items = defaultNodes
        defaultNodeAdapter.notifyDataSetChanged()
        val customNodes = rpcNodes.filter { !it.immutable }.sortedBy { it.rpcStatus }
        customNodeAdapter.items = customNodes
        customNodeAdapter.notifyDataSetChanged()
    }

    /**
     * The normalized URL is pinged, but the stored row is looked up by the original rpcUrl. If no
     * row matches, the passed node is written back instead. The returned node is what the list
     * shows.
     */
    private suspend fun pingNode(node: RPCNetworkNode): RPCNetworkNode = withContext(Dispatchers.IO) {
        val real = RpcClient.normalizeUrl(node.rpcUrl)
        val response = RpcClient.fetchStatus(real)
        // The caller's node object is mutated too, so it carries the new status even when no
        // stored row exists.
        node.rpcStatus = response.status
        val storedNode = AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode()
            .queryRPCNodeByUrl(WalletManager.currentChainId(), node.rpcUrl)?.apply {
                rpcStatus = response.status
            } ?: node
        AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().update(storedNode)
        return@withContext storedNode
    }

    /**
     * Screen rows are updated before the database writes. When the already-active node is tapped
     * again, the stored copy is first set inactive and then the tapped node is set active, in both
     * the UI and the database. Because the tapped node is written last, it ends up active.
     */
    private fun selectRpcNode(node: RPCNetworkNode) {
        lifecycleScope.launch {
            val chainId = WalletManager.currentChainId()
            val lastSelectedNode = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodeActivated(chainId)
            }
            val nodes = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().queryRPCNodesByChainId(chainId)
            }
            // The full node list is only logged here.
            MessageUtils.log("node: $nodes")
            lastSelectedNode?.let {
                it.active = false
                updateNodeItem(it)
            }
            node.active = true
            updateNodeItem(node)
            withContext(Dispatchers.IO) {
                lastSelectedNode?.let {
                    AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().update(it)
                }
                AppDatabase.getInstance(Utils.getApp()).rpcNetworkNode().update(node)
                // applyNetwork runs after both updates, so the new active flag is already stored
                // when it executes.
                WalletManager.currentNetwork()?.let {
                    WalletManager.applyNetwork(it, false)
                }
            }
        }
    }

    /**
     * Rows are matched by rpcUrl inside the list chosen by the immutable flag.
     */
    private fun updateNodeItem(node: RPCNetworkNode) {
        if (node.immutable) {
            ListUtils.updateItem(defaultNodeAdapter, node) { it.rpcUrl == node.rpcUrl }
        } else {
            ListUtils.updateItem(customNodeAdapter, node) { it.rpcUrl == node.rpcUrl }
        }
    }

    /**
     * checkRpcUrl starts only after loadRpcNode has filled the adapters, so it pings the freshly
     * loaded lists. The items are cast to List<RPCNetworkNode> without a check.
     */
    override fun initData() {
        refreshNetworkInfo()
        lifecycleScope.launch {
            loadRpcNode()
            checkRpcUrl(
                defaultNodeAdapter.items as List<RPCNetworkNode>,
                customNodeAdapter.items as List<RPCNetworkNode>
            )
        }
    }

    /**
     * EventBus registration here pairs with the unregister in onDestroy. Default rows only support
     * selection, while custom rows also support delete and edit.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setToolbarTitle(getString(R.string.network))
        mBinding.tvAddNode.setOnClickListener {
            showAddNodeDialog()
            EventTracker.track("action_add_custom_node")
        }
        mBinding.btnSwitch.setOnClickListener {
            startActivity(Intent(this, SwitchNetworkActivity::class.java))
        }
        mBinding.rvDefault.adapter = defaultNodeAdapter
        val defaultNodeBinder = RpcNetworkNodeBinder().apply {
            setOnSelect { node -> selectRpcNode(node) }
        }
        defaultNodeAdapter.register(defaultNodeBinder)
        mBinding.rvCustom.adapter = customNodeAdapter
        val customNodeBinder = RpcNetworkNodeBinder().apply {
            setOnSelect { node -> selectRpcNode(node) }
            setOnDelete { node -> confirmDeleteNode(node) }
            setOnEdit { node -> showAddNodeDialog(node) }
        }
        customNodeAdapter.register(customNodeBinder)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This reloads the header and both lists; unlike initData, it does not ping the nodes again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkSwitchEvent) {
        lifecycleScope.launch {
            refreshNetworkInfo()
            loadRpcNode()
        }
    }

    /**
     * This re-reads both lists from the database without pinging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNodeList(event: RefreshNodeListEvent) {
        lifecycleScope.launch {
            loadRpcNode()
        }
    }
}
