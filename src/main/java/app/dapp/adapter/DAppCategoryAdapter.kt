/*
 * Binds DiscoverDApps rows in a MultiType list, with swipe, chain tags, a divider and an optional
 * banner above the first row, and opens dapps in the in-app browser screen. Taps on the row body
 * or on the tag view go through checkAndOpen. That method opens titles already acknowledged
 * directly; otherwise it shows one DAppEnterTipsDialog on the FragmentManager passed in. Opening
 * saves the item via DAppUtil and logs a dapp_click event. The swipe delete area opens nothing and
 * only hands the item's url to urlCallback, while headImage and headLink, set from outside, drive
 * the banner.
 */
package app.dapp.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.dialog.DAppEnterTipsDialog
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.databinding.ItemDappCategoryBinding
import io.selnorio.iopay.xapp.XAppsActivity
import app.util.DAppUtil
import rc.Analytics as FirebaseLogger
import app.util.SharedText
import app.utils.ViewUtils
import java.util.Locale

class DAppCategoryAdapter(
    private val manager: FragmentManager,
    private val swipeEnabled: Boolean = false
) :
    ItemViewBinder<DiscoverDApps, BaseBindVH<ItemDappCategoryBinding>>() {
    /**
     * Non-null while a tips dialog is showing, so further taps are ignored until onTipsDismissed
     * resets it.
     */
    private var tipsDialog: DAppEnterTipsDialog? = null
    /**
     * Address of the banner image. The banner appears only when this is non-empty and the row
     * being bound is at position 0.
     */
    var headImage: String? = null
    var urlCallback: ((String) -> Unit)? = null
    /**
     * Address the banner opens in the browser screen. It is passed through as is, even when null.
     */
    var headLink: String? = null

    /**
     * Bound to the delete area shown by swiping. It only reports the dapp url and leaves any
     * removal to whoever set urlCallback.
     */
    private fun onDappClick(
        apps: DiscoverDApps
    ) {
        urlCallback?.invoke(apps.url)

    }

    private fun onOpenClickBinding(
        binding: ItemDappCategoryBinding,
        apps: DiscoverDApps
    ) {
        val context = binding.root.context
        checkAndOpen(context, apps)
    }

    private fun onAddonClick(
        binding: ItemDappCategoryBinding,
        apps: DiscoverDApps,
        view: View
    ) {
        val context = binding.root.context
        checkAndOpen(context, apps)
    }

    private fun onBannerClick(
        binding: ItemDappCategoryBinding,
        view: View
    ) {
        val intent = Intent(binding.ivHead.context, XAppsActivity::class.java)
        intent.putExtra("BROWSER_URL", headLink)
        binding.ivHead.context.startActivity(intent)
        FirebaseLogger.logEvent("action_browser_depin_banner")
    }

    /**
     * The argument it is the dialog result. A true value stores the per-title acknowledgement so
     * the dialog is skipped next time, and the dapp opens either way. SharedText is set only on
     * this dialog path, not when checkAndOpen opens directly.
     */
    private fun onTipsAccepted(
        apps: DiscoverDApps,
        context: Context,
        it: Boolean
    ) {
        if (it) {
            SPUtils.getInstance().put("sp_dapp_enter_tips_understood" + apps.title, true)
        }
        openDapp(context, apps)
        SharedText.text = "fromDappItem"
    }

    private fun onTipsDismissed() {
        tipsDialog = null
    }

    fun openDapp(context: Context, item: DiscoverDApps) {
        val browserIntent = Intent(context, XAppsActivity::class.java)
        browserIntent.putExtra("BROWSER_URL", item.url)
        browserIntent.putExtra("BROWSER_DAPP_NAME", item.title)
        browserIntent.putExtra("BROWSER_DAPP_LOGO", item.img_url)
        browserIntent.putExtra("X_APP_TITLE", item.title)
        context.startActivity(browserIntent)
        DAppUtil.saveDiscoverDApp(context, item)
        val data = Bundle()
        // The title and url are lowercased with Locale.ROOT, so the logged values do not depend on
        // the device language.
        data.putString("dapp_name", item.title.lowercase(Locale.ROOT))
        data.putLong("start_time", System.currentTimeMillis())
        data.putString("dapp_url", item.url.lowercase(Locale.ROOT))
        FirebaseLogger.logEventWithParams("dapp_click", data)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemDappCategoryBinding>,
        item: DiscoverDApps
    ) {
        val binding = holder.bind
        binding.swipeLayout.setSwipeEnabled(swipeEnabled)
        ViewUtils.loadImageWithPlaceholder(
            binding.ivIcon, item.img_url,
            R.drawable.ic_dapp_placeholder
        )
        binding.nameText.text = item.title
        binding.descText.text = item.getDisplayContent(binding.descText.context)
        binding.hotIcon.visibility = if (item.hot) View.VISIBLE else View.GONE
        binding.tagView.setChains(item.chains)
        // The last row hides its divider but keeps its space, because INVISIBLE is used rather
        // than GONE. With 5 items, only position 4 hides it.
        if (holder.adapterPosition == adapterItems.size - 1) {
            binding.divider.visibility = View.INVISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        binding.deleteLayout.setOnClickListener { v: View -> onDappClick(item) }
        binding.tagView.onClick = { onOpenClickBinding(binding, item) }
        binding.container.setOnClickListener { v: View ->
            onAddonClick(
                binding,
                item,
                v
            )
        }
        // Every other row sets the banner to GONE explicitly, because a recycled view may still
        // carry it from position 0.
        if (!headImage.isNullOrEmpty() && holder.adapterPosition == 0) {
            binding.ivHead.visibility = View.VISIBLE
            loadHeadImage(headImage!!, binding.ivHead)
            binding.ivHead.setOnClickListener { v: View ->
                onBannerClick(
                    binding,
                    v
                )
            }
        } else {
            binding.ivHead.visibility = View.GONE
        }
        // Makes the data binding apply the new values right away instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    fun checkAndOpen(context: Context, item: DiscoverDApps) {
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
            // The FragmentManager comes from the constructor. The tag is the current time in
            // milliseconds, so each show uses its own tag.
            tipsDialog!!.show(manager, System.currentTimeMillis().toString() + "")
        }
    }

    /**
     * Loads the bitmap first only to size the view. BannerTarget then loads the same address into
     * the view a second time, with a placeholder.
     */
    fun loadHeadImage(headImage: String, image: ImageView) {
        Glide.with(image).asBitmap().load(headImage).into(BannerTarget(image, headImage))

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemDappCategoryBinding> {
        val binding = ItemDappCategoryBinding.inflate(inflater)
        return BaseBindVH(binding)
    }

    /**
     * Glide target that resizes the banner to the bitmap's proportions before showing it. It keeps
     * no reference to the bitmap, so clearing has nothing to release.
     */
    class BannerTarget(private val image: ImageView, private val headImage: String) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            image.visibility = View.VISIBLE
            val layoutParams = image.layoutParams
            // Scale the banner to the screen width minus 85dp, keeping the bitmap's aspect ratio
            val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(85f)
            // Worked example: a 1080 px screen at density 3 gives a width of 1080 - 255 = 825. A
            // 1000 x 400 bitmap then gives a height of 825 / 1000 * 400 = 330, truncated by toInt.
            val height = width.toFloat() / resource.width * resource.height
            layoutParams.width = width
            layoutParams.height = height.toInt()
            image.layoutParams = layoutParams
            ViewUtils.loadImageWithPlaceholder(image, headImage, R.drawable.default_banner)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

}
