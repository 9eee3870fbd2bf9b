/*
 * Lists OptionEntry router choices, highlights the one whose key equals the router name given at
 * construction, and reports taps through onRouterSelected.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemSmartRouterBinding
import app.wallet.data.OptionEntry

class RouterAdapter(private val oldRouter: String) : ItemViewBinder<OptionEntry, BaseBindVH<ItemSmartRouterBinding>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemSmartRouterBinding> {
        val binding = ItemSmartRouterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemSmartRouterBinding>,
        item: OptionEntry
    ) {
        item.let { option ->
            holder.bind.apply {
                // The option's key serves as both the visible label and the value matched against
                // oldRouter.
                textView.text = option.key
                // The highlight compares against the fixed oldRouter, so it marks the earlier
                // choice and does not move when another option is tapped.
                when(oldRouter == option.key){
                    true -> {
                        textView.setBackgroundResource(R.drawable.shape_item_back_select)
                    }
                    false -> {
                        textView.setBackgroundResource(R.drawable.shape_item_back)
                    }
                }
                textView.setOnClickListener {
                    selectRouter(this@RouterAdapter, option, it)
                }
            }
        }
    }

    var onRouterSelected:((OptionEntry)-> Unit)? = null

    companion object {

        private fun selectRouter(
            adapter: RouterAdapter,
            option: OptionEntry,
            it: View
        ) {
            // A null callback turns the tap into a no-op; nothing in this adapter records the
            // chosen option.
            adapter.onRouterSelected?.invoke(option)
        }

    }
}
