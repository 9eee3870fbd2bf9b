/*
 * Renders one RPCNetwork per row for picking the active network, and performs the switch on tap.
 * onBindViewHolder draws the logo and name and highlights the row matching the current wallet
 * chain, or the chainId 0 row when UserStore.allNetwork is set. handleClick reports the tap, then
 * either switches at once or lets WalletHelper.checkNetworkSwitch decide. A switch updates
 * WalletHelper and UserStore.chainId, rebinds every row and calls switchListener.
 */
package app.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ItemNetworkSwitchBinding
import app.util.WalletHelper

/**
 * isDialog only picks the selected row's background color, and checkWallet false skips the
 * WalletHelper check for every row.
 */
class NetworkSwitchAdapter(val isDialog: Boolean = false, val checkWallet: Boolean = true) :
    ItemViewBinder<RPCNetwork, BaseBindVH<ItemNetworkSwitchBinding>>() {
    var switchListener: ((RPCNetwork) -> Unit)? = null
    var clickListener: ((RPCNetwork) -> Unit)? = null

    /**
     * clickListener fires first on every tap, even when the check that follows never leads to a
     * switch.
     */
    fun handleClick(item: RPCNetwork, view: View) {
        clickListener?.invoke(item)
        if (!checkWallet || item.chainId == 0) {
            WalletHelper.switchNetwork(item)
            UserStore.chainId = item.chainId
            // Rebinds every row so the check mark moves to the new selection.
            adapter.notifyDataSetChanged()
            switchListener?.invoke(item)
        } else {
            // The switch runs only if checkNetworkSwitch invokes this callback.
            WalletHelper.checkNetworkSwitch(item) {
                switchNetwork(item)
            }

        }

    }

    private fun switchNetwork(item: RPCNetwork) {
        WalletHelper.switchNetwork(item)
        UserStore.chainId = item.chainId
        adapter.notifyDataSetChanged()
        switchListener?.invoke(item)
    }


    override fun onBindViewHolder(
        holder: BaseBindVH<ItemNetworkSwitchBinding>,
        item: RPCNetwork
    ) {

        if (item.chainId == 0) {
            ViewUtils.loadImageRes(holder.bind.ivLogo, R.drawable.icon_all_network)
        } else {
            ViewUtils.loadImage(holder.bind.ivLogo, item.logo, R.drawable.ic_network_default)
        }
        holder.bind.label.text = item.name


        // && binds tighter than ||. For example, with currentChainId 1 and allNetwork false only
        // the chainId 1 row is marked, and with allNetwork true only the chainId 0 row is marked.
        if (item.chainId == WalletHelper.currentChainId && !UserStore.allNetwork || (item.chainId == 0 && UserStore.allNetwork)) {
            if (isDialog) {
                holder.bind.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.bind.rootLayout.context,
                        R.color.dialog_card_back
                    )
                )

            } else {
                holder.bind.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.bind.rootLayout.context,
                        R.color.color_card_back
                    )
                )
            }
            ViewUtils.show(holder.bind.ivCheck)
        } else {
            holder.bind.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.bind.rootLayout.context,
                    R.color.transparent
                )
            )
            ViewUtils.hide(holder.bind.ivCheck)
        }
        holder.bind.rootLayout.setOnClickListener {
            handleClick(item, it)
        }


    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemNetworkSwitchBinding> {

        val binding = ItemNetworkSwitchBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

}
