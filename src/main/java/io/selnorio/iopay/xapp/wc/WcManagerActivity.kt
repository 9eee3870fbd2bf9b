/*
 * Lists the stored WalletConnect sessions and lets the user disconnect one of them or all of them.
 * initView wires a row binder for WalletConnectSessionEntry and the disconnect-all text, while
 * initData asks the view model for the sessions and observes connectLiveData. On each emission the
 * list is shown in full, and when it is empty a disconnected WalletConnectState is posted and the
 * page closes.
 */
package io.selnorio.iopay.xapp.wc

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.connect.WalletConnectDApp
import app.wallet.connect.WalletConnectManager
import app.wallet.connect.WalletConnectState
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.WalletConnectSessionEntry
import io.selnorio.iopay.databinding.ActivityWcManagerBinding
import io.selnorio.iopay.xapp.item.WcConnectDAppBinder
import org.greenrobot.eventbus.EventBus

class WcManagerActivity : BaseBindToolbarActivity<WcManagerViewModel, ActivityWcManagerBinding>(
    R.layout.activity_wc_manager
) {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, WcManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mAdapter = MultiTypeAdapter()

    override fun initView() {
        setToolbarTitle(getString(R.string.connected_dapp))
        val binder = WcConnectDAppBinder()
        binder.setOnClickDisConnect { entry ->
            WalletConnectManager.disconnectSession(entry.topic)
            mViewModel.deleteConnect(entry.topic)
        }
        mAdapter.register(WalletConnectSessionEntry::class.java, binder)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setAdapter(mAdapter)

        mBinding.disconnectText.setOnClickListener {
            // Disconnect-all is handled entirely by the view model, and this page reacts only
            // through connectLiveData.
            mViewModel.disConnectAll()
        }
    }

    override fun initData() {
        mViewModel.queryConnectDApp()
        mViewModel.connectLiveData.observe(this) {
            // When the list is empty, a disconnected state with an empty-named dApp is broadcast
            // and the page closes instead of showing an empty list.
            if (it.isEmpty()) {
                EventBus.getDefault().post(WalletConnectState(false, WalletConnectDApp("")))
                finish()
            } else {
                // Each emission replaces every item and redraws the whole adapter.
                mAdapter.items = it
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
