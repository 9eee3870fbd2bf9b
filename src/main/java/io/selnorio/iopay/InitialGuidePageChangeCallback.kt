/*
 * Makes the guide's bottom button either a step to the next page or, on the last page, an exit.
 * The exit records the guide as seen, opens the user agreement and closes the guide.
 */
package io.selnorio.iopay

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.wallet.add.UserAgreementActivity
import app.util.GlobalState

internal class InitialGuidePageChangeCallback(
    private val activity: InitialGuideActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val binding = activity.guideBinding
        binding.startEnjoyText.apply {
            // With three guide items, positions 0 and 1 advance the pager and position 2 ends the
            // guide. Each selection replaces the earlier click listener.
            if (position == GlobalState.guideItems.size - 1) {
                text = activity.getString(R.string.get_started)
                setOnClickListener {
                    activity.startActivity(Intent(activity, UserAgreementActivity::class.java))
                    SPUtils.getInstance().put("sp_initial_guide", true)
                    activity.finish()
                }
            } else {
                text = activity.getString(R.string.next_pf)
                setOnClickListener { binding.guideViewPager.currentItem = position + 1 }
            }
        }
    }
}
