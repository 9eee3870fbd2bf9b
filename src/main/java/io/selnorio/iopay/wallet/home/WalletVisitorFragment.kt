/*
 * Shows a token list and a banner carousel, with buttons to add a wallet and open the swap menu,
 * and a red dot on the menu when there are messages or an update. initEvent asks
 * WalletVisitorViewModel for tokens and banners and observes its LiveData. Those callbacks fill
 * the list adapter, stop the refresh spinner and rebuild the banner. Pull-to-refresh reloads both
 * and also fetches the network list through a NetworkSwitchViewModel. The fragment stays
 * registered on EventBus from initView until onDestroy, so red-dot events can update the menu.
 */
package io.selnorio.iopay.wallet.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import wallet.asset.TokenMapper
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.youth.banner.indicator.CircleIndicator
import io.selnorio.api.HomeBannerQuery
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentWalletVisitorBinding
import io.selnorio.iopay.home.item.HomeBannerAdapter
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.setting.SwapMenuActivity
import io.selnorio.iopay.token.TokenDetailActivity
import io.selnorio.iopay.wallet.add.WalletAddActivity
import app.model.MessageRedDotEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.token.VisitorTokenModels.TokenItem
import app.token.ui.VisitorTokenAdapter
import app.utils.NumberFormatUtils
import rc.Analytics as FirebaseLogger
import app.util.PageEventUtil

class WalletVisitorFragment : BaseBindFragment<WalletVisitorViewModel, FragmentWalletVisitorBinding>(
    R.layout.fragment_wallet_visitor
) {

    companion object {
        fun newInstance(): WalletVisitorFragment {
            return WalletVisitorFragment()
        }
    }

    /**
     * Only refreshData uses this, so the model is created and attached to the lifecycle on the
     * first pull-to-refresh.
     */
    private val switchModel: NetworkSwitchViewModel by lazy { createSwitchModel() }
    /**
     * One adapter serves the fragment's whole life: initView registers the TokenItem binder, and
     * onTokenListChanged swaps its items.
     */
    private val listAdapter: MultiTypeAdapter = MultiTypeAdapter()

    // region actions

    fun openSwapMenu(view: View) {
        SwapMenuActivity.start(requireActivity(), true)
    }


    private fun refreshData() {
        // The spinner is cleared when a token list or an errorFlag value arrives. Banner results
        // do not clear it.
        switchModel.fetchNetworkList()
        mViewModel.loadTokens()
        mViewModel.loadHomeBanners()

    }


    private fun createSwitchModel(): NetworkSwitchViewModel {
        val model =
            ViewModelProvider(this).get(NetworkSwitchViewModel::class.java)
        lifecycle.addObserver(model)
        return model
    }

    private fun updateMessageRedDot() {
        // Any nonzero count, negative included, is treated as a new message.
        val hasNewMessage = UserStore.messageCount != 0
        val hasNewUpdate = UserStore.updateApp
        val showMenuRed = hasNewMessage || hasNewUpdate
        mBinding.viewMenuRed.visibility = if (showMenuRed) View.VISIBLE else View.GONE
    }

    private fun setupBanner(data: List<HomeBannerQuery.Home_banner>) {
        mBinding.banner.setBackgroundResource(0)
        // An empty list hides the banner, but the steps below still install an empty adapter.
        if (data.isEmpty()) {
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
        }
        // This runs on every banners emission, so the indicator, the adapter and the 4500 ms loop
        // are set up anew each time.
        mBinding.banner.setTouchSlop(0)
        mBinding.banner.setLoopTime(4500)
        mBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(requireActivity()))
            .setAdapter(
                HomeBannerAdapter(data).apply {
                    this.setOnBannerListener { item, position -> onBannerClicked(item, position) }
                }
            )
    }
    // endregion


    // region callbacks

    protected fun onBannerClicked(data: HomeBannerQuery.Home_banner, pos: Int) {
        // A null link is passed on as an empty string.
        SchemeUtil.openScheme(requireContext(), data.link ?: "")
    }

    protected fun onTokenListChanged(data: List<TokenItem>) {
        mBinding.refreshLayout.isRefreshing = false
        // The whole list is replaced and every row is redrawn, with no per-item diffing.
        listAdapter.items = data
        listAdapter.notifyDataSetChanged()
    }

    protected fun onRefreshStateChanged(data: Boolean) {
        // The flag's value is ignored, so any errorFlag emission ends the refresh.
        mBinding.refreshLayout.isRefreshing = false
    }

    protected fun onBannersChanged(data: List<HomeBannerQuery.Home_banner>) {
        setupBanner(data)
    }

    protected fun openTokenDetail(data: TokenItem) {
        TokenDetailActivity.start(requireContext(), TokenMapper.fromTokenInfo(data))
        val bundle = Bundle().apply {
            this.putString("token_name", data.name)
        }
        FirebaseLogger.logEventWithParams("action_visitor_home_depinscan_token_list", bundle)
    }

    fun openAddWallet(view: View) {
        WalletAddActivity.start(requireContext())
        FirebaseLogger.logEvent("action_visitor_home_add_wallet")
    }

    // endregion

    // LIFECYCLE
    override fun initEvent() {
        mViewModel.loadTokens()
        // Calling load before observing is fine, since LiveData hands its latest value to an
        // observer once that observer becomes active.
        mViewModel.tokens.observe(this) { data -> onTokenListChanged(data) }

        mViewModel.errorFlag.observe(this) { data -> onRefreshStateChanged(data) }

        mViewModel.loadHomeBanners()
        mViewModel.banners.observe(this) { data -> onBannersChanged(data) }

        // Sets the initial red dot from UserStore. Later changes arrive through
        // onMessageRedDotEvent.
        updateMessageRedDot()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        val adapter = VisitorTokenAdapter()
        adapter.setClickListener { data -> openTokenDetail(data) }
        listAdapter.register(TokenItem::class.java, adapter)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = listAdapter
        mBinding.addWalletBinding.btnAddWallet.setOnClickListener { openAddWallet(it) }
        mBinding.ivSetting.setOnClickListener {
            openSwapMenu(it)
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshData() }

        // Banner keeps a 345:110 aspect ratio
        val params = mBinding.banner.layoutParams
        // Width is the screen width less 30 passed through intToPixels. On a 1080 px screen where
        // that gives 90, width is 990 and height is 990 * 110 / 345 = 315 after integer division.
        params.width = ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(30)
        // Multiplying before dividing keeps the integer result close. Dividing first would give
        // 110 / 345 = 0 and a zero height.
        params.height = params.width * 110 / 345
        mBinding.banner.layoutParams = params
        PageEventUtil.logEvent("starthome")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRedDotEvent(event: MessageRedDotEvent) {
        updateMessageRedDot()
    }

}
