/*
 * Binds delegate query items as rows showing the logo, name, vote count and badge icons. A row has
 * two tap targets. A tap on the row hands the item to onItemSelected, and a tap on the logo opens
 * the delegate detail screen.
 */
package app.stake.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.delegate.query.DelegateQuery
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemDelegateBinding
import io.selnorio.iopay.stake.DelegateDetailActivity

class DelegateAdapter : ItemViewBinder<DelegateQuery.DelegateItem, BaseBindVH<ItemDelegateBinding>>() {

    var onItemSelected: ((DelegateQuery.DelegateItem) -> Unit)? = null

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemDelegateBinding> {
        val binding = ItemDelegateBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemDelegateBinding>, item: DelegateQuery.DelegateItem) {
        // The placeholder is set before loading, so a recycled row never shows the last delegate's
        // logo.
        holder.bind.ivLogo.setImageResource(R.drawable.icon_bucket_candidate)
        ViewUtils.loadImage(holder.bind.ivLogo, item.meta?.logo, R.drawable.icon_bucket_candidate)
        holder.bind.nameText.text = item.name
        // Null votes become an empty string before formatting.
        holder.bind.votesText.text = TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.formatAmount(item.votes ?: ""))
        // Both badge sources are turned into text with toString and lowercased, then joined. Each
        // badge check below is a substring test over this combined text. A null source adds the
        // word null, and a badge such as Genesis in either source makes contains("genesis") true.
        val badge = item.badge.toString().lowercase() + item.dynamicBadges.toString().lowercase()
        holder.bind.ivDepin.isVisible = badge.contains("depin")
        holder.bind.ivAmbassador.isVisible = badge.contains("ambassador")
        holder.bind.ivGenesis.isVisible = badge.contains("genesis")
        holder.bind.ivHermes.isVisible = badge.contains("hermes")

        holder.bind.root.setOnClickListener {
            onItemSelected?.invoke(item)
        }

        // The logo has its own click listener and takes its own taps, so a logo tap opens the
        // detail screen and does not trigger onItemSelected.
        holder.bind.ivLogo.setOnClickListener {
            DelegateDetailActivity.Launcher.start(holder.bind.ivLogo.context, item)
        }

        holder.bind.executePendingBindings()
    }

}
