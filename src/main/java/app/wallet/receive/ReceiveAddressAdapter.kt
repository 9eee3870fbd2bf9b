/*
 * Binds receive-address entries to list rows, each showing a logo, a name and a shortened address.
 * Tapping the copy button puts the full address on the clipboard and shows a toast. Tapping the
 * row opens the detail screen for the entry's chain id.
 */
package app.wallet.receive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.ToastUtils2
import app.utils.loadImage
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemWalletReceiveBinding
import io.selnorio.iopay.wallet.receive.ReceiveDetailActivity

class ReceiveAddressAdapter : ItemViewBinder<ReceiveAddressBean, BaseBindVH<ItemWalletReceiveBinding>>() {
    override fun onBindViewHolder(holder: BaseBindVH<ItemWalletReceiveBinding>, item: ReceiveAddressBean) {
        holder.bind.run {
            ivLogo.loadImage(item.logo, R.drawable.ic_network_default)
            tvName.text = item.name
            // Only the displayed text is shortened; copying uses the unchanged address from the
            // item.
            tvAddress.text = item.address.ellipsis()
            // Listeners are set again on every bind, so a recycled row always acts on its current
            // item.
            tvCopyAddress.setOnClickListener { copyAddress(item, it) }
            root.setOnClickListener { openDetail(this, item, it) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemWalletReceiveBinding> {
        // The list attaches row views itself, so the binding is inflated without attaching to the
        // parent.
        val binding = ItemWalletReceiveBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }

    companion object {
        private fun openDetail(binding: ItemWalletReceiveBinding, item: ReceiveAddressBean, anchor: View) {
            val context = binding.root.context
            ReceiveDetailActivity.start(context, item.chainId)
        }

        private fun copyAddress(data: ReceiveAddressBean, anchor: View) {
            ClipboardUtils.copyText(data.address)
            ToastUtils2.show(Utils.getApp().getString(R.string.copy_success))
        }
    }
}
