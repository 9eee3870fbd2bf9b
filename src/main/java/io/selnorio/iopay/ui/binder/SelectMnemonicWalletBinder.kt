/*
 * Binds rows of a selectable wallet list in a MultiType adapter, each row showing a shortened
 * address and the wallet's balance in the native currency. Selection lives on the
 * SelectMnemonicWalletWrapper items, and getSelectedWallets reads it back from the adapter's
 * items. On every bind, a coroutine looks the address up in the database off the main thread, then
 * styles the row as imported, selected or unselected. A click toggles the wrapper's flag within
 * the selection cap, asks the adapter to rebind that row, and then calls the registered listener.
 */
package io.selnorio.iopay.ui.binder

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.extension.ellipsis
import app.utils.ToastUtils2
import app.utils.viewScope as getViewScope
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.SelectMnemonicWalletWrapper
import app.util.TokenBalanceUtils

class SelectMnemonicWalletBinder : ItemViewBinder<SelectMnemonicWalletWrapper, SelectMnemonicWalletBinder.VH>() {

    /**
     * Cap on selected wallets: with 10 selected, clicking an unselected row only shows a warning,
     * while deselecting is always allowed.
     */
    private val maxSelection = 10

    private var itemClickListener: (() -> Unit)? = null

    /**
     * filterIsInstance skips adapter items of other types, so the count covers only wallet rows
     * that have isSelected set.
     */
    fun getSelectedWallets(): List<Wallet> = adapterItems.filterIsInstance<SelectMnemonicWalletWrapper>()
        .filter { it.isSelected }
        .map { it.wallet }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivStatus: ImageView = view.findViewById(R.id.mIvStatus)
        val tvAddress: TextView = view.findViewById(R.id.mTvAddress)
        val tvBalance: TextView = view.findViewById(R.id.mTvBalance)
    }

    override fun onBindViewHolder(holder: VH, item: SelectMnemonicWalletWrapper) {
        bindWalletState(holder, item)
        holder.tvAddress.text = item.wallet.getCurNetworkAddress().ellipsis(6, 8)
        holder.tvBalance.text = formatBalance(item.wallet.curBalance)
        holder.itemView.setOnClickListener {
            toggleSelection(item, this, holder)
        }
    }

    /**
     * The raw balance string is scaled by the current network's decimals, formatted for display,
     * and followed by the native currency symbol.
     */
    private fun formatBalance(bigBalance: String): String {
        val symbol = TokenBalanceUtils.getNativeCurrencySymbol()
        return "${TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.toUnits(bigBalance, UserStore.getNetworkDecimals()))} $symbol"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.item_select_mnemonic_wallet, parent, false))
    }

    // Wallets already stored in the database are shown as imported and cannot be selected.
    private fun bindWalletState(holder: VH, item: SelectMnemonicWalletWrapper) {
        // The lookup finishes after onBindViewHolder returns, so the row's enabled state and
        // styling are applied asynchronously.
        holder.itemView.getViewScope().launch {
            val wallet = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(Utils.getApp()).walletDao()
                    .queryWalletByAddress(item.wallet.address)
            }
            holder.itemView.isEnabled = wallet == null
            holder.ivStatus.foreground = if (wallet != null) {
                ResourceUtils.getDrawable(R.drawable.shape_4dffffff_r6)
            } else {
                ColorDrawable(ColorUtils.getColor(R.color.transparent))
            }
            when {
                wallet != null -> {
                    holder.itemView.setBackgroundResource(R.drawable.shape_99617aff_r6)
                    holder.ivStatus.setImageResource(R.drawable.ic_selected_white)
                }

                item.isSelected -> {
                    holder.itemView.setBackgroundResource(R.drawable.shape_617aff_r6)
                    holder.ivStatus.setImageResource(R.drawable.ic_selected_white)
                }

                else -> {
                    holder.itemView.setBackgroundResource(R.drawable.shape_card_back)
                    holder.ivStatus.setImageResource(R.drawable.ic_unselected_gray)
                }
            }
        }
    }

    private fun toggleSelection(
        item: SelectMnemonicWalletWrapper,
        binder: SelectMnemonicWalletBinder,
        holder: VH
    ) {
        // The count is taken before toggling: with 10 selected, clicking a selected row drops the
        // count to 9, but clicking an unselected row is refused.
        val selectedCount = binder.getSelectedWallets().size
        if (!item.isSelected && selectedCount >= binder.maxSelection) {
            ToastUtils2.show(
                Utils.getApp().getString(R.string.select_wallet_warning)
            )
            return
        }

        item.isSelected = !item.isSelected
        // Rebinding runs onBindViewHolder again, which repeats the database lookup and restyles
        // the row from the new flag.
        binder.adapter.notifyItemChanged(holder.layoutPosition)
        // Called after the flag changes, so a listener that reads getSelectedWallets sees the new
        // selection.
        binder.itemClickListener?.invoke()
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnItemClickListener(onItemClickListener: () -> Unit) {
        itemClickListener = onItemClickListener
    }

}
