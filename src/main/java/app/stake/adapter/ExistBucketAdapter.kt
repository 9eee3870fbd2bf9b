/*
 * Lists existing buckets as compact rows for picking. Each row shows the index and the delegate
 * name, then the amount with the network symbol and the staking duration. A tap is handed to
 * onItemClick, and the adapter keeps no selection state.
 */
package app.stake.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.GlobalState
import app.util.TokenBalanceUtils
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ItemExistBucketBinding

class ExistBucketAdapter : ItemViewBinder<StakeBucketEntry, BaseBindVH<ItemExistBucketBinding>>() {

    var onItemClick: ((StakeBucketEntry) -> Unit)? = null

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemExistBucketBinding> {
        val binding = ItemExistBucketBinding.inflate(layoutInflater, parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemExistBucketBinding>, item: StakeBucketEntry) {
        // The delegate is matched by candidate address in the shared account list. With a null
        // list or no match, the name part is empty and the row reads like No.5 followed by a bare
        // separator.
        val delegate = GlobalState.instance.accountList?.find { it.candidate == item.candidateAddress }
        holder.bind.tvIndex.text = "No." + item.index + " | " + (delegate?.name ?: "")
        // The amount is formatted with 18 decimals. stakedDuration is appended raw after the
        // duration label, without further formatting.
        holder.bind.tvValue.text = TokenBalanceUtils.formatAmount(item.stakedAmount, 18) + " " + UserStore.networkSymbol + " | " + Utils.getApp().getString(R.string.stake_duration) + " " + item.stakedDuration
        holder.bind.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

}
