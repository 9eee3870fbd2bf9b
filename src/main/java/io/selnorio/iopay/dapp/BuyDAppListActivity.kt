/*
 * Shows a list of Buy_selnorio items from MyDAppViewModel under the buy_iotx toolbar title.
 * initView attaches a vertical RecyclerView and registers DAppBuyAdapter as the row binder.
 * initData asks the view model to load, then shows each buyDAppsLiveData emission in place of the
 * previous one.
 */
package io.selnorio.iopay.dapp

import app.dapp.adapter.DAppBuyAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.api.BuyDAppQuery
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.dapp.viewmodel.MyDAppViewModel
import io.selnorio.iopay.databinding.ActivityBuyDappBinding

class BuyDAppListActivity : BaseBindToolbarActivity<MyDAppViewModel, ActivityBuyDappBinding>(R.layout.activity_buy_dapp) {

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Replaces the items wholesale and redraws every row, because no diff is computed between the
     * old list and the new one.
     */
    private fun updateList(dapps: List<BuyDAppQuery.Buy_selnorio>) {
        adapter.items = dapps
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        mViewModel.buyDApp()
        mViewModel.buyDAppsLiveData.observe(this) { updateList(it) }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.buy_iotx))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // MultiTypeAdapter picks a binder by item class, so every Buy_selnorio needs this
        // registration before items are bound.
        adapter.register(BuyDAppQuery.Buy_selnorio::class.java, DAppBuyAdapter())
    }
}
