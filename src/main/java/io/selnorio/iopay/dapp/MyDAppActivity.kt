/*
 * Shows the user's saved DApps as a list and lets them filter it by search text or delete entries.
 * The list always shows whatever myDAppsLiveData last emitted. A finished deletion, signalled
 * through deleteResultLiveData, clears the search box and reloads the full list.
 */
package io.selnorio.iopay.dapp

import app.dapp.adapter.DAppCategoryAdapter
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.dapp.viewmodel.MyDAppViewModel
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.databinding.ActivityMyDappBinding
import org.apache.commons.lang3.StringUtils

class MyDAppActivity : BaseBindToolbarActivity<MyDAppViewModel, ActivityMyDappBinding>(R.layout.activity_my_dapp) {

    private val adapter = MultiTypeAdapter()

    override fun initData() {
        mViewModel.loadMyDApps()
        mViewModel.myDAppsLiveData.observe(this) {
            // The whole item list is swapped and redrawn with notifyDataSetChanged, with no
            // diffing.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        // Once a DApp is deleted, clear the search and reload the full list
        mViewModel.deleteResultLiveData.observe(this) {
            mBinding.searchEditText.setText("")
            mViewModel.loadMyDApps()
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.dapps))

        val discoverDAppAdapter = DAppCategoryAdapter(supportFragmentManager, true)
        // In this screen the row callback deletes: the URL it reports goes straight to deleteDApp.
        discoverDAppAdapter.urlCallback = { url ->
            mViewModel.deleteDApp(url)
        }
        // Only DiscoverDApps items get a binder, so every item in the list must be of that type.
        adapter.register(DiscoverDApps::class.java, discoverDAppAdapter)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Trimming makes a query of only spaces count as blank; for example, "  "
                    // becomes empty.
                    val text = StringUtils.trim(it.toString()).toString()
                    // An empty or blank query restores the full list instead of searching.
                    if (StringUtils.isBlank(text)) {
                        mViewModel.loadMyDApps()
                    } else {
                        mViewModel.loadSearchDApps(text)
                    }
                }
            }

        })
    }
}
