/*
 * Hosts three child fragments in one container: swap, a dapp category list and a buy web page. It
 * switches between them with show and hide, so each keeps its state. Lazy fields reuse a fragment
 * already restored under its tag, or else create a new one. initView adds only the missing ones
 * and then shows the remembered tab. Tab taps and selectTab both store the index and call showTab,
 * which logs one analytics event per tab. A RefreshEvent clears the buy page's cache and reloads
 * it.
 */
package io.selnorio.iopay.home

import androidx.fragment.app.Fragment
import app.model.RefreshEvent
import rc.Analytics as FirebaseLogger
import app.util.SourceTracker
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.DAppCategoryFragment
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentSwapHomeBinding
import io.selnorio.iopay.xapp.XAppFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwapHomeFragment : BaseBindFragment<BaseViewModel, FragmentSwapHomeBinding>(R.layout.fragment_swap_home) {

    /**
     * Read once when the fragment is constructed, then used as the tab label, the hot marker key
     * and the dapp fragment's argument.
     */
    private val dappName = UserStore.swapDappName

    private val xrcSwapFragment by lazy {
        // The tag lookup returns a fragment the manager restored after recreation, so a second
        // copy is not created.
        childFragmentManager.findFragmentByTag("swapFragment") as? SwapFragment ?: SwapFragment()
    }
    private val dappFragment: Fragment by lazy {
        childFragmentManager.findFragmentByTag("DappFragment")
            ?: DAppCategoryFragment.newInstance(dappName, showChain = false)
    }
    private val buyFragment by lazy {
        childFragmentManager.findFragmentByTag("buyFragment") as? XAppFragment
            ?: XAppFragment.newInstance("https://mimo.exchange/widget/buy-iotx", "", "")
    }

    /**
     * 0 is swap, 1 is dapp and 2 is buy; kept only for the life of this fragment instance.
     */
    private var selectedTab = 0

    override fun useEventBus() = true

    override fun initView() {

        mBinding.tabView.setItem(
            listOf(
                getString(R.string.xrc_swap),
                dappName,
                getString(R.string.buy_iotx)
            )
        )

        if (UserStore.swapDappHot) {
            mBinding.tabView.setItemHot(listOf(dappName))
        }

        // commitNow makes the add visible at once, so later tag lookups in this pass find it.
        if (childFragmentManager.findFragmentByTag("swapFragment") == null) {
            childFragmentManager.beginTransaction().add(R.id.flLayout, xrcSwapFragment, "swapFragment").commitNow()
        }

        if (childFragmentManager.findFragmentByTag("DappFragment") == null) {
            childFragmentManager.beginTransaction().add(R.id.flLayout, dappFragment, "DappFragment")
                .commitNow()
        }

        if (childFragmentManager.findFragmentByTag("buyFragment") == null) {
            childFragmentManager.beginTransaction().add(R.id.flLayout, buyFragment, "buyFragment").commitNow()
        }

        mBinding.tabView.setOnSelect { selectLabel ->
            onTabSelected(selectLabel)
        }

        // Guards against a stored index beyond the tab count; showTab still runs but ignores
        // unknown indexes.
        if (selectedTab < mBinding.tabView.itemSize) {
            mBinding.tabView.setSelect(selectedTab)
        }
        showTab(selectedTab)
    }

    /**
     * Delivered on the main thread because it touches a WebView; useEventBus returning true is
     * what registers this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Passing false clears only the in-memory WebView cache and leaves disk files in place.
        buyFragment.webView.clearCache(false)
        buyFragment.webView.reload()
    }

    private fun onTabSelected(label: Int) {
        selectedTab = label
        showTab(label)
    }

    private fun showTab(label: Int) {
        // Any index other than 0, 1 or 2 changes nothing and logs nothing.
        when (label) {
            0 -> {
                childFragmentManager.beginTransaction()
                    .show(xrcSwapFragment)
                    .hide(dappFragment)
                    .hide(buyFragment)
                    .commitAllowingStateLoss()
                FirebaseLogger.logEvent("action_swap_tab_swap")
            }

            1 -> {
                childFragmentManager.beginTransaction()
                    .show(dappFragment)
                    .hide(xrcSwapFragment)
                    .hide(buyFragment)
                    .commitAllowingStateLoss()
                FirebaseLogger.logEvent("action_swap_tab_dapp")
                // Also records the source label for the dapp tab, as the buy tab does below.
                SourceTracker.track("fromTradePerp")
            }

            2 -> {
                childFragmentManager.beginTransaction()
                    .show(buyFragment)
                    .hide(xrcSwapFragment)
                    .hide(dappFragment)
                    .commitAllowingStateLoss()
                FirebaseLogger.logEvent("action_swap_tab_buy")
                SourceTracker.track("fromTradeBuy")
            }
        }
    }

    fun selectTab(label: Int) {
        selectedTab = label
        // Any exception here is swallowed. Because selectedTab is already set, initView still
        // applies the requested tab when the view is next built.
        runCatching {
            if (label < mBinding.tabView.itemSize) {
                mBinding.tabView.setSelect(label)
                showTab(label)
            }
        }
    }
}
