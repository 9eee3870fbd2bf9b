/*
 * Shows one network's header and two node lists, built-in nodes from immutableNodes and custom
 * nodes from customNodes, and lets the user select, add, edit or delete nodes and edit or delete
 * the network. The chain id lives in the companion object; initData restores it from the Intent
 * and loads nodes, and onResume reloads the network header each time the page returns. The
 * built-in list only supports selection, while the custom list adds edit and delete. Any value
 * posted to the view model's loading closes the page, and a NodeListRefreshEvent reloads both node
 * lists.
 */
package io.selnorio.iopay.network

import android.content.Context
import android.content.Intent
import android.view.View
import io.selnorio.iopay.ui.binder.RpcNetworkNodeBinder as NodeItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import app.model.NodeListRefreshEvent
import app.utils.ViewUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import io.selnorio.iopay.databinding.ActivityNetworkNodeSettingBinding
import io.selnorio.iopay.network.dialog.AddNodeDialog
import io.selnorio.iopay.network.viewmodel.NetWorkNodeViewModel
import io.selnorio.iopay.ui.RemoveWarningDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rc.Analytics as FirebaseLogger
import app.util.WalletHelper

class NetworkNodeSettingActivity :
    BaseBindToolbarActivity<NetWorkNodeViewModel, ActivityNetworkNodeSettingBinding>(R.layout.activity_network_node_setting) {
    private val nodeAdapter = MultiTypeAdapter()
    private val customNodeAdapter = MultiTypeAdapter()
    /**
     * Returning true makes the base class register this page, which is what lets onRefreshNodeList
     * receive NodeListRefreshEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        mViewModel.network.observe(this, this::bindNetwork)
        // closeOnResult ignores its Boolean, so every value posted to loading, true or false,
        // finishes the page.
        mViewModel.loading.observe(this, this::closeOnResult)
        // The default is the current companion value, so without the extra the page keeps whatever
        // start last stored, or 4689 if start was never called.
        chainId = intent.getIntExtra(EXTRA_CHAIN_ID, chainId)
        mViewModel.loadNodes(chainId)
        mViewModel.immutableNodes.observe(this, this::updateNodes)
        // Observers attached after loadNodes still receive the latest LiveData value once active,
        // so this order loses no results.
        mViewModel.customNodes.observe(this, this::updateCustomNodes)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.network))

        mBinding.tvAddNode.setOnClickListener { addCustomNode() }
        mBinding.nodeList.adapter = nodeAdapter
        // Built-in nodes get a binder with only a select handler.
        NodeItemBinder().also {
            it.setOnSelect { w -> switchNode(w) }
            nodeAdapter.register(RPCNetworkNode::class, it)
        }
        mBinding.customNodeList.adapter = customNodeAdapter
        // Custom nodes get their own binder that also wires delete and edit.
        NodeItemBinder().also {
            it.setOnSelect { w -> switchCustomNode(w) }
            it.setOnDelete { w -> showRemoveDialog(w) }
            it.setOnEdit { w -> showAddNodeDialog(w) }
            customNodeAdapter.register(RPCNetworkNode::class, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNodeList(event: NodeListRefreshEvent) {
        mViewModel.loadNodes(chainId)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadNetwork(chainId)
    }

    private fun showAddNodeDialog(node: RPCNetworkNode? = null) {
        // A null node opens the dialog for adding, a non-null one for editing it; the millisecond
        // timestamp gives each shown dialog a distinct tag.
        AddNodeDialog(chainId, node).show(
            supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    }

    private fun showRemoveDialog(node: RPCNetworkNode) {
        val dialog = RemoveWarningDialog(getString(R.string.delete_network_tips))
        // Deletion runs only on confirm, and the dialog is dismissed right after the request is
        // made.
        dialog.setConfirmAction {
            mViewModel.deleteNetWorkNode(node)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun closeOnResult(result: Boolean) {
        finish()
    }

    private fun updateNodes(nodes: List<RPCNetworkNode>) {
        nodeAdapter.items = nodes
        nodeAdapter.notifyDataSetChanged()
    }

    private fun updateCustomNodes(nodes: List<RPCNetworkNode>) {
        customNodeAdapter.items = nodes
        customNodeAdapter.notifyDataSetChanged()
    }

    private fun bindNetwork(network: RPCNetwork) {
        ViewUtils.loadImage(mBinding.ivLogo, network.logo, R.drawable.ic_network_default)
        mBinding.tvName.text = network.name
        mBinding.tvChain.text = getString(R.string.chain_id_dot) + network.chainId
        // The chain id line is hidden for Bitcoin and Solana chains, but the add-node button and
        // custom header only for Bitcoin, so Solana chains can still add custom nodes.
        mBinding.tvChain.visibility =
            if (WalletHelper.isBitcoinChain(network.chainId) || WalletHelper.isSolanaChain(network.chainId)) View.GONE else View.VISIBLE
        mBinding.tvAddNode.visibility =
            if (WalletHelper.isBitcoinChain(network.chainId)) View.GONE else View.VISIBLE
        mBinding.tvCustom.visibility =
            if (WalletHelper.isBitcoinChain(network.chainId)) View.GONE else View.VISIBLE
        // Immutable networks hide delete and edit; the click listeners below are still attached
        // but sit on hidden views.
        if (network.immutable) {
            mBinding.tvDelete.visibility = View.GONE
            mBinding.ivEdit.visibility = View.GONE
        } else {
            mBinding.tvDelete.visibility = View.VISIBLE
            mBinding.ivEdit.visibility = View.VISIBLE
        }
        mBinding.tvDelete.setOnClickListener { deleteNetwork(network) }
        mBinding.ivEdit.setOnClickListener { editNetwork(network) }
    }

    private fun deleteNetwork(network: RPCNetwork) {
        mViewModel.deleteNetWork(network)
    }

    private fun editNetwork(network: RPCNetwork) {
        // Opens the network form with mode 2 and this chain id, whereas NetworkSelectActivity
        // opens it with mode 1 and no chain id.
        AddOrEditNetworkActivity.start(this, 2, network.chainId)
    }

    private fun addCustomNode() {
        showAddNodeDialog()
        FirebaseLogger.logEvent("action_add_custom_node")
    }

    private fun switchNode(node: RPCNetworkNode) {
        // Built-in and custom nodes are selected the same way; only this path logs an analytics
        // event.
        mViewModel.selectRpcNode(node)
        FirebaseLogger.logEvent("action_switch_node")
    }

    private fun switchCustomNode(node: RPCNetworkNode) {
        mViewModel.selectRpcNode(node)
    }

    companion object {
        // Chain whose nodes are shown; set before the page is started
        var chainId = 4689
        private const val EXTRA_CHAIN_ID = "chain_id"

        fun start(context: Context, chainId: Int) {
            // Stored in the companion object, so every instance of this page reads the latest
            // value; the Intent copy restores it when the page is recreated. Starting it again for
            // another chain changes what an already open instance loads next.
            this.chainId = chainId
            val starter = Intent(context, NetworkNodeSettingActivity::class.java)
            starter.putExtra(EXTRA_CHAIN_ID, chainId)
            context.startActivity(starter)
        }
    }
}
