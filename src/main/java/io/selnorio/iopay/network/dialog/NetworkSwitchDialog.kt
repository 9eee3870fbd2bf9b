/*
 * Bottom dialog that lets the caller pick a network and receive it through onSelected. It shows
 * the list given to the constructor or, when that is null, every network loaded by the view model.
 * The title can be replaced, and checkWallet is passed through to NetworkSwitchAdapter.
 */
package io.selnorio.iopay.network.dialog

import app.network.NetworkSwitchAdapter
import android.content.res.Configuration
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.DialogNetworkSwitchBinding
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel

/**
 * network switch
 */
class NetworkSwitchDialog(
    private val title: String = Utils.getApp().getString(R.string.switch_network),
    private val items: List<RPCNetwork>? = null,
    private val checkWallet: Boolean = true,
) : BaseBindDialog<NetworkSwitchViewModel, DialogNetworkSwitchBinding>(R.layout.dialog_network_switch) {

    private val adapter = MultiTypeAdapter()

    /**
     * Set by the caller before a choice is made; if it is left null, a choice only dismisses the
     * dialog.
     */
    var onSelected: ((network: RPCNetwork) -> Unit)? = null

    override fun initData() {
        // A supplied list is shown as is, and the return skips both the load and the observer, so
        // later list changes never reach this dialog.
        items?.let {
            adapter.items = it
            adapter.notifyDataSetChanged()
            return
        }
        mViewModel.loadAllNetwork()
        mViewModel.networkList.observe(this, ::updateNetworks)
    }

    override fun initView() {
        mBinding.titleText.text = title
        mBinding.closeImage.setOnClickListener {
            dismiss()
        }

        mBinding.listView.layoutManager = LinearLayoutManager(context)

        adapter.register(RPCNetwork::class.java, NetworkSwitchAdapter(true, checkWallet).apply {
            switchListener = {
                dismiss()
                onSelected?.invoke(it)
            }
        })
        mBinding.listView.adapter = adapter
    }

    private fun updateNetworks(list: List<RPCNetwork>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()

        // Same sizing as the authorized-network dialog: a square at screen width in landscape, 60%
        // of the screen height in portrait, anchored to the bottom.
        val window = dialog?.window
        val params = window?.attributes
        window?.setGravity(Gravity.BOTTOM)
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params?.width = ScreenUtils.getScreenWidth()
            params?.height = ScreenUtils.getScreenWidth()
        } else {

            params?.width = ScreenUtils.getScreenWidth()
            params?.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()

        }
        window?.setAttributes(params)
    }
}
