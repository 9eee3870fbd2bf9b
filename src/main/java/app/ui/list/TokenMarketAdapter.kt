/*
 * Displays option entries as read-only rows in a multitype list, with the entry's key as the label
 * and its value as the text beside it. Rows have no click handling. Each holder wraps a freshly
 * inflated binding that is not attached to the parent.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.wallet.data.OptionEntry
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.databinding.ItemTokenMarketBinding

class TokenMarketAdapter : ItemViewBinder<OptionEntry, BaseBindVH<ItemTokenMarketBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemTokenMarketBinding>,
        item: OptionEntry
    ) {
        holder.bind.label.text = item.key
        holder.bind.value.text = item.value
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemTokenMarketBinding> {
        val binding = ItemTokenMarketBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }
}
