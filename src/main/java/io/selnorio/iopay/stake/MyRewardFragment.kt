/*
 * Shows a wallet's staking rewards as a summary panel and a daily chart, both fed from
 * MyRewardViewModel's LiveData. initData starts the load and subscribes to the results. A new
 * totalReward redraws the summary, and a new dailyRewards list redraws the chart and ends
 * pull-to-refresh. Two int fields, viewMode and rangeIndex, hold the chosen tab and range. The
 * click handlers in initView set them and redraw, so updateSummary and updateChart always read the
 * current field together with the latest LiveData value. Touching a chart point opens a tip placed
 * by showRewardInfo.
 */
package io.selnorio.iopay.stake

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.DateUtils
import app.utils.dp2px
import app.utils.hide
import app.utils.ToastUtils2.normalizeAddress
import app.utils.show
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeRewardEntry
import io.selnorio.iopay.databinding.FragmentMyRewardBinding
import io.selnorio.iopay.wallet.dialog.NoteDialog

class MyRewardFragment :
    BaseBindFragment<MyRewardViewModel, FragmentMyRewardBinding>(R.layout.fragment_my_reward) {

    /**
     * 0: daily 1: total
     */
    private var viewMode = 0

    /**
     * 0: 7 days 1: 14 days 3: 30 days
     */
    private var rangeIndex = 0

    override fun initData() {
        // Loading starts before the observers are attached; LiveData hands each observer the
        // latest value once it subscribes, so an early result is not lost.
        mViewModel.getRewardRecord(normalizeAddress(UserStore.getWalletAddress()))
        mViewModel.totalReward.observe(this) {
            updateSummary()
        }

        // Keeps the chart empty until the first dailyRewards value arrives.
        mBinding.rewardChart.setStockList(null)

        mViewModel.dailyRewards.observe(this) {
            // This observer also ends a pull-to-refresh, so the spinner stops whenever any new
            // list arrives, including one built from cached rows.
            mBinding.refreshLayout.isRefreshing = false
            updateChart()
        }
    }

    override fun initView() {
        mBinding.tvDaily.setOnClickListener {
            viewMode = 0
            updateSummary()
        }
        mBinding.tvTotal.setOnClickListener {
            viewMode = 1
            updateSummary()
        }

        mBinding.tvSevenDays.setOnClickListener {
            rangeIndex = 0
            updateChart()
        }

        mBinding.tvFourteenDays.setOnClickListener {
            rangeIndex = 1
            updateChart()
        }

        mBinding.tvThirtyDays.setOnClickListener {
            rangeIndex = 3
            updateChart()
        }

        mBinding.noRewardNotice.setOnClickListener {
            NoteDialog().apply {
                setIconRes(R.drawable.ic_no_reward_notice)
                setTitle(Utils.getApp().getString(R.string.why_did_i_stake_but_not_receive_rewards))
                setContent(Utils.getApp().getString(R.string.there_is_a_rule_that_hermes_rewards))
            }.show()
        }

        // A refresh reruns the whole load, so cached rows are drawn first and the network result
        // then replaces them.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getRewardRecord(normalizeAddress(UserStore.getWalletAddress()))
        }
    }

    /**
     * Fills the tip with the tapped day's date and its three reward figures, each followed by the
     * network symbol.
     */
    private fun showRewardInfo(x: Float, y: Float, reward: StakeRewardEntry) {
        mBinding.llLineInfo.show()
        reward.run {
            mBinding.tvInfoDate.text = DateUtils.formatMonthDay(date)
            mBinding.tvInfoTotalReward.text =
                "${getString(R.string.total_reward)}: ${this.totalRewardText()} ${UserStore.getNetworkSymbol()}"
            mBinding.tvInfoBurnDropReward.text =
                "${getString(R.string.burndrop_reward)}: ${this.burnDropRewardText()} ${UserStore.getNetworkSymbol()}"
            mBinding.tvInfoStakingReward.text =
                "${getString(R.string.staking_reward)}: ${this.hermesRewardText()} ${UserStore.getNetworkSymbol()}"
        }

        // Runs after the next layout pass, so the tip that was just shown and filled has a
        // measured width and height to clamp against.
        mBinding.llLineInfo.post {
            val tipWidth = mBinding.llLineInfo.width.toFloat()
            val tipHeight = mBinding.llLineInfo.height.toFloat()

            // keep the tip inside the chart area
            val minX = 0f
            // The right edge is ScreenUtils.getScreenWidth() less a 32dp inset and the tip width. coerceIn throws if
            // this drops below 0, so the tip must fit.
            val maxX = ScreenUtils.getScreenWidth() - 32f.dp2px - tipWidth
            // For example, a touch at x = -12 gives a start margin of 0, and a touch past maxX is
            // pulled back to maxX.
            val clampedX = x.coerceIn(minX, maxX)

            val minY = 0f
            // The tip's top is kept between 0 and 200dp less its own height.
            val maxY = 200f.dp2px - tipHeight
            val clampedY = y.coerceIn(minY, maxY)

            // The position is applied as start and top margins, so the tip's layout params must be
            // MarginLayoutParams or this cast fails.
            val params = mBinding.llLineInfo.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = clampedX.toInt()
            params.topMargin = clampedY.toInt()
            mBinding.llLineInfo.layoutParams = params
        }
    }

    /**
     * viewMode 0 shows the latest day's record and 1 shows the totals. The selected label gets
     * color_title and the other gets color_title_sub. Missing values show "0.0" for amounts and
     * "0" for APY.
     */
    private fun updateSummary() {
        if (viewMode == 0) {
            mBinding.tvDaily.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
            mBinding.tvTotal.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title_sub
                )
            )

            // latestReward is posted before totalReward in the view model, so when this runs from
            // the totalReward observer, the day's record is already in place.
            val reward = mViewModel.latestReward.value
            mBinding.tvHermesReward.text = reward?.hermesRewardText() ?: "0.0"
            mBinding.tvBurnDropReward.text = reward?.burnDropRewardText() ?: "0.0"
            mBinding.tvTotalReward.text = reward?.totalRewardText() ?: "0.0"
            mBinding.tvApy.text = reward?.apyText() ?: "0"
        } else {
            mBinding.tvDaily.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title_sub
                )
            )
            mBinding.tvTotal.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))

            mViewModel.totalReward.value.let {
                mBinding.tvHermesReward.text = it?.hermesRewardText() ?: "0.0"
                mBinding.tvBurnDropReward.text = it?.burnDropRewardText() ?: "0.0"
                mBinding.tvTotalReward.text = it?.totalRewardText() ?: "0.0"
                mBinding.tvApy.text = it?.apyText() ?: "0"
            }
        }
    }

    /**
     * Cuts the 30-entry, oldest-first list down to its last 7 or 14 entries, which are the most
     * recent days, and highlights the matching label.
     */
    private fun updateChart() {
        var data = mViewModel.dailyRewards.value

        // A range applies only when the list has enough entries; with 5 entries and rangeIndex 0,
        // this test fails and control falls through to the last branch.
        if (rangeIndex == 0 && (data?.size ?: 0) >= 7) {
            data = data?.subList((data.size - 7), data.size)
            mBinding.tvSevenDays.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
            mBinding.tvFourteenDays.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
            mBinding.tvThirtyDays.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))

        } else if (rangeIndex == 1 && (data?.size ?: 0) >= 14) {
            data = data?.subList((data.size - 14), data.size)
            mBinding.tvSevenDays.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title_sub
                )
            )
            mBinding.tvFourteenDays.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
            mBinding.tvThirtyDays.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title_sub
                )
            )

        } else {
            // This branch covers rangeIndex 3 and any range that lacks enough entries, including a
            // null list before loading ends. It highlights the 30-day label and passes the list
            // uncut.
            mBinding.tvSevenDays.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title_sub
                )
            )
            mBinding.tvFourteenDays.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title_sub
                )
            )
            mBinding.tvThirtyDays.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
        }

        mBinding.rewardChart.setStockList(data)

        // Any open tip refers to the old data, so it is hidden and the touch listener is set again
        // for the new list.
        mBinding.llLineInfo.hide()
        mBinding.rewardChart.setOnCoordinateChangeListener { x, y, reward ->
            showRewardInfo(x, y, reward)
        }
    }
}
