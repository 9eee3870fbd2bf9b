/*
 * Lists the RPC networks for switching, with an "All networks" row ahead of the rest and a search
 * box that narrows the list. The view model's networkList LiveData feeds showNetworks on each
 * load, whether from start-up, a search edit or a RefreshNetworkListEvent. Tapping a row only
 * stores it in selectedNetwork. The switch itself happens when a RefreshEvent arrives on the main
 * thread, and the screen closes then or when the adapter's switchListener fires.
 */
package io.selnorio.iopay.network

import app.network.NetworkSwitchAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.model.RefreshEvent
import app.model.RefreshNetworkListEvent
import org.greenrobot.eventbus.Subscribe
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ActivityNetworkSwitchBinding
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import org.greenrobot.eventbus.ThreadMode
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.WalletHelper

@SuppressLint("NotifyDataSetChanged")
class NetworkSwitchActivity :
    BaseBindToolbarActivity<NetworkSwitchViewModel, ActivityNetworkSwitchBinding>(R.layout.activity_network_switch) {

    private var selectedNetwork: RPCNetwork? = null
    private val adapter = MultiTypeAdapter()

    override fun useEventBus() = true

    override fun initData() {
        mViewModel.loadAllNetwork()
        mViewModel.networkList.observe(this, ::showNetworks)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.switch_network))
        setToolbarSubmitThemeColor()
        setToolbarSubmitImage(R.drawable.icon_wallet_setting)
        setToolbarSubmitClick {
            // The toolbar action opens ManageNetworkActivity with no extras.
            ActivityNavigator.internalStartActivity(this, ManageNetworkActivity::class.java, emptyArray())
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter.register(RPCNetwork::class.java, NetworkSwitchAdapter().apply {
            clickListener = { item ->
                selectedNetwork = item
            }
            // Closes the screen before logging, and the chainId goes into the analytics bundle as
            // a string.
            switchListener = { item ->
                finish()
                val bundle = Bundle()
                bundle.putString("chainId", item.chainId.toString())
                FirebaseLogger.logEvent("action_switch_network_finish", bundle)
            }
        })
        mBinding.recyclerView.adapter = adapter

        mBinding.ivDelete.setOnClickListener {
            // Clearing the text triggers afterTextChanged, so the full list is reloaded with an
            // empty query.
            mBinding.mEtSearch.setText("")
        }
        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reloads on every edit with the current text as the query, so each keystroke
                // starts a new load.
                mViewModel.loadAllNetwork(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun showNetworks(networkList: List<RPCNetwork>) {
        // The placeholder row is rebuilt on each call and always sits first, so the list still has
        // one row even when the search matches nothing.
        val items = mutableListOf<RPCNetwork>()
        // add All networks
        items.add(
            RPCNetwork(
                "", 0, getString(R.string.all_networks), "", "", "", "", "", "", "", "",
                18, "", "", "", "", "", 1, "", "", "",
                0, "", "", "", true, "", "", "", "", "", "", "", ""
            )
        )

        items.addAll(networkList)
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // The target chain is the tapped row's chainId, or UserStore.chainId when nothing was
        // tapped. The switch runs only when isNetworkMismatch returns false and a row was tapped,
        // and the screen finishes in every case.
        if (!WalletHelper.isNetworkMismatch(
                GlobalState.wallet,
                selectedNetwork?.chainId ?: UserStore.chainId
            )
        ) {
            selectedNetwork?.let { WalletHelper.switchNetwork(it) }
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNetworkListEvent(event: RefreshNetworkListEvent) {
        mViewModel.loadAllNetwork()
    }
}
