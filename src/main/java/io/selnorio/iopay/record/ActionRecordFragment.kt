/*
 * Shows the action records for one chain and contract. The ActionRecordViewModel loads them, and
 * every value its records LiveData emits replaces the whole adapter list. EntryBinder callbacks
 * turn taps on an entry into dialogs shown in childFragmentManager, each followed by an analytics
 * event. A reload is started by swipe-to-refresh and by EventBus refresh, account, network and
 * all-network events, and only the RefreshEvent cancels the view model's jobs first.
 */
package io.selnorio.iopay.record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.selnorio.iopay.ui.binder.EntryBinder
import com.drakeet.multitype.MultiTypeAdapter
import app.model.AccountEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import app.model.SwitchAllNetworkEvent
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.databinding.FragmentRecordBinding
import io.selnorio.iopay.record.dialog.CancelUpDialog
import io.selnorio.iopay.record.dialog.SpeedUpDialog
import io.selnorio.iopay.wallet.dialog.TransferEmptyHashDialog
import io.selnorio.iopay.wallet.dialog.TransferShareDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil

class ActionRecordFragment : BaseBindFragment<ActionRecordViewModel, FragmentRecordBinding>(R.layout.fragment_record) {
    // Falls back to 1 only when no arguments were passed.
    private val chainId by lazy {
        // If arguments exist but lack the "chainId" key, Bundle.getInt yields 0, not 1.
        arguments?.getInt("chainId") ?: 1
    }

    private val contract by lazy {
        // Empty when there are no arguments or no "contract" key, and passed unchanged to every
        // loadRecords call.
        arguments?.getString("contract") ?: ""
    }

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        // Each callback receives the tapped item, shows the matching dialog and then logs its own
        // event name.
        val entryBinder = EntryBinder().apply {
            onShareClick {
                TransferShareDialog(it).show(
                    childFragmentManager,
                    System.currentTimeMillis().toString()
                )
                FirebaseLogger.logEvent("action_activities_txn_info_share")
            }

            onEmptyHashClick {
                TransferEmptyHashDialog(it).show(
                    childFragmentManager,
                    System.currentTimeMillis().toString()
                )
                FirebaseLogger.logEvent("action_activities_txn_info")
            }

            onSpeedUpClick {
                SpeedUpDialog(it).show(
                    childFragmentManager,
                    System.currentTimeMillis().toString()
                )
                FirebaseLogger.logEvent("action_activities_pending_txn_speed_up")
            }

            onCancelClick {
                CancelUpDialog(it).show(childFragmentManager, System.currentTimeMillis().toString())
                FirebaseLogger.logEvent("action_activities_pending_txn_cancel")
            }
        }
        // ActionRecordEntry is the only registered item type, so the record list feeds the adapter
        // directly.
        adapter.register(ActionRecordEntry::class.java, entryBinder)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        PageEventUtil.logEvent("activities")
    }

    override fun initData() {
        // Loading starts before observing, which is fine because LiveData hands its latest value
        // to an observer once it becomes active.
        mViewModel.loadRecords(chainId, contract)
        mViewModel.records.observe(this) {
            // Every emission stops the spinner. An empty or null list shows llEmpty, and anything
            // else hides it.
            mBinding.swipeRefreshLayout.isRefreshing = false
            mBinding.llEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.items = it
            // There is no diffing, so the whole list is redrawn each time.
            adapter.notifyDataSetChanged()
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.loadRecords(chainId, contract)
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActionListEvent(event: RefreshEvent) {
        // Only this event cancels running jobs before reloading, while the other events start a
        // load on top of any that is still running.
        mViewModel.cancelAllJob()
        mViewModel.loadRecords(chainId, contract)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActionListEvent(event: AccountEvent) {
        mViewModel.loadRecords(chainId, contract)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshActionListEvent(event: NetworkPair) {
        mViewModel.loadRecords(chainId, contract)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAllNetworkEvent(event: SwitchAllNetworkEvent) {
        mViewModel.loadRecords(chainId, contract)
    }

    companion object
}
