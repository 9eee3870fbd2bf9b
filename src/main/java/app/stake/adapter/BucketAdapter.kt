/*
 * Binds staking bucket entries into list rows. For each entry it finds the matching delegate in
 * the shared account list by candidate address, to get its logo. It formats the staked amount with
 * 18 decimals followed by the network symbol. It shows or hides the type label, the burn-drop
 * marker and the compound marker from the entry's own fields. A tap on a row opens the stake
 * detail screen for that entry.
 */
package app.stake.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ItemBucketBinding
import io.selnorio.iopay.stake.StakeDetailActivity

class BucketAdapter : ItemViewBinder<StakeBucketEntry, BaseBindVH<ItemBucketBinding>>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemBucketBinding> {
        val binding = ItemBucketBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemBucketBinding>, item: StakeBucketEntry) {
        // The lookup yields null when the account list is null or no candidate matches, and the
        // logo load then gets a null URL.
        val delegate = GlobalState.instance.accountList?.find { it.candidate == item.candidateAddress }

        // Setting the placeholder first means a recycled row never keeps the previous item's logo
        // while the new one loads or when there is none.
        holder.bind.ivLogo.setImageResource(R.drawable.icon_bucket_candidate)
        ViewUtils.loadImage(holder.bind.ivLogo, delegate?.meta?.logo, R.drawable.icon_bucket_candidate)

        holder.bind.indexText.text = "No." + item.index
        holder.bind.valueText.text = TokenBalanceUtils.formatAmount(item.stakedAmount, 18) + " " + UserStore.networkSymbol
        holder.bind.statusText.text = item.stakeStateText()

        // An empty contract type text hides the label entirely, so a blank label takes no space in
        // the row.
        holder.bind.tvType.visibility = if (item.stakeContractTypeText().isNotEmpty()) View.VISIBLE else View.GONE
        holder.bind.tvType.text = item.stakeContractTypeText()
        // Shown only for auto-staked buckets with a duration of at least 91 days
        holder.bind.ivBurnDrop.visibility = if (item.stakedDuration >= 91 && item.autoStake) View.VISIBLE else View.GONE
        holder.bind.ivCompound.isGone = !item.compoundBucket

        // The listener is set again on every bind, so it always captures the item currently shown
        // in this holder.
        holder.bind.root.setOnClickListener {
            val context = holder.bind.root.context
            StakeDetailActivity.Launcher.start(context, item)
        }

        // Applies pending data binding changes at once rather than on the next frame, so the row
        // is complete before it is drawn.
        holder.bind.executePendingBindings()
    }

}
