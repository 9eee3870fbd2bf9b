/*
 * Shows one staking delegate's profile: banner, logo, rank, productivity, APR, optional text
 * sections and tappable social icons. The launcher stores the delegate in a static field before
 * starting the screen, and initView reads that field back rather than reading intent extras. start
 * must therefore run before the screen initialises; otherwise every null-safe read falls back to
 * empty or default values.
 */
package io.selnorio.iopay.stake

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityDelegateDetailBinding
import io.selnorio.iopay.xapp.XAppsActivity
import java.math.BigDecimal
import org.jetbrains.anko.startActivity
import app.delegate.query.DelegateQuery
import app.utils.asBigDecimal
import app.utils.intToPixels
import app.utils.loadImage

class DelegateDetailActivity : BaseBindToolbarActivity<CreateStakeViewModel, ActivityDelegateDetailBinding>(R.layout.activity_delegate_detail) {

    /**
     * pendingDelegate is process-wide and is overwritten on each start call, so an open screen
     * keeps whatever delegate was stored last.
     */
    companion object Launcher {
        private var pendingDelegate: DelegateQuery.DelegateItem? = null

        fun start(context: Context, delegate: DelegateQuery.DelegateItem) {
            pendingDelegate = delegate
            context.startActivity(Intent(context, DelegateDetailActivity::class.java))
        }
    }

    override fun initView() {
        val binding = mBinding
        val name = pendingDelegate?.meta?.name ?: ""
        setToolbarTitle(name)
        // The banner is hidden when its URL is null or empty, but loadImage still runs with the
        // default banner as placeholder.
        binding.ivBanner.visibility = if (pendingDelegate?.meta?.bannerUrl.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.ivBanner.loadImage(pendingDelegate?.meta?.bannerUrl, R.drawable.default_banner)
        binding.ivLogo.loadImage(pendingDelegate?.meta?.logo, R.drawable.icon_bucket_candidate)
        binding.tvName.text = name
        // Case-insensitive, so a name such as "SelnoRioLab" shows the tag.
        binding.tvSelnorio.visibility = if (name.contains("selnorio", true)) View.VISIBLE else View.GONE
        binding.tvRank.text = getString(R.string.delegate_rank_string, pendingDelegate?.rank)
        binding.tvLocation.text = pendingDelegate?.meta?.location
        binding.tvBlurb.text = pendingDelegate?.meta?.blurb
        // Only the integer part goes to the progress bar, while the label keeps the full value: a
        // productivity of 27.5 gives progress 27 and the text "27.5/30".
        binding.progressProductivity.progress = "${pendingDelegate?.productivity}".asBigDecimal().toInt()
        binding.tvProductivity.text = StringBuilder().append(pendingDelegate?.productivity).append("/30").toString()
        val netApr = pendingDelegate?.smartStake?.netApr
        // compareTo is used instead of equals because BigDecimal equality depends on scale, so
        // "0.00" would not equal ZERO; here any zero value hides the APR.
        binding.tvApr.visibility = if ("$netApr".asBigDecimal().compareTo(BigDecimal.ZERO) != 0) View.VISIBLE else View.GONE
        binding.tvApr.text = "APR: $netApr"
        // Each optional section follows the same rule: its container shows only when its text is
        // non-null and non-empty.
        binding.llIntroduction.visibility = if (pendingDelegate?.meta?.introduction.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvIntroduction.text = pendingDelegate?.meta?.introduction
        binding.llTerm.visibility = if (pendingDelegate?.meta?.team.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvTerm.text = pendingDelegate?.meta?.team
        binding.llTechSupport.visibility = if (pendingDelegate?.meta?.techSetup.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvTechSupport.text = pendingDelegate?.meta?.techSetup
        binding.llCommunityPlan.visibility = if (pendingDelegate?.meta?.communityPlan.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvCommunityPlan.text = pendingDelegate?.meta?.communityPlan
        binding.llRewardPlan.visibility = if (pendingDelegate?.meta?.rewardPlan.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvRewardPlan.text = pendingDelegate?.meta?.rewardPlan
        addSocialIcons()
    }

    /**
     * Views are appended without clearing llSocialMedia first, so calling this twice duplicates
     * the icons.
     */
    fun addSocialIcons() {
        val binding = mBinding
        val socialMedia = pendingDelegate?.meta?.socialMedia
        // The social links come as a bracketed, comma-separated list
        "${socialMedia ?: ""}".replace("[", "")
            .replace("]", "")
            .split(",").filter { it.isNotBlank() }.forEachIndexed { index, socialUrl ->
                val socialSite = ImageView(this@DelegateDetailActivity)
                socialSite.layoutParams =
                    LinearLayout.LayoutParams(16.intToPixels(), 16.intToPixels()).apply {
                        // Only icons after the first get a left margin, so the row starts flush
                        // and spacing falls only between icons.
                        if (index != 0) {
                            setMargins(5.intToPixels(), 0, 0, 0)
                        }
                    }
                when {
                    // Checks run in order, so a URL containing both "twitter" and "t.me" gets the
                    // Twitter icon, and anything unmatched gets the website icon.
                    socialUrl.contains("twitter") -> socialSite.setImageResource(R.drawable.icon_twitter)
                    socialUrl.contains("t.me") -> socialSite.setImageResource(R.drawable.icon_telegramgroup)
                    else -> socialSite.setImageResource(R.drawable.icon_delegate_website)
                }
                socialSite.scaleType = ImageView.ScaleType.CENTER_CROP
                socialSite.setOnClickListener {
                    // The tapped link opens in XAppsActivity, passed under the "BROWSER_URL"
                    // extra.
                    startActivity<XAppsActivity>("BROWSER_URL" to socialUrl)
                }
                binding.llSocialMedia.addView(socialSite)
        }
    }
}
