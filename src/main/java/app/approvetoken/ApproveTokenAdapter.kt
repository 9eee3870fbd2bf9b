/*
 * Binds approval token rows in a multitype list. Each row shows the token's logo with a default
 * fallback, its name, and its amount formatted with its symbol. The row's action button passes the
 * bound item to onItemClick.
 */
package app.approvetoken

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.bean.ApproveToken
import io.selnorio.iopay.databinding.ItemApproveTokenBinding
import java.math.BigInteger

class ApproveTokenAdapter : ItemViewBinder<ApproveToken, BaseBindVH<ItemApproveTokenBinding>>() {
    /**
     * Set by the list's owner. While null, taps on the action button do nothing.
     */
    var onItemClick: ((ApproveToken) -> Unit)? = null


    override fun onBindViewHolder(
        holder: BaseBindVH<ItemApproveTokenBinding>,
        item: ApproveToken
    ) {
        holder.bind.apply {
            ViewUtils.loadImage(this.ivLogo, item.logo, R.drawable.icon_token_default)
            tvName.text = item.name
            tvValue.text = formatAmount(item.amount, item.decimals, item.symbol)

            btnAction.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBindVH<ItemApproveTokenBinding> {
        val binding = ItemApproveTokenBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }

    // A 64-digit hex amount starting with "ffffffffff" is shown as unlimited
    fun formatAmount(
        amount: String,
        decimals: Int,
        symbol: String
    ): String {
        try {
            // The amount is parsed as a base-10 integer. Non-numeric text throws, and the empty
            // catch falls through to normal formatting.
            val hex = BigInteger(amount).toString(16)
            // For example, 2^256-1 gives sixty-four f digits and shows as unlimited. 1000000 gives
            // f4240, only five digits, so it is formatted normally. Negative values start with a
            // minus sign and never match.
            if (hex.length == 64 && BigInteger(amount).toString(16).startsWith("ffffffffff")) {
                    return Utils.getApp().getString(R.string.unlimited)
            }
        } catch (e: Throwable) {
        }

        return "${TokenBalanceUtils.formatTokenAmount(amount, decimals)} $symbol"
    }
}
