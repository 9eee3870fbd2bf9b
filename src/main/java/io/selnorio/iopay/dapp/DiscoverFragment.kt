/*
 * Hosts three child pages, dApps, news and depin, inside flDiscover under one TabLayout. Tab
 * positions 0, 1 and 2 map to those fragments. Selecting a tab shows one fragment and hides the
 * other two, and it swaps the title colours. A NewsRedDotEvent from EventBus turns on a red dot on
 * the news tab. Selecting the news or depin tab turns its dot off.
 */
package io.selnorio.iopay.dapp

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.NewsRedDotEvent
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil
import com.google.android.material.tabs.TabLayout
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.FragmentDiscoverBinding
import io.selnorio.iopay.databinding.ViewTabRedDotBinding
import io.selnorio.iopay.home.DepinFragment
import io.selnorio.iopay.home.NewsFragment
import app.utils.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment :
    BaseBindFragment<BaseViewModel, FragmentDiscoverBinding>(R.layout.fragment_discover) {

    /**
     * The lookup by tag reuses an instance the child fragment manager restored after recreation
     * instead of building a second one next to it.
     */
    private val dAppFragment by lazy {
        (childFragmentManager.findFragmentByTag("dAppFragment") as? DAppFragment) ?: DAppFragment()
    }
    private val newsFragment by lazy {
        (childFragmentManager.findFragmentByTag("newsFragment") as? NewsFragment) ?: NewsFragment()
    }
    private val depinFragment by lazy {
        (childFragmentManager.findFragmentByTag("depinFragment") as? DepinFragment)
            ?: DepinFragment.newInstance()
    }

    /**
     * runCatching swallows any failure while touching the tab views. A missing tab or view simply
     * does nothing through the null-safe calls.
     */
    private fun setTabRedDot(display: Boolean, index: Int) {
        runCatching {
            mBinding.tabLayout.getTabAt(index)?.customView?.findViewById<View>(R.id.vRedDot)
                ?.visibility =
                if (display) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        // Registered here rather than in onCreate, and unregistered in onDestroy.
        EventBus.getDefault().register(this@DiscoverFragment)

        // bind dApp, news and depin
        val dappTab = mBinding.tabLayout.newTab()
        // Each tab uses a ViewTabRedDotBinding custom view, so its title and red dot can be found
        // later by id. The dot starts hidden.
        val browserViewTabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
        browserViewTabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
        browserViewTabBinding.tvTitle.text = getString(R.string.multi_browser)
        ViewUtils.gone(browserViewTabBinding.vRedDot)
        dappTab.customView = browserViewTabBinding.root
        mBinding.tabLayout.addTab(dappTab)

        val newsTabView = mBinding.tabLayout.newTab()
        val newsTabViewTabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
        newsTabViewTabBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title_sub))
        newsTabViewTabBinding.tvTitle.text = getString(R.string.menu_news)
        ViewUtils.gone(newsTabViewTabBinding.vRedDot)
        newsTabView.customView = newsTabViewTabBinding.root
        mBinding.tabLayout.addTab(newsTabView)

        val depinFragmentView = mBinding.tabLayout.newTab()
        val depinFragmentViewTabBinding = ViewTabRedDotBinding.inflate(LayoutInflater.from(requireContext()))
        depinFragmentViewTabBinding.tvTitle.text = getString(R.string.depin_scan)
        ViewUtils.gone(depinFragmentViewTabBinding.vRedDot)
        depinFragmentView.customView = depinFragmentViewTabBinding.root
        mBinding.tabLayout.addTab(depinFragmentView)

        // Each child is added only if its tag is missing. commitNow runs synchronously, so the
        // show/hide transaction below finds all three attached.
        if (childFragmentManager.findFragmentByTag("dAppFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flDiscover, dAppFragment, "dAppFragment")
                .commitNow()
        }
        if (childFragmentManager.findFragmentByTag("newsFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flDiscover, newsFragment, "newsFragment")
                .commitNow()
        }
        if (childFragmentManager.findFragmentByTag("depinFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flDiscover, depinFragment, "depinFragment")
                .commitNow()
        }

        // Starts in the tab 0 state, since TabLayout selects the first tab added.
        childFragmentManager.beginTransaction()
            .show(dAppFragment)
            .hide(newsFragment)
            .hide(depinFragment)
            .commitNow()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // The selected title takes color_title and onTabUnselected sets color_title_sub.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_title))
                when (tab?.position) {
                    0 -> {
                        childFragmentManager.beginTransaction()
                            .show(dAppFragment)
                            .hide(newsFragment)
                            .hide(depinFragment)
                            .commitNow()
                        PageEventUtil.logEvent("menubrowser")
                    }

                    1 -> {
                        childFragmentManager.beginTransaction()
                            .hide(dAppFragment)
                            .show(newsFragment)
                            .hide(depinFragment)
                            .commitNow()
                        PageEventUtil.logEvent("menuexplorer")
                        FirebaseLogger.logEvent("action_discover_click_news")
                        // Opening news clears its dot. Position 2 does the same for depin.
                        setTabRedDot(false, 1)
                    }

                    2 -> {
                        childFragmentManager.beginTransaction()
                            .hide(dAppFragment)
                            .hide(newsFragment)
                            .show(depinFragment)
                            .commitNow()
                        setTabRedDot(false, 2)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_title_sub
                    )
                )
            }

        })

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@DiscoverFragment)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewsRedDotEvent(event: NewsRedDotEvent) {
        // A dot is shown only when news is not the current tab, for example when the user is on
        // depin at position 2.
        if (mBinding.tabLayout.selectedTabPosition != 1) {
            setTabRedDot(true, 1)
        }
    }
}
