/*
 * Binds saved address-book entries to list rows in a MultiType list. Each row shows an avatar, the
 * name and a shortened address converted for the current network, and offers copy, edit, delete
 * and tap actions. The manager flag is fixed at construction and decides whether rows can be
 * swiped and whether the edit icon shows. Callers register callbacks through the setters. Each
 * click reads the callback at click time and does nothing while it is null.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils

import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AddressBookEntry
import io.selnorio.iopay.databinding.ItemBookListBinding

import app.util.TokenBalanceUtils
import app.util.WalletHelper

import app.utils.loadImage

class AddressBookAdapter(val manager: Boolean) : ItemViewBinder<AddressBookEntry, BaseBindVH<ItemBookListBinding>>(){

    var onItemClick : ((entity: AddressBookEntry)->Unit)? = null
     private var onEditClick : ((entity: AddressBookEntry)->Unit)? = null
    private var onDeleteClick : ((entity: AddressBookEntry)->Unit)? = null
    override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup): BaseBindVH<ItemBookListBinding> {
        return BaseBindVH(ItemBookListBinding.inflate(inflater,parent,false))
    }
    override fun onBindViewHolder(holder: BaseBindVH<ItemBookListBinding>, item: AddressBookEntry) {

        holder.bind.apply {
            val avatarUrl = WalletHelper.getAvatarUrl(item.address)

            walletAvatar.loadImage(avatarUrl,R.drawable.icon_wallet_default)

            walletName.text = item.name
            val rawAddress = item.address

            // This converted address, not the stored raw one, is both shown and copied.
            val address = WalletHelper.toAddressForNetwork(rawAddress)
            walletAddress.text = TokenBalanceUtils.abbreviateMiddle(address, 6, 8)

            // Swipe is set on every bind, whichever way manager points, so a reused row takes this
            // adapter's setting.
            swipeLayout.apply {
                this.isSwipeEnabled = manager
            }
            // Edit shows only in manager mode, though its click listener is attached either way.
            ivEdit.visibility = if (manager) View.VISIBLE else View.GONE
            ivEdit.setOnClickListener {
                onEditClick?.invoke(item)
            }
            deleteLayout.setOnClickListener {
                onDeleteClick?.invoke(item)
            }
            // Copying always shows the plain success toast, unlike the wallet list.
            copyImage.setOnClickListener {
                ClipboardUtils.copyText(address)
                ToastUtils.showShort(R.string.copy_success)
            }
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    fun setOnDeleteClickListener(listener: ((entity: AddressBookEntry) -> Unit)?) {
        onDeleteClick = listener
    }

    fun setOnEditClickListener(listener: ((entity: AddressBookEntry) -> Unit)?) {
        onEditClick = listener
    }

    fun setOnItemClickListener(listener: ((entity: AddressBookEntry) -> Unit)?) {
        onItemClick = listener
    }

}
