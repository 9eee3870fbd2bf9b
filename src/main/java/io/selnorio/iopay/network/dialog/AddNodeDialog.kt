/*
 * Bottom dialog that adds an RPC node to one chain, or edits the URL of an existing node when one
 * is passed in. initData loads the chain to show its name and id and pre-fills the input. Confirm
 * cleans and checks the URL locally, then asks the view model to query it for the chain. The
 * answer arrives later through pingResult, and only a usable node is saved and closes the dialog.
 */
package io.selnorio.iopay.network.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.RPCNetworkNode
import io.selnorio.iopay.databinding.DialogAddNodeBinding
import io.selnorio.iopay.network.viewmodel.NetWorkNodeViewModel
import app.util.normalizeUrl
import rc.Analytics as FirebaseLogger
import java.util.Locale

class AddNodeDialog(
    private val chainId: Int,
    private val node: RPCNetworkNode?,
) :
    BaseBindDialog<NetWorkNodeViewModel, DialogAddNodeBinding>(R.layout.dialog_add_node) {

    override fun initData() {
        mViewModel.loadNetwork(chainId)
        mViewModel.network.observe(this) {
            fillNetworkInfo(it)
        }
        mBinding.urlInput.setText(node?.rpcUrl)

        mViewModel.pingResult.observe(this) {
            onNodeValidated(it)
        }
    }

    private fun fillNetworkInfo(network: RPCNetwork) {
        mBinding.nameText.text = network.name
        mBinding.chainIdText.text = network.chainId.toString()
    }

    override fun initView() {
        mBinding.cancelButton.setOnClickListener {
            dismiss()
            FirebaseLogger.logEvent("action_custom_rpc_confirmation_cancel")
        }

        mBinding.confirmButton.setOnClickListener {
            submitRpcUrl()
            FirebaseLogger.logEvent("action_custom_rpc_confirmation_confirm")
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart, once the dialog window exists, to stretch it to full width and pin it
        // to the bottom.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    private fun submitRpcUrl() {
        var rpcUrl = mBinding.urlInput.text.trim().toString()
        // drop trailing slashes
        rpcUrl = RegexUtils.getReplaceAll(rpcUrl, "/*\$", "")

        // The scheme and host are lowercased before the URL is normalized and validated; the path
        // may hold a key whose case matters.
        rpcUrl = Regex("^[^/]*(//[^/]*)?").replace(rpcUrl) { it.value.lowercase(Locale.getDefault()) }
        rpcUrl = normalizeUrl(rpcUrl)
        // A URL that fails the local check shows the error and never reaches the node query.
        if (!RegexUtils.isURL(rpcUrl)) {
            val msg = Utils.getApp().getString(R.string.rpc_url_error)
            mBinding.urlInput.showError(msg)
            return
        }
        mViewModel.queryNodeStateByRpc(chainId, rpcUrl)
    }

    private fun onNodeValidated(validNode: RPCNetworkNode?) {
        // Null shows the already-exists message, chainId -1 shows the URL error and chainId 0
        // shows the node error. Each case returns with the dialog left open so the input can be
        // corrected.
        if (validNode == null) {
            val msg = Utils.getApp().getString(R.string.rpc_url_exists_error)
            mBinding.urlInput.showError(msg)
            return
        } else if (validNode.chainId == -1) {
            val msg = Utils.getApp().getString(R.string.rpc_url_error)
            mBinding.urlInput.showError(msg)
            return
        } else if (validNode.chainId == 0) {
            val msg =
                Utils.getApp().getString(R.string.network_node_error)
            mBinding.urlInput.showError(msg)
            return
        }

        // When editing, the existing node keeps its other fields and only rpcUrl is replaced: its old row goes.
        if (node != null) {
            mViewModel.insertNetWorkNode(node.copy(rpcUrl = validNode.rpcUrl), node)
        } else {
            mViewModel.insertNetWorkNode(validNode)
        }

        dismiss()
    }

}
