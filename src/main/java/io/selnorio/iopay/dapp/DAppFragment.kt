/*
 * Builds the DApp discovery screen: a pager of per-category pages with matching tabs, plus search,
 * scan, an all-categories menu and pull-to-refresh. Each categories emission from
 * DiscoverViewModel rebuilds the pager and tabs in showCategories, and selectedTab carries the
 * chosen position across rebuilds. When a refresh result arrives, a RefreshDAppEvent is posted so
 * DAppCategoryFragment pages reload. Search, scan, menu and tab selection also log analytics
 * events.
 */
package io.selnorio.iopay.dapp

import rc.Analytics as FirebaseLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.RefreshDAppEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.selnorio.api.DAppCategoriesQuery
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.dialog.DAppTabsDialog
import io.selnorio.iopay.dapp.item.VpFragmentPager
import io.selnorio.iopay.dapp.viewmodel.DiscoverViewModel
import io.selnorio.iopay.databinding.FragmentDappBinding
import io.selnorio.iopay.databinding.ViewTabDappBinding
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.xapp.SearchXAppsActivity
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.Fragment
import java.util.ArrayList

class DAppFragment :
    BaseBindFragment<DiscoverViewModel, FragmentDappBinding>(R.layout.fragment_dapp) {

    /**
     * Holds the index of the last selected tab. It survives category reloads, so showCategories
     * reopens the same page and configureTab colours that tab.
     */
    var selectedTab: Int = 0

    /**
     * Keeps the mediator and listener so the next showCategories can detach the old mediator and
     * remove the old listener before attaching new ones. Without this, every reload would stack
     * another listener on the same TabLayout.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun initData() {
        mViewModel.loadDAppsCategory()
        mViewModel.getCategories().observe(this) { onCategoriesLoaded(it) }
        mViewModel.loadDApps()
        mViewModel.getUpdateStatus().observe(this) { onRefreshFinished(it) }
    }

    /**
     * Pull-to-refresh reloads both the DApps and the categories. Either observer set up in
     * initData turns the spinner off when its result arrives.
     */
    private fun refreshDApps() {
        mViewModel.fetchDApps(true)
        mViewModel.loadDAppsCategory()
    }

    /**
     * Inflates a custom view for each tab. The hot icon shows only when hot is exactly true, so
     * null hides it. Only the tab at selectedTab starts in color_title; the other tabs keep the
     * layout's text colour until the listener recolours them.
     */
    private fun configureTab(
        categories: List<DAppCategoriesQuery.Dapp_category>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        val binding = ViewTabDappBinding.inflate(LayoutInflater.from(requireContext()))
        binding.hotIcon.visibility = if (categories[position].hot == true)
            View.VISIBLE
        else
            View.GONE

        if (position == selectedTab) {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_title
                )
            )
        }
        binding.tvName.text = categories[position].name
        tab.customView = binding.root
    }

    private fun onCategoriesLoaded(categories: List<DAppCategoriesQuery.Dapp_category>) {
        mBinding.refreshLayout.isRefreshing = false
        showCategories(categories)
    }

    /**
     * The isSuccess value is not read. The spinner stops and RefreshDAppEvent is posted for any
     * value, so category pages reload after both success and failure.
     */
    private fun onRefreshFinished(isSuccess: Boolean?) {
        mBinding.refreshLayout.isRefreshing = false
        EventBus.getDefault().post(RefreshDAppEvent())
    }

    override fun initView() {
        mBinding.searchLayout.setOnClickListener { onSearchClick(it) }
        mBinding.scanIcon.setOnClickListener { onScanClick(it) }
        mBinding.tabsAllIcon.setOnClickListener { onMenuClick(it) }
        mBinding.refreshLayout.setOnRefreshListener { refreshDApps() }
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(activity, SearchXAppsActivity::class.java))
        FirebaseLogger.instance
            .logEvent("action_browser_search_page_click_input")
    }

    private fun onScanClick(view: View) {
        IoScanQRCodeActivity.start(requireContext())
        FirebaseLogger.instance
            .logEvent("action_browser_scan")
    }

    private fun onMenuClick(view: View) {
        // Before categories first arrive the value is null, and the menu then only logs the click.
        val categories = mViewModel.getCategories().value
        if (categories != null) {
            val dialog = DAppTabsDialog(
                categories[mBinding.tabLayout.selectedTabPosition],
                categories
            )
            // The dialog hands back the chosen index as an untyped value, and the cast requires it
            // to be an Int. Moving the pager then updates the tab row through the mediator.
            dialog.categorySelectListener = {
                selectTab(it as Int)
            }
            // Using the current time as the tag gives each shown dialog its own tag.
            dialog.show(childFragmentManager, "${System.currentTimeMillis()}")
        }
        FirebaseLogger.instance.logEvent("action_browser_menu_all")
    }

    /***
     * tabsDialog选中某一项后
     */
    private fun selectTab(i: Int) {
        mBinding.viewPager.currentItem = i
    }

    private fun showCategories(categories: List<DAppCategoriesQuery.Dapp_category>) {
        tabMediator?.detach()
        tabSelectedListener?.let { mBinding.tabLayout.removeOnTabSelectedListener(it) }
        val fragments = ArrayList<Fragment>()
        // A category named exactly Home gets the hot page. Every other category gets a
        // DAppCategoryFragment with its banner and the default showChain of true.
        categories.forEach { category ->
            if (category.name == "Home") fragments.add(DAppHotFragment.createFragment()) else fragments.add(
                DAppCategoryFragment.newInstance(category.name, category.category_banner)
            )
        }
        mBinding.viewPager.adapter = VpFragmentPager(this, fragments)
        // Keeps every category page alive off screen, so pages are not recreated while swiping.
        // For example, 6 categories allow up to 6 retained pages on each side.
        mBinding.viewPager.offscreenPageLimit = categories.size
        // Restores the remembered page without a scroll animation.
        mBinding.viewPager.setCurrentItem(selectedTab, false)

        tabMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            configureTab(categories, tab, position)
        }
        tabMediator?.attach()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvName)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))

                // A null tab falls back to position 0. The category name at that position is
                // lowercased before it is sent as the analytics parameter.
                selectedTab = tab?.position ?: 0
                val name = categories[selectedTab].name
                FirebaseLogger.instance.logEventWithParams(
                    "action_browser_menu",
                    Bundle().apply {
                        putString("category", name.lowercase())
                    })
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvName)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
            }
        }.also { tabSelectedListener = it })
    }
}
