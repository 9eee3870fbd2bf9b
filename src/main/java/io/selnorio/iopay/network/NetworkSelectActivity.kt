/*
 * Lets the user pick a chain from a searchable list, checks its RPC through the view model, and
 * closes on success or shows an error on failure. chainList feeds the adapter, rpcStatus decides
 * the outcome, and each edit of the search field re-queries getChainList with the new text. The
 * toolbar opens the custom network form, and on the first visit a NetworkSelectDialog is shown
 * once.
 */
package io.selnorio.iopay.network

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkChainAdapter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.NetworkChain
import io.selnorio.iopay.databinding.ActivityNetworkSelectBinding
import io.selnorio.iopay.network.dialog.NetworkSelectDialog
import io.selnorio.iopay.network.viewmodel.NetworkSelectViewModel
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil
import app.util.WalletHelper

class NetworkSelectActivity :
    BaseBindToolbarActivity<NetworkSelectViewModel, ActivityNetworkSelectBinding>(R.layout.activity_network_select) {
    private val adapter = MultiTypeAdapter()
    override fun initData() {
        mViewModel.chainList.observe(this, this::updateNetworks)
        // The chosen chain is not acted on directly; the page waits for the RPC status result
        // before finishing.
        mViewModel.rpcStatus.observe(this, this::handleSelection)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.add_network))
        setToolbarSubmitText(getString(R.string.custom))
        setToolbarSubmitClick { openCustomNetwork() }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        NetworkChainAdapter().also {
            it.itemClickListener = { chain: NetworkChain -> onNetworkChosen(chain) }
            // The current chain id is read once here and stored as a string, so the highlighted
            // row does not follow chain changes while the page is open.
            it.selectedChainId = WalletHelper.getCurrentChainId().toString()
            adapter.register(NetworkChain::class.java, it)
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query runs after every text change, including deletions, so clearing the
                // field queries with an empty string.
                mViewModel.getChainList(s.toString())
            }
        })

        if (SPUtils.getInstance()
                .getBoolean("sp_first_select_custom_network", true)
        ) {
            // The flag is written before the dialog is shown, so the dialog appears only once even
            // if the page closes right away.
            SPUtils.getInstance().put("sp_first_select_custom_network", false)
            NetworkSelectDialog()
                .show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun updateNetworks(networks: List<NetworkChain>?) {
        // A null list is ignored, leaving the previous items on screen.
        networks?.let {
            adapter.items = networks
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleSelection(network: NetworkChain?) {
        // A null status means the RPC check failed, so the page stays open with an error toast;
        // any non-null chain finishes it.
        if (network == null) {
            ToastUtils.showShort(R.string.rpc_url_error)
        } else {
            finish()
        }
    }

    private fun onNetworkChosen(data: NetworkChain) {
        mViewModel.getRpcStatus(data)
    }

    private fun openCustomNetwork() {
        AddOrEditNetworkActivity.start(this, 1)
        FirebaseLogger.logEvent("action_add_custom_network")
        PageEventUtil.logEvent("customnetwork ")
    }
}
