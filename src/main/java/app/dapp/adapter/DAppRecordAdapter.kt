/*
 * Binds rows of DAppRecord entries and reopens each one in the in-app browser screen. Tapping the
 * row or its chain tags both call openRecord. openRecord passes only loadUrl to the browser and
 * shows no tips dialog, saves nothing and logs nothing. Rows show loadUrl as the name and url as
 * the description, and the last row hides its divider.
 */
package app.dapp.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.DAppRecord
import io.selnorio.iopay.databinding.ItemDappRecordBinding
import io.selnorio.iopay.xapp.XAppsActivity
import app.utils.ViewUtils

class DAppRecordAdapter : ItemViewBinder<DAppRecord, BaseBindVH<ItemDappRecordBinding>>() {

    private fun onRecordClickBinding(
        binding: ItemDappRecordBinding,
        record: DAppRecord
    ) {
        val context = binding.root.context
        openRecord(context, record)
    }

    private fun onRecordItemClick(binding: ItemDappRecordBinding, record: DAppRecord, view: View) {
        val context = binding.root.context
        openRecord(context, record)
    }

    /**
     * Only the URL extra is set, so the browser screen gets no dapp name, logo or title from this
     * path.
     */
    fun openRecord(context: Context, item: DAppRecord) {
        val browserIntent = Intent(context, XAppsActivity::class.java)
        browserIntent.putExtra("BROWSER_URL", item.loadUrl)
        context.startActivity(browserIntent)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemDappRecordBinding>,
        item: DAppRecord
    ) {
        val binding = holder.bind
        ViewUtils.loadImageWithPlaceholder(
            binding.ivIcon, item.logo,
            R.drawable.ic_dapp_placeholder
        )
        binding.descText.text = item.url
        binding.nameText.text = item.loadUrl
        binding.tagsView.setChains(item.chains)

        // INVISIBLE keeps the divider's space. With 3 records only position 2 hides it, and the
        // else branch resets recycled rows to VISIBLE.
        if (holder.adapterPosition == adapterItems.size - 1) {
            binding.divider.visibility = View.INVISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        binding.tagsView.onClick = {
            onRecordClickBinding(
                binding,
                item
            )
        }
        binding.root.setOnClickListener { v: View ->
            onRecordItemClick(
                binding,
                item,
                v
            )
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemDappRecordBinding> {
        val binding = ItemDappRecordBinding.inflate(inflater)
        return BaseBindVH(binding)
    }
}
