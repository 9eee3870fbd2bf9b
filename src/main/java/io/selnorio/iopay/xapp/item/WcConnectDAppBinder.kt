/*
 * Binds one stored WalletConnect session row into its item layout, showing the dApp and the wallet
 * it is tied to. When disconnect is tapped, the whole session entry goes to a listener the owner
 * sets once. Until that listener is set, taps do nothing.
 */
package io.selnorio.iopay.xapp.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.loadImage
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.data.db.WalletConnectSessionEntry
import io.selnorio.iopay.databinding.ItemWcConnectDappBinding

/**
 * One WalletConnect session: the dApp, the wallet it is connected to, and a disconnect button.
 */
class WcConnectDAppBinder : ItemViewBinder<WalletConnectSessionEntry, BaseBindVH<ItemWcConnectDappBinding>>() {

    private var onDisConnect: ((WalletConnectSessionEntry) -> Unit)? = null

    fun setOnClickDisConnect(listener: (WalletConnectSessionEntry) -> Unit) {
        onDisConnect = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemWcConnectDappBinding> {
        return BaseBindVH(ItemWcConnectDappBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemWcConnectDappBinding>, item: WalletConnectSessionEntry) {
        val binding = holder.bind
        binding.ivLogo.loadImage(item.logo)
        binding.tvName.text = item.name
        binding.tvUrl.text = item.url
        binding.ivWalletLogo.loadImage(item.walletLogo)
        binding.tvWalletName.text = item.walletName
        // The lambda captures the entry from this bind, not a position, and a later rebind of the
        // holder replaces it.
        binding.tvDisconnect.setOnClickListener { onDisConnect?.invoke(item) }
    }
}
