/*
 * Shows one DApp category as an optional row of chains above a list of DiscoverDApps. newInstance
 * passes the category name, banner image and link, and the chain flag through fragment arguments.
 * initView registers the row binders and subscribes to EventBus. initData loads the chains and
 * queries the category with an empty chain name. Picking a chain through the binder's
 * networkCallback, an AccountName event carrying a new name, or a RefreshDAppEvent re-queries the
 * view model, and each LiveData emission replaces the adapter contents wholesale.
 */
package io.selnorio.iopay.dapp

import app.dapp.adapter.DAppCategoryAdapter
import app.dapp.adapter.DAppChainAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.model.AccountName
import app.model.RefreshDAppEvent
import io.selnorio.api.DAppCategoriesQuery
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.bean.DAppChainBean
import io.selnorio.iopay.dapp.viewmodel.DAppCategoryViewModel
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.databinding.FragmentDappCategoryBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DAppCategoryFragment :
    BaseBindFragment<DAppCategoryViewModel, FragmentDappCategoryBinding>(R.layout.fragment_dapp_category) {

    /**
     * Arguments are read lazily on first access, so these values are fixed for the life of the
     * fragment instance.
     */
    private val category by lazy {
        readCategory()
    }
    private val bannerImage by lazy {
        readBannerImage()
    }
    private val bannerLink by lazy {
        readBannerLink()
    }
    private val showChain by lazy {
        readShowChain()
    }

    companion object Factory {
        fun newInstance(
            category: String?,
            banner: DAppCategoriesQuery.Category_banner? = null,
            showChain: Boolean = true
        ): Fragment {
            return DAppCategoryFragment().apply {
                val bundle = Bundle()
                // A null category is stored as an empty string, so the queries never receive null.
                // The banner keys are written only when a banner exists; otherwise the readers
                // below fall back to empty strings.
                bundle.putString("category", category ?: "")
                if (banner != null) {
                    bundle.putString("bannerImage", banner.image)
                    bundle.putString("bannerLink", banner.link)
                }
                bundle.putBoolean("showChain", showChain)
                arguments = bundle
            }
        }
    }

    private val chainAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val dappAdapter: MultiTypeAdapter = MultiTypeAdapter()


    private fun createChainBinder(): DAppChainAdapter {
        return DAppChainAdapter()
    }

    /**
     * A single instance is created on first use and shared by initView and both event handlers, so
     * they all read and write the same selectedName.
     */
    private val chainBinder: DAppChainAdapter by lazy {
        createChainBinder()
    }

    private fun readBannerImage(): String {
        return arguments?.getString("bannerImage") ?: ""
    }

    private fun readBannerLink(): String {
        return arguments?.getString("bannerLink") ?: ""
    }

    private fun readCategory(): String {
        return arguments?.getString("category") ?: ""
    }

    /**
     * Returns Boolean?, which is null when there are no arguments. The visibility check in
     * initView compares it with == true, so null hides the chain row just as false does.
     */
    private fun readShowChain() = arguments?.getBoolean("showChain")

    private fun updateChains(chains: ArrayList<DAppChainBean>) {
        chainAdapter.items = chains
        chainAdapter.notifyDataSetChanged()
    }

    private fun updateDApps(discovers: List<DiscoverDApps>?) {
        // Null and empty lists both show the empty layout and leave the previous adapter items
        // untouched.
        if (discovers.isNullOrEmpty()) {
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyLayout.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            dappAdapter.items = discovers
            dappAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws every chain row through the binder's own adapter, then re-queries this category with
     * the chosen chain name.
     */
    private fun onChainSelected(name: String) {
        chainBinder.adapter.notifyDataSetChanged()
        mViewModel.queryDApps(category, name)
    }

    override fun initData() {
        mViewModel.loadChainList()
        mViewModel.chainsLiveData.observe(this) { updateChains(it) }
        // The first query uses an empty chain name because no chain has been picked yet.
        mViewModel.queryDApps(category, "")
        mViewModel.discoversLiveData.observe(this) { updateDApps(it) }
    }

    override fun initView() {
        // Paired with unregister in onDestroy. The two @Subscribe handlers below receive events
        // only while this registration is active.
        EventBus.getDefault().register(this)
        mBinding.llChain.visibility = if (showChain == true) View.VISIBLE else View.GONE
        val categoryAdapter = DAppCategoryAdapter(childFragmentManager).apply {
            this.headImage = bannerImage
            this.headLink = bannerLink
        }
        dappAdapter.register(DiscoverDApps::class.java, categoryAdapter)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = dappAdapter

        mBinding.recyclerViewCategory.layoutManager =
            LinearLayoutManager(requireContext())
        chainBinder.networkCallback = {
            onChainSelected(it)
        }
        chainAdapter.register(DAppChainBean::class.java, chainBinder)
        mBinding.recyclerViewCategory.adapter = chainAdapter
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * DAppFragment posts this event after its pull-to-refresh result arrives. The handler reloads
     * the chains and repeats the query with the chain currently held by the binder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDAppEvent(event: RefreshDAppEvent) {
        // 通知DApp刷新
        mViewModel.loadChainList()
        mViewModel.queryDApps(category, chainBinder.selectedName)
    }

    /**
     * Shares its name with the handler above but takes a different parameter type, so EventBus
     * routes AccountName events here. When the name equals the current selection nothing happens.
     * Otherwise the selection is stored, all chain rows are redrawn and the list is re-queried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDAppEvent(event: AccountName) {
        // 通知DApp刷新
        if (chainBinder.selectedName != event.name) {
            chainBinder.selectedName = event.name
            chainAdapter.notifyDataSetChanged()
            mViewModel.queryDApps(category, chainBinder.selectedName)
        }
    }
}
