/*
 * Hosts three child fragments in one container and switches between them with a tab bar. Each
 * child is resolved lazily: an instance the child FragmentManager already holds under its tag is
 * reused, and a new one is created otherwise. initView then adds any child still missing, selects
 * the stored index and shows that tab. A caller can preset the tab with setSelectedTab before or
 * after the view exists.
 */
package io.selnorio.iopay.market

import rc.Analytics as FirebaseLogger
import com.blankj.utilcode.util.KeyboardUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.FragmentMarketHomeBinding

class MarketHomeFragment :
    BaseBindFragment<BaseViewModel, FragmentMarketHomeBinding>(R.layout.fragment_market_home) {
    companion object {
        /**
         * Tab bar callback path: it closes any open soft keyboard, such as the one
         * PerpTokenFragment opens for its search field, before switching.
         */
        private fun selectTab(fragment: MarketHomeFragment, index: Int) {
            fragment.activity?.let { KeyboardUtils.hideSoftInput(it) }
            fragment.showTab(index)
        }

        private fun createMarketFragment() = MarketFragment()
        private fun createPerpTokenFragment() = PerpTokenFragment()
        private fun createPredictFragment() = PredictFragment()
    }

    /**
     * Reading childFragmentManager before the fragment is attached throws, so the tag lookup runs
     * only when there is a host. Once resolved, the value is kept, so a restored child found here
     * is the same instance that initView skips re-adding.
     */
    private val marketFragmentLazy: Lazy<MarketFragment> = lazy {
        (if (host != null) childFragmentManager.findFragmentByTag("marketFragment") as? MarketFragment else null)
            ?: createMarketFragment()
    }

    val marketFragment
        get() = marketFragmentLazy.value

    private val perpFragmentLazy: Lazy<PerpTokenFragment> = lazy {
        (if (host != null) childFragmentManager.findFragmentByTag("perpFragment") as? PerpTokenFragment else null)
            ?: createPerpTokenFragment()
    }

    val perpFragment
        get() = perpFragmentLazy.value

    private val predictFragmentLazy: Lazy<PredictFragment> = lazy {
        (if (host != null) childFragmentManager.findFragmentByTag("predictFragment") as? PredictFragment else null)
            ?: createPredictFragment()
    }

    val predictFragment
        get() = predictFragmentLazy.value

    private var selectedIndex = 0
    /**
     * Shows the chosen child and hides the other two in one transaction, then logs a tab event; an
     * index outside 0..2 changes nothing. Allowing state loss keeps a switch made after state is
     * saved from throwing.
     */
    private fun showTab(index: Int) {
        when (index) {
            0 -> {
                childFragmentManager.beginTransaction()
                    .show(marketFragment)
                    .hide(perpFragment)
                    .hide(predictFragment)
                    .commitAllowingStateLoss()
                FirebaseLogger.instance.logEvent("action_market_tab_spot")
            }
            1 -> {
                childFragmentManager.beginTransaction()
                    .show(perpFragment)
                    .hide(marketFragment)
                    .hide(predictFragment)
                    .commitAllowingStateLoss()
                FirebaseLogger.instance.logEvent("action_market_tab_perp")
            }
            2 -> {
                childFragmentManager.beginTransaction()
                    .show(predictFragment)
                    .hide(marketFragment)
                    .hide(perpFragment)
                    .commitAllowingStateLoss()
                FirebaseLogger.instance.logEvent("action_market_tab_predict")
            }
        }
    }

    override fun initView() {
        mBinding.tabView.setItem(listOf(getString(R.string.spot), getString(R.string.perp), getString(R.string.predict)))
        mBinding.tabView.setItemHot(listOf(getString(R.string.predict)))
        // commitNow runs each add synchronously, so all three children are attached before showTab
        // below shows or hides them.
        if (childFragmentManager.findFragmentByTag("marketFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flLayout, marketFragment, "marketFragment")
                .commitNow()
        }
        if (childFragmentManager.findFragmentByTag("perpFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flLayout, perpFragment, "perpFragment")
                .commitNow()
        }
        if (childFragmentManager.findFragmentByTag("predictFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flLayout, predictFragment, "predictFragment")
                .commitNow()
        }
        // The index may have been stored by setSelectedTab. For example, 1 selects the second tab
        // and shows perpFragment, while 3 selects no tab and showTab switches nothing.
        if (selectedIndex < mBinding.tabView.itemSize) {
            mBinding.tabView.setSelect(selectedIndex)
        }
        showTab(selectedIndex)
        mBinding.tabView.setOnSelect {
            selectTab(this, it)
        }
    }

    /**
     * Reading marketFragment creates the child if needed, so a call made before initView reaches
     * the same instance that initView later adds.
     */
    fun filterCategory(category: Int) {
        marketFragment.setRankIndex(category)
    }

    /**
     * Stores the index for initView to apply, and runCatching ignores the failure when the binding
     * is not available yet. Only the tab bar selection changes here; showTab is not called.
     */
    fun setSelectedTab(index: Int) {
        selectedIndex = index
        runCatching {
            if (index < mBinding.tabView.itemSize) {
                mBinding.tabView.setSelect(index)
            }
        }
    }
}
