/*
 * Binds hot dapp tiles of DiscoverDApps items and opens them in the in-app browser screen. Taps on
 * the tile or on its chain tags go through checkAndOpen. That method opens at once if the title
 * was acknowledged before; otherwise it shows one DAppEnterTipsDialog on the given
 * FragmentManager. The dialog's confirm callback stores the acknowledgement when asked and then
 * opens the dapp. Opening saves the item via DAppUtil and logs an action_hot_dapp_click event, and
 * binding is skipped when the row already holds an equal item.
 */
package app.dapp.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.SPUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.dialog.DAppEnterTipsDialog
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.databinding.ItemDappHotBinding
import io.selnorio.iopay.xapp.XAppsActivity
import app.util.DAppUtil
import rc.Analytics as FirebaseLogger
import app.util.SharedText
import app.utils.ViewUtils
import java.util.Locale

class DAppHotAdapter(private val manager: FragmentManager) :
    ItemViewBinder<DiscoverDApps, BaseBindVH<ItemDappHotBinding>>() {
    /**
     * Non-null while a dialog is showing, so repeated taps do nothing until the dismiss callback
     * clears it.
     */
    private var tipsDialog: DAppEnterTipsDialog? = null

    private fun openDapp(context: Context, item: DiscoverDApps) {
        val browserIntent = Intent(context, XAppsActivity::class.java)
        browserIntent.putExtra("BROWSER_URL", item.url)
        browserIntent.putExtra("BROWSER_DAPP_NAME", item.title)
        browserIntent.putExtra("BROWSER_DAPP_LOGO", item.img_url)
        browserIntent.putExtra("X_APP_TITLE", item.title)
        context.startActivity(browserIntent)
        DAppUtil.saveDiscoverDApp(context, item)
        val bundle = Bundle()
        // The title is lowercased with Locale.ROOT, so Swap is logged as swap on any device
        // language.
        bundle.putString("name", item.title.lowercase(Locale.ROOT))
        FirebaseLogger.logEventWithParams("action_hot_dapp_click", bundle)
    }

    private fun onHotClickBinding(
        binding: ItemDappHotBinding,
        apps: DiscoverDApps
    ) {
        val context = binding.root.context
        checkAndOpen(context, apps)
    }

    private fun onHotItemClick(binding: ItemDappHotBinding, apps: DiscoverDApps, view: View) {
        val context = binding.root.context
        checkAndOpen(context, apps)
    }

    private fun checkAndOpen(context: Context, item: DiscoverDApps) {
        // Uses the same key prefix as the other dapp adapters, so an acknowledgement stored from
        // any list also skips the dialog here.
        if (SPUtils.getInstance().getBoolean("sp_dapp_enter_tips_understood" + item.title)) {
            openDapp(context, item)
            return
        }
        if (tipsDialog == null) {
            tipsDialog = DAppEnterTipsDialog(item.title)
            tipsDialog!!.confirmListener = { it: Boolean ->
                onTipsAccepted(
                    item,
                    context,
                    it
                )
            }
            tipsDialog!!.dismissListener = { onTipsDismissed() }
            // The current time in milliseconds is used as the fragment tag, so each show gets its
            // own tag.
            tipsDialog!!.show(manager, System.currentTimeMillis().toString() + "")
        }
    }

    private fun onTipsAccepted(
        apps: DiscoverDApps,
        context: Context,
        it: Boolean
    ) {
        // Only a true value is stored, and the dapp opens either way. SharedText is set only on
        // this path, not when checkAndOpen opens directly.
        if (it) {
            SPUtils.getInstance().put("sp_dapp_enter_tips_understood" + apps.title, true)
        }
        openDapp(context, apps)
        SharedText.text = "fromDappHot"
    }

    private fun onTipsDismissed() {
        tipsDialog = null
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemDappHotBinding>,
        item: DiscoverDApps
    ) {
        val binding = holder.bind
        // Skip rebinding when the view already shows this item
        if (holder.bind.root.tag == item) {
            return
        }
        holder.bind.root.tag = item
        binding.nameText.text = item.title
        binding.tagsView.setChains(item.chains, true)
        ViewUtils.loadImageWithPlaceholder(
            binding.ivIcon,
            item.img_url,
            R.drawable.ic_dapp_placeholder
        )
        binding.tagsView.onClick = {
            onHotClickBinding(
                binding,
                item
            )
        }
        binding.root.setOnClickListener { v: View ->
            onHotItemClick(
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
    ): BaseBindVH<ItemDappHotBinding> {
        val binding = ItemDappHotBinding.inflate(inflater)
        return BaseBindVH(binding)
    }
}
