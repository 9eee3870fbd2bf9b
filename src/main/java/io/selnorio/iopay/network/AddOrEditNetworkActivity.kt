/*
 * Adds a custom RPC network or edits an existing one, depending on the mode that start stores
 * before launch. In add mode, each debounced RPC URL edit triggers a node lookup. The result fills
 * the chain id and name fields and starts a symbol query. Chain id edits are checked against
 * existing networks. On submit, the check functions run in turn and stop at the first failure
 * before the view model saves, and saveResult then closes the screen. Edit mode loads the network
 * and its nodes by chain id, and submit writes back only the name, symbol and explorer.
 */
package io.selnorio.iopay.network

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import app.utils.gone
import app.utils.isNumValid
import app.utils.str
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityAddEditNetworkBinding
import io.selnorio.iopay.network.viewmodel.AddOrEditNetworkViewModel
import java.util.Locale

class AddOrEditNetworkActivity :
    BaseBindToolbarActivity<AddOrEditNetworkViewModel, ActivityAddEditNetworkBinding>(
        R.layout.activity_add_edit_network
    ) {

    companion object {

        // 1 adds a network, any other value edits one
        private var action : Int = 1

        /**
         * Computed once when the companion is first used; after that it holds whatever the last
         * start call passed.
         */
        private var chainId : Int = UserStore.getChainId()

        /**
         * Mode and chain id are kept in companion fields, not read from the intent, so they must
         * be set here before initView runs. The last call wins for every later instance.
         */
        fun start(context: Context, action: Int, chainId: Int = UserStore.getChainId()) {
            this.action = action
            this.chainId = chainId
            val intent = Intent(context, AddOrEditNetworkActivity::class.java)
            intent.putExtra("action", action)
            context.startActivity(intent)
        }
    }

    override fun initEvent() {
        mViewModel.saveResult.observe(this, Observer {
            finish()
        })
        mViewModel.network.observe(this, Observer {
            mBinding.etNetworkName.setText(it.networkName)
            mBinding.tvLabel.text = it.chainId.toString()

            mBinding.etSymbol.setText(it.currencySymbol)
            mBinding.etExplorer.setText(it.explorer)
        })

        mViewModel.nodes.observe(this, Observer {
            // Joins each node's rpcUrl with newlines and no trailing one, so nodes a and b give
            // "a\nb"; a null list leaves the field empty.
            var value = ""
            it?.forEach { node ->
                if (value.isNotEmpty()) {
                    value += "\n"
                }
                value += node.rpcUrl
            }
            mBinding.tvValue.setText(value)
        })
    }

    override fun initView() {
        setToolbarSubmitText(getString(R.string.confirm))
        setToolbarSubmitClick {
            if (action == 1) {
                saveNewNetwork()
            } else {
                updateNetwork()
            }
        }

        if (action == 1) {
            initAddMode()
        } else {
            initEditMode()
        }

        mBinding.etRpcUrl.editText.requestFocus()
    }

    /**
     * Checks name, URL, chain id and symbol in that order, so only the first invalid field gets an
     * error per tap.
     */
    private fun saveNewNetwork() {
        //check name
        if (!checkNetworkName()) {
            return
        }
        //check url
        if (!checkRpcUrl()) {
            return
        }
        //check chain id
        if (!checkChainId()) {
            return
        }

        //check currency symbol
        if (!checkCurrencySymbol()) {
            return
        }

        mViewModel.addNetwork(
            mBinding.etChainId.text.trim().toString().toInt(),
            mBinding.etNetworkName.text.trim().toString(),
            RegexUtils.getReplaceAll(mBinding.etRpcUrl.text.trim().toString(), "/*$", "")
                .lowercase(Locale.getDefault()),
            mBinding.etExplorer.text.trim().toString(),
            mBinding.etSymbol.text.trim().toString()
        )
    }

    private fun updateNetwork() {
        //check name
        if (!checkNetworkName()) {
            return
        }
        //check currency symbol
        if (!checkCurrencySymbol()) {
            return
        }
        // Nothing is saved until getNetwork has delivered a value. The one name field is copied
        // into networkName, name and shortName.
        val network = mViewModel.network.value ?: return

        network.networkName = mBinding.etNetworkName.text.trim().toString()
        network.name = mBinding.etNetworkName.text.trim().toString()
        network.shortName = mBinding.etNetworkName.text.trim().toString()
        network.currencySymbol = mBinding.etSymbol.text.trim().toString()
        network.explorer = mBinding.etExplorer.text.trim().toString()

        mViewModel.editNetwork(network)

    }

    private fun initAddMode() {
        setToolbarTitle(getString(R.string.add_custom_network))
        mBinding.llRpc.gone()
        mBinding.etChainId.setInputEnable(false)
        // Debounced so a lookup runs after typing pauses, not on every keystroke.
        mBinding.etRpcUrl.addDebouncedTextListener {
            mViewModel.queryNodeStateByRpc(it.trim())
        }
        mBinding.etChainId.addDebouncedTextListener {
            mViewModel.checkExistChainId(it.toIntOrNull())
        }
        // Re-runs the check whenever the lookup answers, so the chain id error appears without a
        // submit.
        mViewModel.chainIdExists.observe(this, Observer {
            checkChainId()
        })
        mViewModel.node.observe(this, Observer {
            // A chainId of -1 from the node lookup is treated as a bad URL. The other fields are
            // left as they were.
            if (it.chainId == -1) {
                mBinding.etRpcUrl.showError(Utils.getApp().getString(R.string.rpc_url_error))
                return@Observer
            }
            mBinding.etChainId.setText(it.chainId.toString())
            mBinding.etNetworkName.setText(it.name)
            mViewModel.querySymbol(it.chainId)
            mBinding.etRpcUrl.clearError()
        })

        mViewModel.symbol.observe(this, Observer { symbol ->
            mBinding.etSymbol.setText(symbol)
        })
    }

    private fun checkChainId(): Boolean {
        if (!mBinding.etChainId.text.trim().toString().isNumValid()) {
            mBinding.etChainId.showError(getString(R.string.chain_id_error))
            return false
        }

        // Only an explicit false shows the exists error; null, before any lookup, passes.
        if (mViewModel.chainIdExists.value == false) {
            mBinding.etChainId.showError(getString(R.string.network_exists_error))
            return false
        }
        mBinding.etChainId.clearError()
        return true
    }

    private fun checkCurrencySymbol(): Boolean {
        if (mBinding.etSymbol.text.trim().toString().isBlank()) {
            mBinding.etSymbol.showError(getString(R.string.currency_symbol_error))
            return false
        }
        mBinding.etSymbol.clearError()
        return true
    }

    private fun checkNetworkName(): Boolean {
        if (mBinding.etNetworkName.text.trim().toString().isBlank()) {
            mBinding.etNetworkName.showError(getString(R.string.network_name_error))
            return false
        }
        mBinding.etNetworkName.clearError()
        return true
    }

    private fun checkRpcUrl(): Boolean {
        if (!RegexUtils.isURL(mBinding.etRpcUrl.text.trim().toString().lowercase(Locale.getDefault()))) {
            mBinding.etRpcUrl.showError(Utils.getApp().getString(R.string.rpc_url_error))
            return false
        }

        // Besides matching the URL pattern, the last node lookup must not have returned -1. With
        // no lookup yet, this check passes.
        if (mViewModel.node.value?.chainId == -1) {
            mBinding.etRpcUrl.showError(getString(R.string.rpc_url_error))
            return false
        }
        mBinding.etRpcUrl.clearError()
        return true
    }

    private fun initEditMode() {
        setToolbarTitle(getString(R.string.edit_custom_network))
        mBinding.llEditRpc.gone()
        // The URL cannot change in edit mode, so updateNetwork never validates or saves it.
        mBinding.etRpcUrl.setInputEnable(false)
        mViewModel.getNetwork(chainId)
        mViewModel.getNetworkNode(chainId)
    }

}
