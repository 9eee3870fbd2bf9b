/*
 * Shows buckets as a single-choice list with radio icons. selectedIndex holds the chosen bucket's
 * index string, and each bind compares it with the row's index to pick the checked or unchecked
 * icon. A click stores the new index and reports the bucket through onSelected. The adapter
 * refreshes no rows itself, so the caller must rebind the list for the old radio to clear.
 */
package app.stake.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.TokenBalanceUtils
import app.utils.ToastUtils2
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ItemCompoundBucketBinding

class CompoundBucketAdapter : ItemViewBinder<StakeBucketEntry, BaseBindVH<ItemCompoundBucketBinding>>() {

    /**
     * Null means no bucket is selected yet. Matching uses string equality with
     * StakeBucketEntry.index.
     */
    var selectedIndex: String? = null

    var onSelected: ((StakeBucketEntry) -> Unit)? = null

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemCompoundBucketBinding> {
        val binding = ItemCompoundBucketBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemCompoundBucketBinding>, item: StakeBucketEntry) {
        if (selectedIndex == item.index) {
            holder.bind.checkIcon.setImageResource(R.drawable.icon_stake_radio_y)
        } else {
            holder.bind.checkIcon.setImageResource(R.drawable.icon_stake_radio_n)
        }

        holder.bind.indexText.text = "No." + item.index

        // Votes are formatted with 18 decimals, parsed back to a number, and cut to a whole number
        // by toBigInteger, which drops any fraction. The result is display-formatted and put into
        // the votes string resource, so a formatted value of 12.5 is shown as 12.
        holder.bind.votesText.text = Utils.getApp().getString(R.string.votes, TokenBalanceUtils.formatDisplayBalance(ToastUtils2.parseAmount(TokenBalanceUtils.formatAmount(item.bucketVotes.toString(), 18)).toBigInteger().toString()))

        holder.bind.root.setOnClickListener {
            // Only the stored index changes here; other visible rows keep their old icon until
            // they are bound again.
            selectedIndex = item.index
            onSelected?.invoke(item)
        }
    }

}
