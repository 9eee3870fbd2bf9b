/*
 * Binds EmailAccount items into item_recover_aa_wallet rows for a MultiType list. Each row shows
 * the shortened account, a balance with the native currency symbol and an avatar drawn from a seed
 * of the account. Accounts whose exists flag is set are dimmed and labelled. Row taps go to a
 * listener the host sets, and the copy icon copies the full account.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.ellipsis

import io.selnorio.iopay.R
import io.selnorio.iopay.api.EmailAccount

import app.util.TokenBalanceUtils
import app.util.WalletHelper

import app.utils.ToastUtils2
import app.utils.ViewUtils

class AAWalletItemBinder : ItemViewBinder<EmailAccount, AAWalletItemBinder.VH>() {
    /**
     * This is read only when a row is tapped, so it can be set after rows are bound. While it is
     * null, taps do nothing.
     */
    private var onItemClickListener: ((item: EmailAccount) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_recover_aa_wallet, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, item: EmailAccount) {
        // ellipsis(6, 8) shortens only what is displayed; the copy button below uses the full
        // account.
        holder.addressView.text = item.account.ellipsis(6, 8)

        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
        // The label and the opacity both follow exists. Both branches set a value because a
        // recycled holder keeps whatever an earlier item gave it.
        holder.tvExists.visibility = if (item.exists) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (item.exists) {
            holder.contentLayout.alpha = 0.5f
        } else {
            holder.contentLayout.alpha = 1f
        }

        holder.balanceView.text =
            "${item.balance} ${TokenBalanceUtils.getNativeCurrencySymbol()}"

        // The avatar comes from a seed derived from the account, with icon_wallet_default passed
        // as the fallback drawable.
        val avatarSeed = WalletHelper.avatarSeed(item.account)
        ViewUtils.loadImage(
            holder.walletAvatar,
            avatarSeed,
            R.drawable.icon_wallet_default
        )

        holder.copyButton.setOnClickListener {
            ClipboardUtils.copyText(item.account)
            ToastUtils2.show(Utils.getApp().getString(R.string.success))
        }
    }

    fun setOnItemClickListener(l: (item: EmailAccount) -> Unit) {
        onItemClickListener = l
    }

    /**
     * Looks up each row view once per holder, so binding does not search the view tree again.
     */
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val addressView: TextView = view.findViewById(R.id.tvAddress)
        val balanceView: TextView = view.findViewById(R.id.tvBalance)
        val walletAvatar: ImageView = view.findViewById(R.id.walletAvatar)
        val copyButton: ImageView = view.findViewById(R.id.ivCopy)
        val tvExists: TextView = view.findViewById(R.id.tvExists)
        val contentLayout: LinearLayout = view.findViewById(R.id.llContent)
    }
}
