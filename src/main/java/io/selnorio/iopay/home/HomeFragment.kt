/*
 * Drives the wallet home screen. It asks HomeViewModel for the current network, wallet, banners,
 * token categories, promotion post and app version, and turns each LiveData emission into header,
 * banner, tab and dialog updates. Two tab strips, tabLayout inside the scroll content and a pinned
 * tabLayoutTop copy, are updated in pairs, and the shared tabIndex picks which entry of the
 * fragments list goes into flList. The fragments list is rebuilt on each token-category emission
 * and must stay in the same order as the labels setupTabView builds. EventBus events from
 * elsewhere re-trigger fetches, end pull-to-refresh and keep the WalletConnect sessions in
 * WcManagerViewModel in sync.
 */
package io.selnorio.iopay.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model.FavoriteOrDislikeErc20Event
import app.model.MainPullRefreshEvent
import app.model.MessageRedDotEvent
import app.model.NetworkPair
import app.model.RefreshBalanceFinishEvent
import app.model.RefreshEvent
import app.model.StopRefreshEvent
import app.model.SwitchAllNetworkEvent
import app.model.WalletInfoChangeEvent
import app.model.WalletUpdateEvent
import app.utils.NumberFormatUtils
import app.utils.hide
import app.utils.loadImage
import app.utils.loadImage as setIcon
import app.utils.show
import app.wallet.connect.WalletConnectState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.youth.banner.indicator.CircleIndicator
import io.selnorio.api.HomeBannerQuery
import io.selnorio.api.HomePostEventQuery
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentHomeBinding
import io.selnorio.iopay.home.approve.ApproveFragment
import io.selnorio.iopay.home.item.HomeBannerAdapter
import io.selnorio.iopay.home.widget.HomeTabView
import io.selnorio.iopay.network.NetworkSwitchActivity
import io.selnorio.iopay.network.viewmodel.NetworkSwitchViewModel
import io.selnorio.iopay.setting.SwapMenuActivity
import io.selnorio.iopay.token.AddERC20Activity
import io.selnorio.iopay.token.TokenFragment
import io.selnorio.iopay.token.TokenListActivity
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.ui.WalletGuideStepDialog
import io.selnorio.iopay.wallet.NftSearchActivity
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.dialog.HomeEventDialog
import io.selnorio.iopay.wallet.dialog.NoteDialog
import io.selnorio.iopay.wallet.dialog.UpdaterDialog
import io.selnorio.iopay.wallet.home.HomeViewModel
import io.selnorio.iopay.wallet.home.WalletCardFragment
import io.selnorio.iopay.wallet.home.dialog.HomeNetworkErrorDialog
import io.selnorio.iopay.wallet.list.SwitchWalletActivity
import io.selnorio.iopay.xapp.wc.WcManagerActivity
import io.selnorio.iopay.xapp.wc.WcManagerViewModel
import org.jetbrains.anko.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DateUtils
import rc.Analytics as FirebaseLogger
import app.util.NetworkUtils2
import app.util.NotificationPermission
import app.util.PageEventUtil
import app.util.WalletHelper
import wallet.guide.showWalletDetailGuide

