/*
 * Lists the stored records for the current device, filtered by the success extra from the
 * launching intent. The view model loads the device on create. A device result triggers the record
 * query, and each record result either replaces the list on the first page or is appended on later
 * pages. After that the screen shows either the list or the empty layout.
 */
package io.selnorio.iopay.meta.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.database.DeviceEntry
import app.database.RecordEntry
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityMetaHistoryBinding
import io.selnorio.iopay.meta.item.RecordItemBinder

/**
 *  Meta history history
 */
class MetaHistoryActivity: BaseBindToolbarActivity<MetaHistoryViewModel, ActivityMetaHistoryBinding>(R.layout.activity_meta_history) {

    private val adapter = MultiTypeAdapter()
    /**
     * A missing extra becomes empty, which the view model treats like any value other than "1", so
     * failed records are queried.
     */
    private val successExtra : String by lazy {
        intent.getStringExtra("success") ?: ""
    }

    override fun initEvent() {
        mViewModel.deviceLiveData.observe(this, ::applyDeviceResult)
        mViewModel.recordsLiveData.observe(this, ::applyRecordList)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.history))
        adapter.register(RecordEntry::class.java, RecordItemBinder(successExtra))
        mBinding.contentRecyclerView.adapter = adapter
        mBinding.contentRecyclerView.layoutManager = LinearLayoutManager(this)
        // refresh
        mBinding.refreshLayout.setOnRefreshListener {
            reloadRecords()
        }
    }

    private fun applyDeviceResult(data: DeviceEntry?) {
        if (data == null) {
            mBinding.contentRecyclerView.visibility = View.GONE
            mBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            // The query uses the view model's current page, which is reset to 1 on create.
            mViewModel.queryRecordByImei(data.imei, successExtra)
        }
    }

    private fun applyRecordList(data: List<RecordEntry>) {
        mBinding.refreshLayout.isRefreshing = false
        if (mViewModel.page <= 1) {
            // set
            adapter.items = data
            adapter.notifyDataSetChanged()
        } else {
            // load more
            val dataList = adapter.items
            val newDataList = dataList.toMutableList()
            newDataList.addAll(data)
            adapter.items = newDataList
            // The inserted range starts at the old size. With 20 items shown and 20 new ones, it
            // notifies positions 20 to 39.
            adapter.notifyItemRangeInserted(newDataList.size - data.size, data.size)
        }
        if (adapter.getItemCount() <= 0) {
            mBinding.contentRecyclerView.visibility = View.GONE
            mBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            mBinding.contentRecyclerView.visibility = View.VISIBLE
            mBinding.emptyLayout.visibility = View.GONE
        }
    }

    private fun reloadRecords() {
        // Page goes back to 1 so the result replaces the list instead of being appended.
        mViewModel.page = 1
        mViewModel.queryRecordByImei(mViewModel.deviceLiveData.value?.imei, successExtra)
    }

}
