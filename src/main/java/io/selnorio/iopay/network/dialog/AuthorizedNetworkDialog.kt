/*
 * Bottom dialog that shows a fixed list of networks, passed in by the caller, as a five-column
 * grid of AuthorizedNetworkAdapter cells. Nothing is loaded here.
 */
package io.selnorio.iopay.network.dialog

import app.network.AuthorizedNetworkAdapter
import android.content.res.Configuration
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.DialogAuthorizedNetworkBinding
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel

/**
 * authorized networks
 */
class AuthorizedNetworkDialog(private val items: List<RPCNetwork>) :
    BaseBindDialog<NetworkSwitchViewModel, DialogAuthorizedNetworkBinding>(R.layout.dialog_authorized_network) {

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(context, 5)

        adapter.register(RPCNetwork::class.java, AuthorizedNetworkAdapter())

        adapter.items = items
        mBinding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        // In landscape, width and height both equal the screen width, giving a square. In portrait
        // the height is 60% of the screen height, so a 2000-pixel-high screen gives 1200, with any
        // fraction dropped by toInt.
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
