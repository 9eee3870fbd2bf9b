/*
 * Shows the discover home of dApps: a looping banner, an approval-checker entry tied to the
 * current network, and two four-column dApp grids. initData starts each ViewModel load and
 * observes its LiveData, and each observer callback shows or hides its section and fills the
 * matching adapter. EventBus events and onResume trigger the same loads again, so later emissions
 * flow through the same callbacks. EventBus registration is paired across onCreate and onDestroy.
 */
package io.selnorio.iopay.dapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.dapp.adapter.DAppHotAdapter
import app.model.NetworkPair
import app.model.RefreshDAppEvent
import rc.Analytics as FirebaseLogger
import app.utils.NumberFormatUtils
import app.utils.ViewUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.youth.banner.indicator.CircleIndicator
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.dapp.item.DAppBannerAdapter
import io.selnorio.iopay.dapp.viewmodel.DAppHotViewModel
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.FragmentDappHotBinding
import io.selnorio.iopay.xapp.XAppsActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DAppHotFragment :
    BaseBindFragment<DAppHotViewModel, FragmentDappHotBinding>(R.layout.fragment_dapp_hot) {

    /**
     * Filled from the hot dApps list and shown in rvRecent; hotAdapter is filled from the my-dApps
     * list and shown in rvHot.
     */
    private val recentAdapter = MultiTypeAdapter()
    private val hotAdapter = MultiTypeAdapter()

    companion object {
        fun createFragment(): Fragment {
            return DAppHotFragment()
        }
    }

    /**
     * Every load is paired with an observer on its LiveData, and every emission, including reloads
     * from events and onResume, goes to that callback.
     */
    override fun initData() {
        mViewModel.loadDiscoverBanner()
        mViewModel.bannersLiveData.observe(this, Observer(this@DAppHotFragment::observeBanners))

        mViewModel.loadCurrentNetwork()
        mViewModel.networkLiveData.observe(this, Observer(this@DAppHotFragment::onApprovalCheckerChanged))

        mViewModel.loadHotDApps()
        // Hot dApps go to onRecentDAppsChanged, which fills the rvRecent grid and llRecent
        // section.
        mViewModel.hotDAppsLiveData.observe(this, Observer(this@DAppHotFragment::onRecentDAppsChanged))

        mViewModel.loadMyDApps()
        // My dApps go to onHotDAppsChanged, which fills the rvHot grid and llHot section.
        mViewModel.myDAppsLiveData.observe(this, Observer(this@DAppHotFragment::onHotDAppsChanged))
    }

    override fun initView() {
        // Each MultiTypeAdapter needs a binder registered for DiscoverDApps before items arrive,
        // or it has nothing to bind them with.
        hotAdapter.register(DiscoverDApps::class.java, DAppHotAdapter(childFragmentManager))
        mBinding.rvHot.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvHot.adapter = hotAdapter

        recentAdapter.register(DiscoverDApps::class.java, DAppHotAdapter(childFragmentManager))
        mBinding.rvRecent.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvRecent.adapter = recentAdapter

        mBinding.tvMore.setOnClickListener(this@DAppHotFragment::openMyDApps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance and undone in onDestroy, so events still arrive
        // while the view is gone.
        EventBus.getDefault().register(this@DAppHotFragment)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@DAppHotFragment)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkPair) {
        // Reloading the network re-runs onApprovalCheckerChanged, so the approval entry follows
        // the newly selected chain.
        mViewModel.loadCurrentNetwork()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDAppEvent(event: RefreshDAppEvent) {
        // Reloads all three lists but not the network.
        mViewModel.loadDiscoverBanner()
        mViewModel.loadMyDApps()
        mViewModel.loadHotDApps()
    }

    override fun onResume() {
        super.onResume()

        // Reloaded each time the fragment resumes, so changes made in MyDAppActivity show up when
        // the user returns.
        mViewModel.loadMyDApps()
    }

    private fun observeBanners(banners: List<io.selnorio.api.DiscoveryBannerQuery.Discovery_banner>) {
        setupBanner(banners)
    }

    private fun setupBanner(banners: List<io.selnorio.api.DiscoveryBannerQuery.Discovery_banner>) {
        val layoutParams = mBinding.banner.layoutParams
        // Banner width is ScreenUtils.getScreenWidth() minus intToPixels(30). Height keeps a 345:114 ratio with
        // integer division, so a width of 1035 gives a height of 342.
        val parentWidth = ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(30)
        layoutParams.width = parentWidth
        layoutParams.height = parentWidth * 114 / 345
        mBinding.banner.layoutParams = layoutParams

        // An empty or null list hides the banner, but the code below still configures it and sets
        // an adapter.
        if (banners.isNullOrEmpty()) {
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
        }
        mBinding.banner.setTouchSlop(0)
        mBinding.banner.setLoopTime(4500)
        // The lifecycle observer ties the banner's looping to the view lifecycle rather than the
        // fragment's.
        mBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(requireActivity()))
            .setAdapter(DAppBannerAdapter(banners).apply {
                setOnBannerListener(this@DAppHotFragment::onBannerClick)
            })
    }

    private fun onBannerClick(data: io.selnorio.api.DiscoveryBannerQuery.Discovery_banner, pos: Int) {
        // The URL is both opened and sent as the dapp_url analytics parameter.
        SchemeUtil.openScheme(requireContext(), data.url)
        val bundle = Bundle().apply {
            putString("dapp_url", data.url)
        }
        FirebaseLogger.logEventWithParams("click_discovery_banner", bundle)
    }

    private fun onApprovalCheckerChanged(network: RPCNetwork?) {
        // A null network and a null or empty tokenApprovalChecker both hide the entry. The click
        // listener is replaced on each emission, so it always captures the latest network.
        if (!network?.tokenApprovalChecker.isNullOrEmpty()) {
            ViewUtils.visible(mBinding.llApprovalChecker)
            mBinding.llApprovalChecker.setOnClickListener {
                openApprovalChecker(network, it)
            }
        } else {
            ViewUtils.gone(mBinding.llApprovalChecker)
        }
    }

    private fun openApprovalChecker(network: RPCNetwork?, view: View) {
        val intent = Intent(activity, XAppsActivity::class.java)
        // The checker URL is handed to XAppsActivity under the BROWSER_URL key.
        intent.putExtra("BROWSER_URL", network?.tokenApprovalChecker)
        startActivity(intent)
        FirebaseLogger.logEvent("action_browser_approve_check")
    }

    private fun onRecentDAppsChanged(dapps: List<DiscoverDApps>?) {
        // Null or empty hides the section and leaves the adapter's previous items in place.
        if (dapps.isNullOrEmpty()) {
            mBinding.llRecent.visibility = View.GONE
        } else {
            mBinding.llRecent.visibility = View.VISIBLE
            recentAdapter.items = dapps
            recentAdapter.notifyDataSetChanged()
        }
    }

    private fun onHotDAppsChanged(dapps: List<DiscoverDApps>?) {
        if (dapps.isNullOrEmpty()) {
            mBinding.llHot.visibility = View.GONE
        } else {
            mBinding.llHot.visibility = View.VISIBLE
            hotAdapter.items = dapps
            hotAdapter.notifyDataSetChanged()
        }
    }

    private fun openMyDApps(view: View) {
        // Starts MyDAppActivity, then logs the more-click event.
        startActivity(Intent(activity, MyDAppActivity::class.java))
        FirebaseLogger.logEvent("action_browser_my_dapp_more")
    }

}
