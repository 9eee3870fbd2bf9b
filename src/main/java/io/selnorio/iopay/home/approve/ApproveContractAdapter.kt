/*
 * Shows one ApproveContract per row of a multitype list: it inflates the row layout, fills in the
 * contract name and a shortened spender address, and opens ApproveTokenActivity for that contract
 * when the row is tapped.
 */
package io.selnorio.iopay.home.approve

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.quavotra.w3bstream.utils.extension.ellipsis
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.dapp.bean.ApproveContract
import io.selnorio.iopay.databinding.ItemApproveContractBinding

class ApproveContractAdapter :
    ItemViewBinder<ApproveContract, BaseBindVH<ItemApproveContractBinding>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemApproveContractBinding> {
        // The binding is inflated with attachToParent false because the RecyclerView adds the row
        // view to the parent itself.
        return BaseBindVH(
            ItemApproveContractBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemApproveContractBinding>,
        item: ApproveContract
    ) {
        holder.bind.run {
            contractName.text = item.name
            contractAddress.text = item.spender.ellipsis()

            root.setOnClickListener {
                // The whole ApproveContract, with all of its approved tokens, is passed to the
                // next screen.
                ApproveTokenActivity.start(root.context, item)
            }
        }
    }
}
