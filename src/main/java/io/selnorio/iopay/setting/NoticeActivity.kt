/*
 * Shows NoticeViewModel's notices in a list. Tapping one opens its detail and marks it read. The
 * toolbar action marks all loaded notices read.
 */
package io.selnorio.iopay.setting

import app.ui.adapter.NoticeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.NoticeEntry
import io.selnorio.iopay.databinding.ActivityNoticeBinding

class NoticeActivity :
    BaseBindToolbarActivity<NoticeViewModel, ActivityNoticeBinding>(R.layout.activity_notice) {

    private val adapter = MultiTypeAdapter()

    override fun initView() {
        setToolbarTitle(getString(R.string.notice))
        setToolbarSubmitText(getString(R.string.read_all))
        setToolbarSubmitClick {
            // Before notices has a value, the returned null makes the tap do nothing.
            mViewModel.markAllRead(mViewModel.notices.value ?: return@setToolbarSubmitClick)
        }

        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = adapter

        adapter.register(NoticeEntry::class.java, NoticeAdapter().apply {
            itemClickListener = {
                NoticeDetailActivity.start(this@NoticeActivity, it)
                mViewModel.markRead(it)
            }
        })

    }

    override fun initData() {
        mViewModel.loadNotices()
        // Each emission replaces the whole item list and redraws every row.
        mViewModel.notices.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }
}
