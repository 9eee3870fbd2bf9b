/*
 * Shows a bottom-anchored dialog that lists RPC networks from the view model and reports the one
 * the user taps. initView wires the shared MultiTypeAdapter to render RPCNetwork items with
 * SelectedNetworkAdapter, and initData asks the view model to load networks and pushes each
 * emitted list into that adapter. onStart sizes the window by orientation, and a selection closes
 * the dialog before calling onSelected.
 */
package io.selnorio.iopay.network.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.SelectedNetworkAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.DialogSelectNetworkBinding
import io.selnorio.iopay.home.dialog.SwapTokenViewModel

class SelectNetworkDialog(private val chainId: Int): BaseBindDialog<SwapTokenViewModel, DialogSelectNetworkBinding>(R.layout.dialog_select_network) {

    private val adapter = MultiTypeAdapter()
    /**
     * Set by the caller; when null, tapping a network only closes the dialog.
     */
    var onSelected: ((RPCNetwork) -> Unit)? = null

    override fun initData() {
        mViewModel.loadNetworks()
        mViewModel.networksLiveData.observe(this) { networks ->
            updateNetworks(networks)
        }
    }

    private fun updateNetworks(networks: List<RPCNetwork>) {
        // The whole list is replaced with no diffing, so every row is redrawn.
        adapter.items = networks
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        mBinding.closeIcon.setOnClickListener(this::dismissDialog)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.register(RPCNetwork::class.java, SelectedNetworkAdapter(chainId).apply {
            selectListener = { selectNetwork(it) }
        })
        mBinding.recyclerView.adapter = adapter
    }

    private fun dismissDialog(view: View?) {
        dismiss()
    }

    private fun selectNetwork(network: RPCNetwork) {
        // The dialog is dismissed before the callback runs.
        dismiss()
        onSelected?.invoke(network)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        var lp: WindowManager.LayoutParams? = null
        var window: Window? = null
        dialog?.let {
            window = it.window
            lp = window?.attributes
        }
        // Anchor the dialog to the bottom of the screen
        window?.setGravity(Gravity.BOTTOM)
        // In landscape the height equals the screen width, so a 2400-pixel-wide screen gives a
        // 2400 by 2400 window.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp?.width = ScreenUtils.getScreenWidth()
            lp?.height = ScreenUtils.getScreenWidth()
        } else {
            lp?.width = ScreenUtils.getScreenWidth()
            // Portrait height is 60% of ScreenUtils.getScreenHeight(), truncated, so 2000 gives 1200.
            lp?.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        }
        // Assigning the attributes back makes the window apply the new size.
        window?.attributes = lp
    }
}
