/*
 * Shows a searchable, refreshable list of delegates taken from GlobalState.accountList and hands
 * the tapped entry back to the screen that opened it. start stores the callback in a companion
 * field before launching, and the item adapter calls it and then closes the activity. Search and
 * pull-to-refresh both rebuild the adapter's items from that shared list.
 */
package io.selnorio.iopay.stake

import app.stake.adapter.DelegateAdapter
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityDelegateBinding
import app.push.TransferEntryMapRepo
import app.delegate.query.DelegateQuery
import app.util.GlobalState

@Suppress("DEPRECATION")
class DelegateActivity : BaseBindToolbarActivity<BaseViewModel, ActivityDelegateBinding>(R.layout.activity_delegate) {

    private val presenter by lazy { TransferEntryMapRepo() }
    private val adapter= MultiTypeAdapter()

    companion object{
        // Static, so it keeps the callback from one start call until the next one replaces it.
        // With a null callback, selecting an item only closes the screen.
        private var selectionCallback:((DelegateQuery.DelegateItem)->Unit)?=null
        fun start(context: Context,callback: ((DelegateQuery.DelegateItem)->Unit)?){
            selectionCallback=callback
            context.startActivity(Intent(context,DelegateActivity::class.java))
        }

    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // If accountList is null here, the list starts empty.
        GlobalState.accountList?.let {
            adapter.items = it
        }
        adapter.register(DelegateQuery.DelegateItem::class.java, DelegateAdapter().also { delegateAdapter ->
            delegateAdapter.onItemSelected = {
                selectionCallback?.invoke(it)
                finish()
            }
        })

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the search restores the full list.
                if (s.toString().isEmpty()) {
                    GlobalState.accountList?.let {
                        adapter.items = it
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    GlobalState.accountList?.let { delegates ->
                        adapter.run {
                            // Matching is a case-sensitive substring test on name, and delegates
                            // with a null name never match. For example, "abc" matches "xabcy" but
                            // not "ABC".
                            items = delegates.filter { delegate -> delegate.name?.contains(s.toString()) ?: false}
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        mBinding.refreshLayout.setOnRefreshListener {
            // When getStakeName calls back, the spinner stops and the list reloads in full from
            // accountList, dropping any active search filter while the search text stays in the
            // box.
            presenter.getStakeName(""){
                mBinding.refreshLayout.setRefreshing(false)
                GlobalState.accountList?.let { delegates ->
                    adapter.items = delegates
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
