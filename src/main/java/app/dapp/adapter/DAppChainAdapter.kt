/*
 * Binds the chain filter row of DAppChainBean items and tracks which chain is selected. A tap
 * stores the chain name in selectedName, reports it through networkCallback, logs it and posts an
 * AccountName event on the default EventBus. During binding, only the item whose name equals
 * selectedName gets its selected icon. The other items keep their normal icons until they are
 * bound again.
 */
package app.dapp.adapter

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.AccountName
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.dapp.bean.DAppChainBean
import io.selnorio.iopay.databinding.ItemDappChainBinding
import rc.Analytics as FirebaseLogger
import app.utils.ViewUtils
import java.util.Locale

class DAppChainAdapter : ItemViewBinder<DAppChainBean, BaseBindVH<ItemDappChainBinding>>() {

    var networkCallback: ((String) -> Unit)? = null
    /**
     * Empty by default, so an item with an empty name is the one shown as selected until the user
     * picks another.
     */
    var selectedName: String = ""

    private fun onChainClick(
        item: DAppChainBean,
        view: View
    ) {
        selectedName = item.name
        networkCallback?.invoke(item.name)
        val data = Bundle()
        // An empty name is logged as all. For example, an empty name gives network=all, and ETH
        // gives eth.
        if (item.name.isNotEmpty()) {
            data.putString("network", item.name.lowercase(Locale.ROOT))
        } else {
            data.putString("network", "all")
        }
        FirebaseLogger.logEventWithParams("action_browser_page_click_network", data)
        EventBus.getDefault().post(AccountName(selectedName))
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemDappChainBinding>,
        item: DAppChainBean
    ) {
        val binding = holder.bind
        if (selectedName == item.name) {
            ViewUtils.loadImageWithPlaceholder(
                binding.ivCategory, item.iconSelected,
                item.logoIdSelected
            )
        } else {
            ViewUtils.loadImageWithPlaceholder(
                binding.ivCategory, item.icon,
                item.logoId
            )
        }
        binding.root.setOnClickListener { v: View -> onChainClick(item, v) }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemDappChainBinding> {
        val binding = ItemDappChainBinding.inflate(inflater)
        return BaseBindVH(binding)
    }

}
