/*
 * Lists the stored RPC networks and routes taps to node settings, the toolbar add button to
 * network selection, and an optional developer entry to general settings. initView registers a
 * NetworkItemBinder with a single MultiTypeAdapter and attaches it, while initData observes the
 * view model's networkList. The list is reloaded on every onResume and again whenever a
 * NetworkListRefreshEvent is delivered on the main thread.
 */
package io.selnorio.iopay.network

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.selnorio.iopay.ui.binder.NetworkItemBinder
import com.blankj.utilcode.util.SPUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.model.NetworkListRefreshEvent
import app.utils.ViewUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ActivityManageNetworkBinding
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.setting.GeneralActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import app.util.PageEventUtil

/**
 * Lists the networks; tapping one opens its node settings.
 */
class ManageNetworkActivity :
    BaseBindToolbarActivity<NetworkSwitchViewModel, ActivityManageNetworkBinding>(R.layout.activity_manage_network) {
    private val adapter = MultiTypeAdapter()
    override fun initData() {
        // Each emission goes through updateNetworks, which swaps in the whole list, so the view
        // always mirrors the view model's latest value.
        mViewModel.networkList.observe(this, this::updateNetworks)
    }

    override fun initView() {
        setupToolbar()
        setupRecyclerView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNetworkListEvent(event: NetworkListRefreshEvent) {
        // Reloads from the view model rather than patching the adapter, so the event carries no
        // data of its own.
        mViewModel.loadAllNetwork()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up networks added, edited or deleted on pages opened from this one
        // once the user returns.
        mViewModel.loadAllNetwork()
        // The developer entry is only offered while developer mode is off
        if (!SPUtils.getInstance().getBoolean("sp_developer_mode", false)) {
            ViewUtils.show(mBinding.tvDevelop)
            mBinding.tvDevelop.setOnClickListener { openGeneralSettings(it) }
        } else {
            ViewUtils.hide(mBinding.tvDevelop)
        }
    }

    private fun openNetworkSettings(data: RPCNetwork) {
        NetworkNodeSettingActivity.start(this, data.chainId)
    }

    private fun updateNetworks(list: List<RPCNetwork>) {
        adapter.items = list
        // A full notifyDataSetChanged is used because the list is replaced wholesale with no
        // diffing.
        adapter.notifyDataSetChanged()
    }

    private fun openGeneralSettings(view: View) {
        startActivity<GeneralActivity>()
    }

    private fun openAddNetwork() {
        startActivity<NetworkSelectActivity>()
        PageEventUtil.logEvent("addnetwork ")
    }

    private fun setupRecyclerView() {
        val networkItemBinder = NetworkItemBinder()
        networkItemBinder.setOnClick { openNetworkSettings(it) }
        // The binder must be registered for RPCNetwork before items arrive, or the adapter has no
        // binder for those rows.
        adapter.register(RPCNetwork::class.java, networkItemBinder)
        mBinding.networkList.layoutManager = LinearLayoutManager(this)
        mBinding.networkList.adapter = adapter
    }

    private fun setupToolbar() {
        setToolbarTitle(getString(R.string.network))
        setToolbarSubmitImage(R.drawable.icon_add_blue)
        setToolbarSubmitThemeColor()
        setToolbarSubmitClick { openAddNetwork() }
    }
}
