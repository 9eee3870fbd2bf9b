/*
 * Shows the network list on first run and lets the user enter the wallet. Each tap on a network
 * logs an analytics event with its short name and chain id. Data loads in initData and again on
 * pull-to-refresh. Each networkList emission stops the spinner and replaces all items. The only
 * way out is the enter button, which opens MainActivity and finishes this screen.
 */
package io.selnorio.iopay.network

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkSwitchAdapter
import com.blankj.utilcode.util.SPUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ActivityFirstSwitchNetworkBinding
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import rc.Analytics as FirebaseLogger

class FirstNetworkSwitchActivity : BaseBindToolbarActivity<NetworkSwitchViewModel, ActivityFirstSwitchNetworkBinding>(R.layout.activity_first_switch_network) {

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()


    override fun initView() {
        hideToolbarBack()
        setToolbarTitle(getString(R.string.network))
        // Cleared as soon as the view is built, so the flag is off even if the user never taps
        // enter.
        SPUtils.getInstance().put("sp_first_switch_net", false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val networkBinder = NetworkSwitchAdapter()
        networkBinder.clickListener = {
            FirebaseLogger.logEventWithParams("action_start_create_wallet_view_mainnet", Bundle().apply {
                putString("name", it.shortName)
                putString("selectedChainId", it.chainId.toString())
            })
        }
        adapter.register(RPCNetwork::class.java, networkBinder)
        mBinding.recyclerView.adapter = adapter
        mBinding.enterWallet.setOnClickListener {
            MainActivity.start(this)
            FirebaseLogger.logEvent("action_select_mainnet")
            finish()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Refresh both fetches the list and reloads the main network; the spinner stops only
            // when networkList emits.
            mViewModel.fetchNetworkList()
            mViewModel.loadMainNetwork()
        }
    }

    override fun initData() {
        mViewModel.loadMainNetwork()
    }

    override fun initEvent() {
        mViewModel.networkList.observe(this, Observer {
            mBinding.refreshLayout.isRefreshing = false
            adapter.items = it
            // The whole list is swapped, so a full refresh is used rather than item-level updates.
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Empty on purpose to swallow back presses; with the toolbar back hidden as well, the enter
     * button is the only exit.
     */
    override fun onBackPressed() {

    }
}