class HomeFragment : BaseBindFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Created once by the update observer and never reset to null in this class, so at most one
     * update dialog is shown per fragment instance.
     */
    var updaterDialog: UpdaterDialog? = null
    /**
     * Index of the selected tab, shared by both tab strips. It is reset to 0 whenever the network
     * or all-network mode changes, because the set of tabs changes with it.
     */
    private var tabIndex = 0


    /**
     * Created on first access, which happens on pull-to-refresh. Creation also registers the model
     * as an observer of this fragment's lifecycle.
     */
    private val networkSwitchViewModel: NetworkSwitchViewModel by lazy {
        createNetworkSwitchViewModel()
    }

    private fun createNetworkSwitchViewModel(): NetworkSwitchViewModel {
        val model =
            ViewModelProvider(this)[NetworkSwitchViewModel::class.java]
        lifecycle.addObserver(model)
        return model
    }

    /**
     * Created during initEvent and registered as a lifecycle observer. It holds the connected dApp
     * list that controls the floating WalletConnect button.
     */
    val wcManagerViewModel: WcManagerViewModel by lazy {
        createWcManagerViewModel()
    }

    private fun createWcManagerViewModel(): WcManagerViewModel {
        val model = ViewModelProvider(this)[WcManagerViewModel::class.java]
        lifecycle.addObserver(model)
        return model
    }

    val walletCardFragment by lazy {
        createWalletCardFragment()
    }

    private fun createWalletCardFragment(): WalletCardFragment {
        return WalletCardFragment()
    }

    val nftListFragment by lazy {
        createNftListFragment()
    }

    private fun createNftListFragment(): NftListFragment {
        return NftListFragment()
    }

    val tokenFragment by lazy {
        createTokenFragment()
    }

    private fun createTokenFragment(): TokenFragment {
        return TokenFragment()
    }

    /**
     * Child fragments in tab order: index i is shown when tab i is selected. It is cleared and
     * refilled on each token-category emission.
     */
    val fragments: MutableList<Fragment> = mutableListOf()



    /**
     * The fetches start here. Their results reach the observers registered in initEvent, and
     * setupTabs attaches the click handlers to both tab strips.
     */
    override fun initData() {
        mViewModel.fetchCurNetwork()
        mViewModel.fetchCurWallet()
        mViewModel.fetchHomeBanner()
        setupTabs()
    }

    override fun initView() {
        mBinding.linearLayoutFirst.setOnClickListener {
            switchWallet()
        }
        // With no connection, a network error dialog is shown. Otherwise the RPC endpoint of the
        // current chain is checked.
        if (!NetworkUtils2.isNetworkConnected(requireContext())) {
            HomeNetworkErrorDialog().show(
                childFragmentManager, System.currentTimeMillis().toString()
            )
        } else {
            NetworkUtils2.checkNetwork(WalletHelper.getRpcUrl())
        }
        // The tag lookup keeps a second card fragment from being added when the child fragment
        // manager already holds one, for example after the view is recreated. commitNow attaches
        // it synchronously.
        if (childFragmentManager.findFragmentByTag("walletCardFragment") == null) {
            childFragmentManager.beginTransaction().add(
                R.id.flCard, walletCardFragment, "walletCardFragment"
            ).commitNow()
        }
        // The spinner is turned off only when RefreshBalanceFinishEvent or StopRefreshEvent
        // arrives, through the subscribers below.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            //Pull to refresh
            mViewModel.fetchHomeBanner()
            networkSwitchViewModel.fetchNetworkList()
            mViewModel.fetchCurNetwork()
            EventBus.getDefault().post(MainPullRefreshEvent())
        }


        // The pinned tabLayoutTop copy appears once the scroll offset reaches the top of the
        // in-content tabLayout, and hides again when the view is scrolled back above it.
        mBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (mBinding.tabLayout.top > scrollY) {
                mBinding.tabLayoutTop.hide()
            } else {
                mBinding.tabLayoutTop.show()
            }
        })
        mBinding.relativeLayoutHeader.setOnClickListener {
            SwapMenuActivity.start(requireActivity(), false)
            FirebaseLogger.logEvent("action_home_setting")
        }
        mBinding.dragFloatActionView.setOnClickListener {
            FirebaseLogger.logEvent("action_wc_click_float_button")
            WcManagerActivity.startActivity(requireContext())
        }
        //Switch network
        mBinding.linearLayoutSecond.setOnClickListener {
            openNetworkSwitch()
            FirebaseLogger.logEvent("action_home_switch_network")
        }
        mBinding.tvAllNetwork.setOnClickListener {
            openNetworkSwitch()

        }

        PageEventUtil.logEvent("menuwallet")
        // In all-network mode the category observer skips building tabs, so the single-tab layout
        // has to be set up here.
        if (UserStore.allNetwork) {
            showAllNetworkTabs()
        }

        val root = mBinding.root
        observeGuideState(root)
        val slideBanner = mBinding.banner
        val layoutParams = slideBanner.layoutParams
        // The banner spans the screen width minus a 30 margin converted to pixels, with a 345:110
        // aspect ratio. For example, a width of 990 px gives a height of 990 * 110 / 345 = 315 px,
        // since integer division drops the fraction.
        layoutParams.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(30)
        layoutParams.height = layoutParams.width * 110 / 345
        slideBanner.layoutParams = layoutParams
    }


    /**
     * Every path through the guide ends by fetching the home promotion post and checking the
     * Solana prompt. Only the path without the guide also offers the notification-permission
     * popup.
     */
    fun observeGuideState(view: View) {
        mViewModel.fetchGuide()
        mViewModel.guideLiveData.observe(this) { showGuide ->
            if (showGuide) {
                // The first callback runs when the guide is cancelled. The second runs when it is
                // finished and opens the detailed walkthrough after 1000 ms.
                WalletGuideStepDialog({
                    mViewModel.fetchHomePost()
                    mViewModel.checkFirstSolana()
                    FirebaseLogger.logEvent("action_newer_guide_click_cancel")

                }, {
                    view.postDelayed(
                        {
                            showWalletDetailGuide(view, this) {
                                mViewModel.fetchHomePost()
                                mViewModel.checkFirstSolana()

                                // Recorded only after the detailed walkthrough completes, not when
                                // the guide is cancelled.
                                SPUtils.getInstance().put("sp_guide_step", true)
                            }
                        }, 1000
                    )
                    FirebaseLogger.logEvent("action_newer_guide_click_finish")
                }).show(
                    childFragmentManager, System.currentTimeMillis().toString()
                )
            } else {
                mViewModel.fetchHomePost()
                mViewModel.checkFirstSolana()
                showSystemNotifyPopupIfNeeded()
            }
        }
    }

    override fun initEvent() {
        // Each network emission reapplies the current tab. In all-network mode the header is left
        // alone, because showAllNetworkTabs has already set its icon.
        mViewModel.networkLiveData.observe(this) {
            selectTab(tabIndex)
            if (UserStore.allNetwork) {
                return@observe
            }
            // This line is reached only outside all-network mode, so the all-network label ends up
            // GONE and the network's own logo is loaded.
            mBinding.tvAllNetwork.visibility = if (UserStore.allNetwork) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.ivNetwork.loadImage(it.logo, R.drawable.ic_network_default)
        }

        mViewModel.tokenCategoriesLiveData.observe(this) {
           // Tab labels are rebuilt only for a single network. In all-network mode the fragment
           // list is still rebuilt, but only its first entry is reachable from the single Token
           // tab.
           if (UserStore.allNetwork.not()) {

               setupTabView(mBinding.tabLayout, it)
               setupTabView(mBinding.tabLayoutTop, it)
           }
            fragments.clear()
            // The order here mirrors setupTabView: tokens, one MemeFragment per category, NFT
            // (left out on BRC-20 chains), then Approvals if supported.
            fragments.add(tokenFragment)
            it.forEach { token ->
                if (childFragmentManager.findFragmentByTag(token) == null) {
                    val element = MemeFragment.newInstance(token)
                    fragments.add(element)
                }
            }

            if (!WalletHelper.isBrc20Chain()) {
                fragments.add(nftListFragment)

            }
            if (WalletHelper.supportsApproval()) {
                fragments.add(ApproveFragment())
            }

        }

        mViewModel.walletLiveData.observe(this) {
            val ivAA = mBinding.ivAA

            val ivWatch = mBinding.ivWatch

            // An AA wallet badge takes precedence. A watch badge is shown only for non-AA wallets,
            // and ordinary wallets show neither.
            if (it.isAAWallet) {
                ivAA.show()
                ivWatch.hide()

            } else if (it.isWatch){
                ivAA.hide()
                ivWatch.show()

            } else {
                ivAA.hide()
                ivWatch.hide()

            }
            mBinding.textViewSecond.text = it.alias
            mBinding.icWalletImg.loadImage(it.avatar, R.drawable.icon_wallet_default)
        }

        // Observed with viewLifecycleOwner, unlike the fragment-scoped observers, so banner
        // updates stop when the view is destroyed.
        mViewModel.bannersLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
        }
        mViewModel.postEventLiveData.observe(viewLifecycleOwner) {
            val img = it?.post_img
            // A post without an image is skipped entirely.
            if (it != null && !img.isNullOrEmpty()) {
                //The same activity and the same id are not displayed repeatedly
                val postEventLastTime =
                    SPUtils.getInstance().getString("sp_home_post_event_time")
                // The stored key is the post id followed by today's formatted date, so a given
                // post is shown at most once per day. The key is written only after the dialog is
                // actually shown.
                if (postEventLastTime == it.id.toString() + DateUtils.formatDate(System.currentTimeMillis())) {
                    return@observe
                }
                // The image loads first. The dialog is opened from PostEventTarget once the bitmap
                // is ready.
                Glide.with(this).asBitmap().load(it.post_img).into(PostEventTarget(this, it))
            }
        }

        mViewModel.solanaLiveData.observe(this) {
            if (it) {
                //Prompt to add a Solana wallet
                NoteDialog().apply {
                    this.setIconRes(R.drawable.icon_solana_logo)
                    this.setTitle(
                        Utils.getApp().getString(R.string.iopay_now_supports_solana)
                    )
                    this.setContent(
                        Utils.getApp().getString(R.string.create_or_import_your_solana_wallet)
                    )
                    this.setButtonText(
                        Utils.getApp().getString(R.string.add_solana_wallet)
                    )
                    this.setConfirmListener {
                        WalletAddActivity.start(requireContext())
                    }
                }.show(requireActivity().supportFragmentManager, NoteDialog::class.java.name)
                // The key is set to false right after the dialog is shown.
                SPUtils.getInstance().put("sp_key_first_switch_to_solana_v2", false)
            }

        }
        mViewModel.observeVersion();
        mViewModel.updateLiveData.observe(this) {
            //Check for updates

            val update = AppUtils.getAppVersionCode() < it.targetVersionCode
            UserStore.setUpdateApp(update)
            UserStore.setUpdateAppURL(it.url)
            val ignoreVersion = UserStore.getIgnoreVersion()
            if (update && ignoreVersion != it.targetVersionCode) {
                if (updaterDialog == null) {
                    updaterDialog = UpdaterDialog(it)
                    updaterDialog?.show(
                        childFragmentManager, System.currentTimeMillis().toString()
                    )
                }
            }
            updateRedDot()
        }
        // Loads the stored dApp connections. The observer below shows the floating button only
        // while at least one connection exists.
        wcManagerViewModel.queryConnectDApp()
        wcManagerViewModel.connectLiveData.observe(this) {
            if (it.isEmpty()) {
                mBinding.dragFloatActionView.visibility = View.GONE
            } else {
                mBinding.dragFloatActionView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each call builds a new adapter and indicator for the list. An empty list hides the banner.
     */
    private fun updateBanner(list: List<HomeBannerQuery.Home_banner>) {
        mBinding.banner.setBackgroundResource(0)
        if (list.isEmpty()) {
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
        }
        // A touch slop of 0 makes the banner react to the smallest drag. Pages auto-advance every
        // 4500 ms, bound to the view lifecycle.
        mBinding.banner.setTouchSlop(0)
        mBinding.banner.setLoopTime(4500)
        val slideBanner = mBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(
            CircleIndicator(
                requireActivity()
            )
        )
        val adapter = HomeBannerAdapter(list)
        // A tap opens the banner's link through the app's scheme handler and logs that link.
        adapter.setOnBannerListener { data, position ->
            SchemeUtil.openScheme(requireContext(), data.link)
            val bundle = Bundle()
            bundle.putString("link",data.link)
            FirebaseLogger.logEventWithParams("action_home_banner",bundle)
        }
        slideBanner.setAdapter(adapter)
    }

    /**
     * A network change resets the selection to the first tab and refetches network, wallet and
     * banners. The resulting emissions rebuild the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkPair) {
        tabIndex = 0
        mViewModel.fetchCurNetwork()
        mViewModel.fetchCurWallet()
        mViewModel.fetchHomeBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRedDotEvent(event: MessageRedDotEvent) {
        updateRedDot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBalanceFinishEvent(event: RefreshBalanceFinishEvent) {
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Refetching the network triggers selectTab(0) through the network observer. The all-network
     * tabs are then built here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAllNetworkEvent(event: SwitchAllNetworkEvent) {
        tabIndex = 0
        mViewModel.fetchCurNetwork()
        mBinding.tvAllNetwork.visibility = if (UserStore.allNetwork) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (UserStore.allNetwork) {
            showAllNetworkTabs()
        }
    }

    /**
     * setupTabView is called without categories, so in all-network mode each strip gets only the
     * Token tab.
     */
    fun showAllNetworkTabs() {

        setupTabView(mBinding.tabLayout)
        setupTabView(mBinding.tabLayoutTop)
        mBinding.ivNetwork.setIcon(
            R.drawable.icon_all_network, R.drawable.ic_network_default
        )
        refreshTabControls()
    }

    /**
     * Keeps the stored dApp list in step with connection events: connects are inserted, and
     * disconnects are removed by topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletConnectDAppEvent(event: WalletConnectState) {
        if (event.connected) {
            wcManagerViewModel.insetConnect(event.walletConnectDApp)
        } else {
            wcManagerViewModel.deleteConnect(event.walletConnectDApp.topic)
        }
    }

    /**
     * Running jobs are cancelled before the new wallet is fetched, so results for the old wallet
     * do not arrive late. All dApp sessions are disconnected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: RefreshEvent) {
        mViewModel.cancelAllJob()
        mViewModel.fetchCurWallet()
        wcManagerViewModel.disConnectAll()
    }

    /**
     * The menu dot shows when there are unread messages or when the last version check flagged an
     * update.
     */
    fun updateRedDot() {

        val messageRed = UserStore.getMessageCount() != 0
        val appRed = UserStore.getUpdateApp()
        mBinding.viewMenuRed.visibility = if (messageRed || appRed) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Builds the labels for one tab strip. All-network mode gives [Token]. A BRC-20 chain gives
     * [BRC-20]. Any other chain gives Token, each category, then NFT. Approvals is appended
     * outside all-network mode when the chain supports it.
     */
    fun setupTabView(child: View, tokenCategories: List<String> = emptyList()) {
        val tabView = child.findViewById<HomeTabView>(R.id.tabView)
        val tabs = ArrayList<String>()
        if (UserStore.allNetwork) {
            tabs.add(getString(R.string.token))
        } else if (WalletHelper.isBrc20Chain()) {
            tabs.add(getString(R.string.brc_20))
        } else {
            tabs.add(getString(R.string.token))
            tabs.addAll(tokenCategories)
            tabs.add(getString(R.string.nft_string))
        }
        if (UserStore.allNetwork.not() && WalletHelper.supportsApproval()) {
            tabs.add(getString(R.string.approvals))
        }
        tabView.setItem(tabs)
        tabView.setSelect(tabIndex)
    }

    fun setupTabs() {
        bindTabView(mBinding.tabLayout)
        bindTabView(mBinding.tabLayoutTop)
    }

    /**
     * A layout without a tabView only gets the search and hide-assets handlers. Both strips call
     * this, so their states stay mirrored.
     */
    fun bindTabView(child: View) {
        val tabView = child.findViewById<HomeTabView>(R.id.tabView)
        if (tabView != null) {
            tabView.setOnSelect {
                tabIndex = it.toInt()
                selectTabView(mBinding.tabLayout, it.toInt())
                selectTabView(mBinding.tabLayoutTop, it.toInt())
                // select 0 is token page

                if (it.toInt() == 0) {
                    refreshTabControls()
                } else if (it.toInt() == fragments.size - 1 && !WalletHelper.supportsApproval() || (it.toInt() == fragments.size - 2 && WalletHelper.supportsApproval())) {
                    //nft
                    showNftTabs()

                } else {
                    showNormalTabs()
                }
                // Guards against a tab whose fragment is not in the list.
                if (it.toInt() < fragments.size) {
                    childFragmentManager.beginTransaction().replace(
                        R.id.flList, fragments[it.toInt()]
                    ).commitNow()
                }
                // Tab 1 maps to the first category. Tab 0 asks for index -1, which throws, as do
                // indices past the categories. runCatching turns these into null, so only category
                // tabs are logged.
                val get = runCatching {
                    (mViewModel.tokenCategoriesLiveData.value as ArrayList<String>?)?.get(it.toInt() - 1)
                }.getOrNull()
                get?.let{
                    val bundle = Bundle()
                    bundle.putString("tab",it)
                    FirebaseLogger.logEventWithParams("action_home_tab", bundle)
                }
            }
        }
        child.findViewById<View>(R.id.ivTokenSearch).setOnClickListener {
            // If the current chain has no tokens, the add-token screen opens directly. Otherwise
            // the token list opens.
            if (UserStore.getTokenEmpty(WalletHelper.getCurrentChainId())) {
                startActivity(
                    Intent(
                        requireContext(), AddERC20Activity::class.java
                    )
                )
            } else {
                FirebaseLogger.logEvent("action_home_click_addtoken")
                startActivity(
                    Intent(
                        requireContext(), TokenListActivity::class.java
                    )
                )
            }
            FirebaseLogger.logEvent("action_home_token_search")
        }
        child.findViewById<View>(R.id.ivNftSearch).setOnClickListener {
            requireActivity().startActivity<NftSearchActivity>()
            FirebaseLogger.logEvent("action_home_nft_search")
        }
        // The icon reflects the stored hide-assets flag when bound. A tap flips the flag and the
        // icon, and posts FavoriteOrDislikeErc20Event so the token lists can react.
        val hideCheck = child.findViewById<ImageView>(R.id.ivHideCheck)
        if (UserStore.hideAssetsCheck) {
            hideCheck.setImageResource(R.drawable.icon_hide_assets_check)
        } else {
            hideCheck.setImageResource(R.drawable.icon_hide_assets_uncheck)
        }
        hideCheck.setOnClickListener {
            val value = !UserStore.hideAssetsCheck

            UserStore.hideAssetsCheck = value
            if (value) {
                hideCheck.setImageResource(R.drawable.icon_hide_assets_check)
            } else {
                hideCheck.setImageResource(R.drawable.icon_hide_assets_uncheck)
            }
            EventBus.getDefault().post(FavoriteOrDislikeErc20Event())
            FirebaseLogger.logEvent("action_home_hide_assets")
        }
        // The empty listener makes the row clickable, so taps on it are consumed and do not reach
        // the views behind it.
        child.findViewById<LinearLayout>(R.id.llTabLayout).setOnClickListener {

        }
    }

    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Only index 0 swaps the list fragment. Any other index just moves the highlight on both
     * strips.
     */
    fun selectTab(index: Int) {
        selectTabView(mBinding.tabLayout, index)
        selectTabView(mBinding.tabLayoutTop, index)
        // select 0 is token page

        if (index == 0) {
            refreshTabControls()
            childFragmentManager.beginTransaction().replace(
                R.id.flList, tokenFragment
            ).commitNow()
        }
    }

    fun showNftTabs() {
        showNftTabControls(mBinding.tabLayout)
        showNftTabControls(mBinding.tabLayoutTop)
        PageEventUtil.logEvent("nfts")
    }

    fun showNormalTabs() {
        showNormalTabControls(mBinding.tabLayout)
        showNormalTabControls(mBinding.tabLayoutTop)
    }

    fun refreshTabControls() {
        showTokenTabControls(mBinding.tabLayout)
        showTokenTabControls(mBinding.tabLayoutTop)
    }

    /**
     * The NFT tab hides the token controls. NFT search is offered only for a single network.
     */
    fun showNftTabControls(root: View) {
        val llToken = root.findViewById<View>(R.id.llToken)
        val ivNftSearch = root.findViewById<View>(R.id.ivNftSearch)
        llToken.hide()

        if (UserStore.allNetwork) {
            ivNftSearch.hide()
        } else {
            ivNftSearch.show()
        }
    }

    /**
     * Tabs other than token and NFT hide both control groups.
     */
    fun showNormalTabControls(root: View) {
        val llToken = root.findViewById<View>(R.id.llToken)
        val ivNftSearch = root.findViewById<View>(R.id.ivNftSearch)
        ivNftSearch.hide()

        llToken.hide()

    }

    /**
     * The token tab shows its controls only for a single network. NFT search is always hidden
     * here.
     */
    fun showTokenTabControls(root: View) {
        val llToken = root.findViewById<View>(R.id.llToken)
        val ivNftSearch = root.findViewById<View>(R.id.ivNftSearch)
        ivNftSearch.hide()

        if (UserStore.allNetwork) {
            llToken.hide()
        } else {
            llToken.show()
        }
    }

    fun selectTabView(child: View, index: Int) {
        child.findViewById<HomeTabView>(R.id.tabView).setSelect(index)
    }

    fun openNetworkSwitch() {
        startActivity(Intent(context, NetworkSwitchActivity::class.java))
    }

    private fun switchWallet() {
        SwitchWalletActivity.start(requireContext())
        FirebaseLogger.logEvent("action_switch_wallet")
        PageEventUtil.logEvent("mywallets")

    }

    /**
     * Opens the promotion dialog once Glide has delivered the bitmap, and records the post as
     * shown for today.
     */
    class PostEventTarget(
        private val fragment: HomeFragment, private val homePostEvent: HomePostEventQuery.Home_post_event
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?
        ) {
            // Nothing is shown or recorded when another activity is on top, so the post can be
            // shown on a later emission.
            if (fragment.isMainActivityTop()) {
                HomeEventDialog(
                    homePostEvent.post_title, resource
                ).show(
                    fragment.childFragmentManager, System.currentTimeMillis().toString()
                )
                // Recording promotion display status
                SPUtils.getInstance().put(
                    "sp_home_post_event_time",
                    homePostEvent.id.toString() + DateUtils.formatDate(System.currentTimeMillis())
                )
            }
        }

        /**
         * The bitmap is handed straight to the dialog and not kept here, so there is nothing to
         * release.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun isMainActivityTop(): Boolean {
        val activity = ActivityUtils.getTopActivity()
        if (activity !is MainActivity) return false
        return true
    }

    /**
     * Display prompt for turning on the notification switch
     */
    fun showSystemNotifyPopupIfNeeded() {

        val checkSystemNotifyTime = UserStore.getCheckSystemNotifyTime()
        // The interval is 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, one week, which still fits in
        // an Int.
        val reachIntervalTime = System.currentTimeMillis() - checkSystemNotifyTime > 1000 * 60 * 60 * 24 * 7
        val newToken: String = SPUtils.getInstance().getString("DEVICE_TOKEN", "")

        if (NotificationPermission.isEnabled.not() && reachIntervalTime) { // If there is no notification permission, and ensure that it has not been queried in the last 7 days
            // Returns without prompting when the stored DEVICE_TOKEN is empty or equals the
            // device's unique id.
            if (newToken.isEmpty() || newToken == com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()) {
                return
            }
            val activity = activity
            // The popup needs a live activity, both for display and for opening settings.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // The time is stored before showing, so the weekly interval counts from this prompt
            // whether or not the user acts on it.
            UserStore.setCheckSystemNotifyTime(System.currentTimeMillis())
            NoticePopupWindow(
                Utils.getApp().getString(R.string.open_notification_confirm_title),
                Utils.getApp().getString(R.string.please_turn_on_app_notifications_to_stay),
                null,
                {
                    openAppSettings(activity)
                }
            ).show()
        }


    }

    /**
     * Enter the application settings page
     */
    private fun openAppSettings(activity: FragmentActivity) {
        val intent = Intent()
        // This is the standard Settings action for an app's details page. The package URI below
        // selects this app.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    /**
     * Ends the pull-to-refresh spinner, like RefreshBalanceFinishEvent does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StopRefreshEvent) {
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Wallet updates and wallet info changes both just refetch the current wallet for the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletUpdateEvent) {
        mViewModel.fetchCurWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletInfoChangeEvent) {
        mViewModel.fetchCurWallet()
    }
}
