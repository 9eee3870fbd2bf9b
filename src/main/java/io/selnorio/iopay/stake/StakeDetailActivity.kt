/*
 * Shows one stake bucket read-only and opens the action dialog for it. The bucket is handed over
 * through a static field that start() sets before the launch. initView() fills each view from that
 * bucket and looks up its candidate in GlobalState.accountList. The screen subscribes to EventBus
 * and closes on EditSuccessEvent.
 */
package io.selnorio.iopay.stake

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.Utils
import org.greenrobot.eventbus.Subscribe
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.ActivityStakeDetailBinding
import io.selnorio.iopay.stake.dialog.StakeActionDialog
import app.model.EditSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import app.utils.ViewUtils
import app.utils.ToastUtils2.toBigDecimal
import app.util.DateUtils
import app.util.GlobalState
import app.util.TokenBalanceUtils

class StakeDetailActivity : BaseBindToolbarActivity<BaseViewModel, ActivityStakeDetailBinding>(R.layout.activity_stake_detail) {

    companion object Launcher {
        /**
         * Static hand-off used instead of Intent extras: each start() call overwrites it, and
         * nothing in this class clears it.
         */
        private var selectedEntry: StakeBucketEntry? = null

        fun start(context: Context, bucket: StakeBucketEntry) {
            selectedEntry = bucket
            context.startActivity(Intent(context, StakeDetailActivity::class.java))
        }
    }

    override fun useEventBus(): Boolean = true

    override fun initView() {
        setToolbarTitle(getString(R.string.bucket))
        // With no bucket set, only the title is applied and the other views keep their layout
        // defaults.
        val entry = selectedEntry ?: return
        // Resolve candidate info
        val candidate = GlobalState.accountList?.find { it.candidate == entry.candidateAddress }
        // find yields null when the account list is null or no candidate address matches. The
        // placeholder drawable is then used, and the name view below is set to null.
        ViewUtils.loadImage(mBinding.ivLogo, candidate?.meta?.logo, R.drawable.icon_bucket_candidate)
        mBinding.tvIndex.text = "No." + entry.index
        mBinding.tvAmount.text = TokenBalanceUtils.formatAmount(entry.stakedAmount, 18) + " " + UserStore.getNetworkSymbol()
        // Votes are formatted with the same 18 as the amount, then toBigInteger drops the
        // fraction, so a formatted value of 1234.56 is displayed from 1234.
        val votesStr = TokenBalanceUtils.formatDisplayBalance(
            toBigDecimal(TokenBalanceUtils.formatAmount(entry.bucketVotes.toString(), 18)).toBigInteger().toString()
        )
        mBinding.tvVotes.text = getString(R.string.votes, votesStr)

        mBinding.tvCandidateName.text = candidate?.name
        // Duration in days and the start date
        val dayNum = Utils.getApp().resources.getQuantityString(R.plurals.day_num, entry.stakedDuration, entry.stakedDuration)
        // The start time is multiplied by 1000, so it is read as seconds and passed to formatDate
        // as milliseconds.
        val dateStr = DateUtils.formatDate(entry.stakeStartTime.toLong() * 1000L)
        mBinding.tvDuration.text = dayNum + "(" + getString(R.string.from_day) + dateStr + ")"
        // Auto-stake (off/on)
        mBinding.tvAutoStake.text = getString(if (entry.autoStake) R.string.on else R.string.off)
        // Status (simple)
        mBinding.tvStatus.text = entry.stakeStateTextSimple()
        // Burn-drop info only for auto-staked buckets of at least 91 days
        mBinding.llBurnDrop.visibility = if (entry.stakedDuration >= 91 && entry.autoStake) View.VISIBLE else View.GONE
        // NFT tips for buckets of a non-native stake contract
        mBinding.llNftTips.visibility = if (entry.stakeContractType() != 0) View.VISIBLE else View.GONE

        // Disable action if watch
        if (GlobalState.wallet?.isWatch == true) {
            mBinding.tvAction.alpha = 0.5f
            mBinding.tvAction.isEnabled = false
        } else {
            mBinding.tvAction.alpha = 1f
            mBinding.tvAction.isEnabled = true
        }

        // Action button
        mBinding.tvAction.setOnClickListener {
            // Using the current time as the tag gives each shown dialog a distinct fragment tag.
            StakeActionDialog(entry).show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Any EditSuccessEvent closes this screen, including the one that WithdrawStakeActivity posts
     * after a withdrawal returns a hash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditSuccessEvent) {
        finish()
    }
}
