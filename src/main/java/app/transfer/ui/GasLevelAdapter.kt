/*
 * Shows one selectable gas-fee option card with a level icon and name, the native-token fee with a
 * fiat value, and an estimated time. A tap on the card calls onGasSelected. Level 4 rows instead
 * show an edit icon that calls onEditClick and hide the time. The card whose level equals
 * selectedLevel gets the highlighted background.
 */
package app.transfer.ui

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.TokenBalanceUtils
import app.utils.asBigDecimal
import app.wallet.data.EditGasItem
import app.wallet.data.GasLevelUi
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ItemEditGas1559Binding

class GasLevelAdapter : ItemViewBinder<EditGasItem, BaseBindVH<ItemEditGas1559Binding>>() {

    /**
     * The owner sets this value. A change shows up only when the rows are bound again.
     */
    var selectedLevel = 2
    var onEditClick: (() -> Unit)? = null
    var onGasSelected: ((EditGasItem) -> Unit)? = null

    private fun notifyGasSelected(item: EditGasItem, view: View?) {
        onGasSelected?.invoke(item)
    }

    private fun notifyEditClick(view: View?) {
        onEditClick?.invoke()
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemEditGas1559Binding>, item: EditGasItem) {
        // Level 4 is the one editable option. It swaps the time label for the edit icon.
        val shouldShow = if (item.level == 4) View.VISIBLE else View.GONE
        holder.bind.ivEdit.visibility = shouldShow
        holder.bind.tvTime.visibility = if (item.level != 4) View.VISIBLE else View.GONE

        // Fiat value is fee times the stored network price. For example, a fee of 0.5 at a price
        // of 2 gives 1.0, which is then passed through truncateDecimals with 3.
        val fiat = item.fee.asBigDecimal()
            .multiply(UserStore.getNetWorkPrice().asBigDecimal())

        // A blank fee shows a dash placeholder with the symbol and no fiat part.
        val feeStr = if (item.fee.isBlank()) {
            "—— ${TokenBalanceUtils.getNativeCurrencySymbol()}"
        } else {
            val truncated = TokenBalanceUtils.truncateDecimals(item.fee, 3)
            val symbol = TokenBalanceUtils.getNativeCurrencySymbol()
            val fiatFormatted = TokenBalanceUtils.truncateDecimals(fiat.toString(), 3)
            val fiatSuffix = Utils.getApp().getString(R.string.value_money, fiatFormatted)
            "$truncated $symbol $fiatSuffix"
        }
        holder.bind.tvFiat.text = feeStr
        holder.bind.tvLevel.text = GasLevelUi.getLevelName(item.level)
        holder.bind.ivLevel.setImageResource(GasLevelUi.getIconRes(item.level))
        if (selectedLevel == item.level) {
            holder.bind.llCard.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        } else {
            holder.bind.llCard.setBackgroundResource(R.drawable.shape_card_back)
        }
        // An empty time leaves the label blank instead of showing only the suffix.
        val timeStr = if (item.time.isNotEmpty()) {
            "${item.time}${Utils.getApp().getString(R.string.sec_or_longer)}"
        } else {
            ""
        }
        holder.bind.tvTime.text = timeStr

        holder.bind.root.setOnClickListener { view -> notifyGasSelected(item, view) }
        holder.bind.ivEdit.setOnClickListener { view -> notifyEditClick(view) }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemEditGas1559Binding> {
        val viewBinding = ItemEditGas1559Binding.inflate(inflater, parent, false)
        return BaseBindVH(viewBinding)
    }
}
