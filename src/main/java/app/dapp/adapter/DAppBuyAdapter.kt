/*
 * Binds rows of Buy_selnorio items in a MultiType list and sends taps to the in-app browser
 * screen. Each row shows an icon, a title, text chosen by locale, and two badges. A tap goes
 * through checkAndOpen. If the user has already acknowledged the entry tips for that title, the
 * dapp opens at once. Otherwise one DAppEnterTipsDialog is shown on the current top activity, and
 * its confirm callback may store the acknowledgement before calling openDapp. openDapp starts the
 * browser, logs an analytics event and marks SharedText as coming from this list.
 */
package app.dapp.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import io.selnorio.api.BuyDAppQuery.Buy_selnorio
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.dapp.dialog.DAppEnterTipsDialog
import io.selnorio.iopay.databinding.ItemBuyDappBinding
import io.selnorio.iopay.xapp.XAppsActivity
import rc.Analytics as FirebaseLogger
import app.util.SharedText
import app.utils.ViewUtils
import java.util.Locale

class DAppBuyAdapter : ItemViewBinder<Buy_selnorio, BaseBindVH<ItemBuyDappBinding>>() {
    /**
     * Holds the tips dialog while it is open. While it is non-null a second dialog cannot be
     * created, and the dismiss callback sets it back to null.
     */
    private var tipsDialog: DAppEnterTipsDialog? = null

    /**
     * Returns content_cn only when the app's configured locale has country CN and content_cn is
     * non-empty. For example, a zh_CN locale with an empty content_cn returns content, and so does
     * any en_US locale.
     */
    fun getContentText(item: Buy_selnorio): String {
        val local: Locale =
            IoPayApplication.getInstance().getResources().getConfiguration().locale
        if ("CN" == local.country) {
            return if (item.content_cn.length > 0) {
                item.content_cn
            } else {
                item.content
            }
        }
        return item.content
    }

    fun openDapp(context: Context, item: Buy_selnorio) {
        val browserIntent = Intent(context, XAppsActivity::class.java)
        browserIntent.putExtra("BROWSER_URL", item.link)
        browserIntent.putExtra("BROWSER_DAPP_NAME", item.title)
        browserIntent.putExtra("BROWSER_DAPP_LOGO", item.icon)
        browserIntent.putExtra("X_APP_TITLE", item.title)
        context.startActivity(browserIntent)
        val bundle = Bundle()
        bundle.putString("name", item.title)
        FirebaseLogger.logEvent("action_buy_dapp_name", bundle)
        // SharedText is set on every open from this list, whether or not the tips dialog was
        // shown.
        SharedText.text = "fromBuyDapp"
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemBuyDappBinding>,
        item: Buy_selnorio
    ) {
        val binding = holder.bind
        ViewUtils.loadImage(binding.ivLogo, item.icon)
        binding.ivCredit.visibility = if (item.type_icon_name == "credit") View.VISIBLE else View.GONE
        binding.tvService.visibility =
            if (item.third_party) View.VISIBLE else View.GONE
        binding.titleText.text = item.title
        binding.contentText.text = getContentText(item)
        binding.root.setOnClickListener { v: View -> onItemClick(binding, item, v) }
    }

    private fun onItemClick(
        binding: ItemBuyDappBinding,
        item: Buy_selnorio,
        view: View
    ) {
        val context = binding.root.context
        checkAndOpen(context, item)
    }

    fun checkAndOpen(context: Context, item: Buy_selnorio) {
        // The acknowledgement key is the prefix plus the title, so a title of Swap reads the key
        // sp_dapp_enter_tips_understood followed by Swap. The other dapp adapters use the same
        // prefix, so acknowledging a title in any of them also skips the dialog here.
        if (SPUtils.getInstance().getBoolean("sp_dapp_enter_tips_understood" + item.title)) {
            openDapp(context, item)
            return
        }
        if (tipsDialog == null) {
            tipsDialog = DAppEnterTipsDialog(item.title)
            tipsDialog!!.confirmListener = (object : Function1<Boolean, Unit> {
                override fun invoke(understood: Boolean): Unit {
                    // The dapp opens whether or not the user ticked understood. Only a true value
                    // is stored, so after a false answer the dialog shows again next time.
                    if (understood) {
                        SPUtils.getInstance()
                            .put("sp_dapp_enter_tips_understood" + item.title, true)
                    }
                    openDapp(context, item)
                    return Unit
                }
            })
            tipsDialog!!.dismissListener = (object : Function0<Unit> {
                override fun invoke(): Unit {
                    tipsDialog = null
                    return Unit
                }
            })
            // The dialog needs a FragmentManager, which is taken from whatever activity is on top.
            // If that is not a live AppCompatActivity, the reference is cleared so that later taps
            // can try again, and nothing opens.
            val activity = ActivityUtils.getTopActivity()
            if (activity is AppCompatActivity && ActivityUtils.isActivityAlive(activity)) {
                // The current time in milliseconds is used as the fragment tag, so each show gets
                // its own tag.
                tipsDialog?.show(
                    activity.supportFragmentManager,
                    System.currentTimeMillis().toString() + ""
                )
            } else {
                tipsDialog = null
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemBuyDappBinding> {
        val binding = ItemBuyDappBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent, false
        )
        return BaseBindVH(binding)
    }
}
