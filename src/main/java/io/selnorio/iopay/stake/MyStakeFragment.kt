/*
 * Shows the current wallet's stake buckets and their summary totals, and warns when the bucket set
 * for compound interest is missing or not auto-staking. initData asks the view model to load the
 * list, then observes three LiveData streams: the bucket list switches between the empty view and
 * the list, the summary fills the total labels, and the compound index drives the warning icon.
 * The compound check reads the bucket list's current value, so its result depends on whether that
 * list has already arrived. Pull-to-refresh and every AccountEvent reload the list for
 * UserStore.walletAddress.
 */
package io.selnorio.iopay.stake

import app.stake.adapter.BucketAdapter
import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import app.model.AccountEvent
import app.utils.hide
import app.utils.show
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.BuyDAppListActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import io.selnorio.iopay.databinding.FragmentMyStakeBinding
import io.selnorio.iopay.wallet.dialog.NoteDialog
import java.math.BigInteger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.staking.CompositeVoteBucketInfo
import app.staking.ContractAddresses
import app.util.GlobalState
import app.util.TokenBalanceUtils
import wallet.web3.StakingCallEncoder
import wallet.web3.Web3Repository

@SuppressLint("NotifyDataSetChanged")
class MyStakeFragment : BaseBindFragment<MyStakeViewModel, FragmentMyStakeBinding>(
    R.layout.fragment_my_stake
) {

    /**
     * Filled only by the bucket observer; each StakeBucketEntry row is drawn by the BucketAdapter
     * registered in initView.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter()


    override fun initData() {
        // The spinner is hidden only when the bucket list emits, not when the summary does.
        showLoading()
        mViewModel.loadStakeList(UserStore.walletAddress)
        mViewModel.stakeBuckets.observe(this) { buckets: List<StakeBucketEntry> ->
            mBinding.btnCompound.setEnabled(GlobalState.wallet?.isWatch != true)
            hideLoading()
            mBinding.swipeRefreshLayout.setRefreshing(false)
            // When the list is empty, the adapter keeps its previous items; they are hidden rather
            // than cleared.
            if (buckets.isEmpty()) {
                //show empty view
                mBinding.llEmpty.show()
                mBinding.recyclerView.hide()
                mBinding.llEmptyInfo.show()
                mBinding.llStakeInfo.hide()
            } else {
                mBinding.llEmpty.hide()
                mBinding.recyclerView.show()
                mBinding.llEmptyInfo.hide()
                mBinding.llStakeInfo.show()
                // The whole list is swapped and every row redrawn, which is why the class
                // suppresses the NotifyDataSetChanged lint.
                adapter.items = buckets
                adapter.notifyDataSetChanged()
            }

        }
        mViewModel.stakeSummary.observe(
            this,
        ) { summary: CompositeVoteBucketInfo ->
            mBinding.tvTotalAmount.text =
                "${TokenBalanceUtils.formatBalance(summary.totalAmount.toString())} ${UserStore.networkSymbol}"
            mBinding.tvTotalVotes.text =
                getString(
                    R.string.votes,
                    TokenBalanceUtils.formatDisplayBalance(TokenBalanceUtils.formatBalance(summary.totalVotes.toString()))
                )

            mBinding.tvEligible.text =
                "${TokenBalanceUtils.formatBalance(summary.eligible.toString())} ${UserStore.networkSymbol}"

            mBinding.tvBuckets.text = getString(R.string.buckets, summary.eligibleCount.toString())

            mBinding.tvPendingUnstaked.text =
                "${TokenBalanceUtils.formatBalance(summary.pendingUnstaked.toString())} ${UserStore.networkSymbol}"

            mBinding.tvWithdrawAmount.text =
                "${TokenBalanceUtils.formatBalance(summary.withDrawAmount.toString())} ${UserStore.networkSymbol}"
        }

        mViewModel.compoundIndex.observe(
            this,
        ) { integer: BigInteger ->
            if (integer > BigInteger.ZERO) {
                // Only contract-type-0 buckets are searched, matching on the decimal string, so
                // index 12 matches a bucket whose index is "12". If the list has not loaded yet,
                // the result is null.
                val stakeBucket = mViewModel.stakeBuckets.value?.filter {
                    it.stakeContractType() == 0
                }?.find { num ->
                    num.index == integer.toString()
                }
                // No matching bucket: the dialog names the index and offers no action.
                if (stakeBucket == null) {
                    mBinding.ivWarning.show()
                    mBinding.ivWarning.setOnClickListener {
                        NoteDialog().apply {
                            setContent(Utils.getApp()
                                .getString(
                                    R.string.your_compound_interest_bucket_has_been_successfully,
                                    integer.toString()
                                ))
                        }.show()
                    }
                } else {
                    // The bucket exists but is not auto-staking, so the dialog's button lets the
                    // user send the compound call.
                    if (!stakeBucket.autoStake) {
                        mBinding.ivWarning.show()
                        mBinding.ivWarning.setOnClickListener {
                            NoteDialog().apply {
                                setContent(Utils.getApp()
                                    .getString(
                                        R.string.your_compound_interest_bucket_no_has_been_transferred,
                                        stakeBucket.index
                                    ))
                                setButtonText(Utils.getApp().getString(R.string.go_now))
                                setConfirmListener {
                                    submitCompound()
                                }
                            }.show()
                        }
                    } else {
                        // Reached only when the bucket exists and autoStake is true.
                        mBinding.ivWarning.hide()
                    }
                }
            }
        }

    }

    // Sends the compound transaction for the current wallet; the result callbacks do nothing.
    private fun submitCompound() {
        // The call goes to the staking contract address and is encoded from the compound index, or
        // from zero if none has been observed.
        Web3Repository.sendTransaction(
            System.currentTimeMillis(),
            UserStore.walletAddress,
            ContractAddresses.getStakingAddress(),
            StakingCallEncoder.encodeRegisterValue(mViewModel.compoundIndex.value ?: BigInteger.ZERO),
            null,
            "",
            "",
            "",
            null,
            confirm = {},
            response = { _, _, _ -> }
        )
    }

    override fun initView() {
        mBinding.btnBuy.setOnClickListener {
            startActivity(Intent(activity, BuyDAppListActivity::class.java))
        }

        val wallet = GlobalState.wallet
        // Watch-only wallets get a dimmed, disabled button.
        if (wallet != null && wallet.isWatch) {
            mBinding.btnCompound.setAlpha(0.5f)
            mBinding.btnCompound.setEnabled(false)
        } else {
            mBinding.btnCompound.setAlpha(1f)
            mBinding.btnCompound.setEnabled(true)
        }
        mBinding.btnCompound.setOnClickListener {
            // Either value may be null if the view model has not emitted yet. Only type-0,
            // auto-staking buckets are passed on.
            val stakeBuckets =
                mViewModel.stakeBuckets.value?.filter { it.stakeContractType() == 0 && it.autoStake }
            val index = mViewModel.compoundIndex.value
            CompoundBucketActivity.start(
                requireContext(), index, stakeBuckets
            )
        }
        // The refresh spinner is stopped by the bucket observer when the reloaded list arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.loadStakeList(UserStore.walletAddress)
        }

        mBinding.btnStake.setOnClickListener {
            startActivity(Intent(requireContext(), StakeTypeActivity::class.java))
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter

        adapter.register(StakeBucketEntry::class.java, BucketAdapter())
    }

    /**
     * Any account change reloads the list on the main thread, because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountEvent) {
        mViewModel.loadStakeList(UserStore.walletAddress)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
