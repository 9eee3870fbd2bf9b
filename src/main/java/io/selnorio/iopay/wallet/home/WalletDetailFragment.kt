/*
 * Builds the wallet home screen: a network header, a wallet card, and a tab area that swaps among
 * token, meme and NFT child fragments, plus scrolling banner and dapp notices and several one-time
 * dialogs. initView registers on EventBus, attaches the child fragments and wires clicks and tabs.
 * initData asks the view model to load network, wallet, banners and install source, and initEvent
 * turns each LiveData result into UI. EventBus subscribers rerun those loads when wallet, network
 * or token state changes elsewhere, and they end pull-to-refresh. Two tab bars, one inline and one
 * sticky at the top, are kept in step by applying every change to both. Flags stored through
 * SPUtils keep closed banners, the daily post dialog and the notification prompt from coming back.
 */
package io.selnorio.iopay.wallet.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.model.DappPromoteEvent
import app.model.DappThemeEvent
import app.model.GiftCenterEvent
import app.model.HomeRefreshEvent
import app.model.MessageRedDotEvent
import app.model.NetworkSwitchEvent
import app.model.RefreshBalanceFinishEvent
import app.model.RefreshXrc20FinishEvent
import app.model.RefreshXrc20ListEvent
import app.model.SwitchAllNetworkEvent
import app.model.WalletSwitchEvent
import wallet.guide.showWalletDetailGuide
import app.model.WalletConnectDAppEvent
import io.selnorio.api.HomeNewsBannersQuery
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentWalletDetailBinding
import io.selnorio.iopay.databinding.ViewDappNotificationBinding
import io.selnorio.iopay.databinding.ViewHomeNotificationBinding
import io.selnorio.iopay.home.MemeFragment
import io.selnorio.iopay.home.NftListFragment
import io.selnorio.iopay.home.widget.HomeTabView
import io.selnorio.iopay.network.dialog.NetworkSwitchDialog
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
import io.selnorio.iopay.wallet.home.dialog.HomeNetworkErrorDialog
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.xapp.XAppsActivity
import io.selnorio.iopay.xapp.wc.WcManagerActivity
import io.selnorio.iopay.xapp.wc.WcManagerViewModel
import org.jetbrains.anko.startActivity
import app.util.PageEventUtil as AnalyticsLogger
import app.util.DateUtils
import rc.Analytics as EventLogger
import app.util.NetworkUtils2 as NetworkChecker
import app.util.NotificationHelper
import app.util.WalletManager
import app.utils.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletDetailFragment :
    BaseBindFragment<WalletDetailViewModel, FragmentWalletDetailBinding>(R.layout.fragment_wallet_detail) {
    private val networkSwitchViewModel by lazy {
        ViewModelProvider(WalletDetailFragment@ this)[NetworkSwitchViewModel::class.java].also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Fragment-scoped and added as a lifecycle observer on first access, which happens in
     * initEvent through queryConnectDApp.
     */
    private val wcManagerViewModel by lazy {
        ViewModelProvider(WalletDetailFragment@ this)[WcManagerViewModel::class.java].also {
            this@WalletDetailFragment.lifecycle.addObserver(it)
        }
    }

    /**
     * The child fragments are created lazily, so every show/hide transaction in this class targets
     * the same instances that initView adds.
     */
    private val walletCardFragment by lazy {
        WalletCardFragment()
    }
    private val nftListFragment by lazy {
        NftListFragment()
    }
    private val tokenFragment by lazy {
        TokenFragment()
    }
    private val memeFragment by lazy {
        MemeFragment()
    }

    companion object {
        fun createInstance() = WalletDetailFragment()
    }

    /**
     * Each load reports back through LiveData that initEvent observes; nothing is returned here.
     */
    override fun initData() {
        mViewModel.loadCurrentNetwork()
        mViewModel.loadCurrentWallet()
        mViewModel.fetchHomeNewsBanners()
        mViewModel.checkInstallSource()

    }

    override fun initEvent() {
        // In all-network mode the header is drawn by setupAllNetworkTabs instead, so per-network
        // emissions are ignored here.
        mViewModel.rpcNetwork.observe(this) { network ->
            if (UserStore.getAllNetwork()) {
                return@observe
            }
            // If themeColor can't be parsed, runCatching swallows the exception and the default
            // brand color tints the tab icons instead.
            val color = runCatching { Color.parseColor(network.themeColor) }.getOrNull()
                ?: ColorUtils.getColor(R.color.color_617AFF)
            mBinding.apply {
                tintTabIcons(tabLayout, color)
                tintTabIcons(tabLayoutTop, color)
                tvAllNetwork.visibility = if (UserStore.getAllNetwork()) View.VISIBLE else View.GONE

                ViewUtils.loadImage(ivNetwork, network.logo, R.drawable.ic_network_default)
                ViewUtils.loadImage(ivNetworkBack, network.bg_image, R.drawable.bg_home_selnorio)
            }
        }

        // Only a watch-only wallet shows the watch icon; a null wallet hides it like a normal one.
        mViewModel.wallet.observe(this) { wallet ->
            if (wallet?.isWatch == true) {
                ViewUtils.show(mBinding.ivWatch)
            } else {
                ViewUtils.hide(mBinding.ivWatch)
            }
        }

        mViewModel.newsBanners.observe(viewLifecycleOwner) {
            showBanners(it)
        }

        // The post dialog shows at most once per event id per day: the stored marker is the id
        // followed by today's formatted date, so a new id or a new day gives a different string
        // and the dialog can show again.
        mViewModel.homePostEvent.observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            val image = event.post_img
            if (image.isNullOrEmpty()) {
                return@observe
            }
            val lasTime = SPUtils.getInstance().getString("sp_home_post_event_time")
            val today = DateUtils.formatDate(System.currentTimeMillis())
            if (lasTime == (event.id.toString() + today)) {
                return@observe
            }
            // The image is fetched first and the dialog is built from the loaded bitmap; an event
            // with no image is never shown.
            Glide.with(this).asBitmap().load(event.post_img)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // When another activity is on top the dialog is skipped and the marker is
                        // not written, so a later emission can still show it the same day.
                        if (isMainActivityShown()) {
                            HomeEventDialog(
                                event.post_title,
                                resource
                            ).show(childFragmentManager, System.currentTimeMillis().toString())

                            SPUtils.getInstance().put(
                                "sp_home_post_event_time",
                                event.id.toString() + DateUtils.formatDate(
                                    System.currentTimeMillis()
                                )
                            )
                        }
                    }
                })
        }

        // A true result shows the Solana announcement once, then the stored flag is set to false.
        mViewModel.solanaSwitch.observe(this) { result ->
            if (result == true) {
                val dialog = NoteDialog()
                dialog.setIconRes(R.drawable.icon_solana_logo)
                dialog.setTitle(
                    Utils.getApp().getString(R.string.iopay_now_supports_solana)
                )
                dialog.setContent(
                    Utils.getApp().getString(R.string.create_or_import_your_solana_wallet)
                )
                dialog.setButtonText(Utils.getApp().getString(R.string.add_solana_wallet))
                dialog.setConfirmListener {
                    WalletAddActivity.start(dialog.requireContext())
                }
                dialog.show(
                    requireActivity().supportFragmentManager,
                    NoteDialog::class.java.name
                )
                SPUtils.getInstance().put("sp_key_first_switch_to_solana_v2", false)
            }
        }
        // Starts the check whose result the observer above handles.
        mViewModel.checkFirstSolana()

        mViewModel.giftEvent.observe(this) {
            // An update is available when the installed version code is lower than the event's,
            // e.g. 120 installed against 125 gives true; equal codes give false.
            val available = AppUtils.getAppVersionCode() < it.versionCode
            UserStore.setUpdateApp(available)
            // updaterDialog stays set once created, so at most one update dialog is made during
            // this fragment's life.
            if (available && updaterDialog == null) {
                updaterDialog = UpdaterDialog(it).apply {
                    show(childFragmentManager, System.currentTimeMillis().toString())
                }
            }
            // The update flag just stored feeds the menu red dot.
            refreshMessageRedDot()
        }


        // A null promote removes the dapp notice; otherwise a fresh notice view is built and added
        // to the auto-scroll view.
        mViewModel.dappPromote.observe(this) { promote ->
            if (promote == null) {
                mBinding.autoScrollView.removeDappView()
            } else {
                val notificationBinding = ViewDappNotificationBinding.inflate(
                    LayoutInflater.from(requireActivity())
                )
                // A marquee only scrolls when the text is single-line and selected, so all of
                // these flags are set together.
                notificationBinding.mTvContent.ellipsize = TextUtils.TruncateAt.MARQUEE
                notificationBinding.mTvContent.isSingleLine = true
                notificationBinding.mTvContent.isSelected = true
                notificationBinding.mTvContent.isFocusable = true
                notificationBinding.mTvContent.isFocusableInTouchMode = true

                ViewUtils.loadImage(
                    notificationBinding.mIvDapp, promote.logo,
                    R.drawable.ic_dapp_placeholder
                )
                notificationBinding.mTvContent.text = promote.displayPromoteContent()
                notificationBinding.root.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("dapp_name", promote.title)
                    requireActivity().startActivity<XAppsActivity>("BROWSER_URL" to promote.url)
                    EventLogger.logEventWithBundle("click_home_dapp_banner", bundle)
                }
                // Closing overwrites the stored promote id from below with "Empty", then reruns
                // checkInstallSource.
                notificationBinding.mIvClose.setOnClickListener {
                    SPUtils.getInstance().put(
                        "sp_dapp_promote_Check_theme",
                        "Empty"
                    )
                    mViewModel.checkInstallSource()
                }
                // The promote id is kept as the view's tag.
                notificationBinding.root.tag = promote.id
                mBinding.autoScrollView.addDappView(notificationBinding.root)
                // Records the promote id now on screen under the same key that closing overwrites.
                SPUtils.getInstance().put("sp_dapp_promote_Check_theme", promote.id)
                EventBus.getDefault().post(DappPromoteEvent())
            }
        }

        // The WalletConnect float button shows only while at least one connected dapp session is
        // in the list.
        wcManagerViewModel.queryConnectDApp()
        wcManagerViewModel.connectLiveData.observe(this) { it ->
            if (it.isEmpty()) {
                mBinding.ivWalletConnect.visibility = View.GONE
            } else {
                mBinding.ivWalletConnect.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps banners that have not expired and whose version the user has not closed. Banners with
     * a background image are added when their load finishes, so the display order follows load
     * completion rather than list order.
     */
    private fun showBanners(list: List<HomeNewsBannersQuery.Home_news_banner>) {
        list.filter {
            // expire_at() is cast to String before the expiry check.
            !DateUtils.isExpired(it.expire_at() as String) &&
                !SPUtils.getInstance().getBoolean("home_banner_close_" + it.version(), false)
        }.forEach { banner ->
            if (!banner.background().isNullOrEmpty()) {
                Glide.with(this).asBitmap().load(banner.background())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // A failed background load still shows the banner, with the default
                        // background from addBanner.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            addBanner(banner)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            addBanner(banner, resource)
                        }
                    })
            } else {
                addBanner(banner)
            }
        }
    }

    /**
     * The auto-scroll view is reset before every add; a null bitmap selects the bundled banner
     * background.
     */
    private fun addBanner(banner: HomeNewsBannersQuery.Home_news_banner, bitmap: Bitmap? = null) {
        mBinding.autoScrollView.reset()
        val bannerBinding = ViewHomeNotificationBinding.inflate(LayoutInflater.from(activity))
        if (bitmap == null) {
            bannerBinding.ivBanner.setImageResource(R.drawable.bg_home_banner_back)
        } else {
            bannerBinding.ivBanner.setImageBitmap(bitmap)
        }
        bannerBinding.tvContent.text = banner.content()
        bannerBinding.tvContent.setOnClickListener {
            val intent = Intent(activity, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", banner.url())
            startActivity(intent)
            EventLogger.logEvent("click_home_banner")
        }
        // Closing removes the view and stores a flag keyed by the banner's version, which
        // showBanners then filters out on later loads.
        bannerBinding.ivClose.setOnClickListener {
            mBinding.autoScrollView.removeBannerView(bannerBinding.root)
            SPUtils.getInstance().put("home_banner_close_" + banner.version(), true)
        }
        mBinding.autoScrollView.addBannerView(bannerBinding.root)
    }

    /**
     * Registers the fragment as an EventBus subscriber, checks connectivity, attaches child
     * fragments and wires every click and tab listener.
     */
    override fun initView() {
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Offline shows the error dialog; online runs a check against the current wallet RPC URL.
        if (!NetworkChecker.isNetworkConnected(requireContext())) {
            HomeNetworkErrorDialog().show(
                childFragmentManager,
                System.currentTimeMillis().toString()
            )
        } else {
            NetworkChecker.checkNetwork(
                WalletManager.getRpcUrl()
            )
        }
        if (UserStore.isDarkTheme()) {
            ViewUtils.setBackgroundRes(mBinding.ivNetworkBack, R.drawable.bg_home_selnorio_dark)
        } else {
            ViewUtils.setBackgroundRes(mBinding.ivNetworkBack, R.drawable.bg_home_selnorio)
        }

        val cardTag = WalletCardFragment::class.java.name
        // The tag lookup keeps the card from being added a second time when the child fragment
        // manager already holds one.
        if (childFragmentManager.findFragmentByTag(cardTag) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flCard, walletCardFragment, cardTag)
                .commit()
        }
        val tokenFragmentTag = TokenFragment::class.java.name
        // All three list fragments go into one container in a single transaction, with only the
        // token list visible.
        if (childFragmentManager.findFragmentByTag(tokenFragmentTag) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flList, tokenFragment, tokenFragmentTag)
                .add(R.id.flList, memeFragment)
                .add(R.id.flList, nftListFragment)
                .show(tokenFragment)
                .hide(memeFragment)
                .hide(nftListFragment)
                .commit()
        }

        mBinding.ivScan.setOnClickListener {
            IoScanQRCodeActivity.start(requireContext())
        }

        // The spinner is stopped by the refresh-finish subscribers below, not here.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.fetchHomeNewsBanners()
            mViewModel.loadCurrentWallet()
            mViewModel.loadCurrentNetwork()
            EventBus.getDefault().post(HomeRefreshEvent())
        }

        // The sticky tab bar is shown only once the inline tab bar has scrolled out of view
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (mBinding.tabLayout.top > scrollY) {
                // Example: with tabLayout.top at 400 px, scrollY 399 hides the sticky bar and
                // scrollY 400 shows it.
                ViewUtils.hide(mBinding.tabLayoutTop)
            } else {
                ViewUtils.show(mBinding.tabLayoutTop)
            }
        }

        mBinding.ivMenu.setOnClickListener {
            SwapMenuActivity.start(requireActivity(), false)
        }

        // The gift-center entry's visibility is read from storage once, when the view is set up.
        mBinding.rlGift.visibility =
            if (UserStore.getSwitchGiftCenter()) View.VISIBLE else View.GONE
        mBinding.ivGift.setOnClickListener {
            EventBus.getDefault().post(GiftCenterEvent(false))
            EventLogger.logEvent("action_home_gift_center")
        }
        mBinding.ivWalletConnect.setOnClickListener {
            EventLogger.logEvent("""action_wc_click_float_button""")
            WcManagerActivity.startActivity(requireContext())
        }

        mBinding.llNetwork.setOnClickListener {
            showNetworkSwitchDialog()
        }
        mBinding.tvAllNetwork.setOnClickListener {
            showNetworkSwitchDialog()
        }

        // Both bars get their items before the token tab is shown and the listeners are attached.
        setupTabs(mBinding.tabLayout)
        setupTabs(mBinding.tabLayoutTop)
        showTokenTab()
        setupTabListeners(mBinding.tabLayout)
        setupTabListeners(mBinding.tabLayoutTop)
        AnalyticsLogger.trackPage("menuwallet")

        // All-network mode replaces the tab items and header images that were just set up.
        if (UserStore.getAllNetwork()) {
            setupAllNetworkTabs()
        }
        showGuide(mBinding.root)
    }

    /**
     * Every path ends in fetchHomePost and observeGift, so the post dialog and the gift check
     * start only once the guide has been handled. The guide dialog's second callback waits 1000
     * ms, then runs the in-page guide and stores sp_guide_step when that finishes. Only the
     * no-guide path shows the notification prompt.
     */
    private fun showGuide(contentView: View) {
        mViewModel.fetchGuide()
        mViewModel.guideVisible.observe(this) {
            if (it == true) {
                WalletGuideStepDialog({
                    mViewModel.fetchHomePost()
                    mViewModel.observeGift()
                }, {
                    contentView.postDelayed({
                        showWalletDetailGuide(
                            contentView,
                            this@WalletDetailFragment
                        ) {
                            mViewModel.fetchHomePost()
                            mViewModel.observeGift()
                            SPUtils.getInstance().put("sp_guide_step", true)
                        }

                    }, 1000)
                }).show(childFragmentManager, System.currentTimeMillis().toString())
            } else {
                mViewModel.fetchHomePost()
                mViewModel.observeGift()
                showNotificationPrompt()
            }
        }
    }

    private fun refreshMessageRedDot() {
        // The dot shows when the message count is nonzero or an app update is flagged.
        val hasMsg = UserStore.getMessageCount() != 0
        val update = UserStore.getUpdateApp()
        mBinding.viewMenuRed.visibility = if (hasMsg || update) View.VISIBLE else View.GONE
    }

    private fun showMemeTabIcons(view: View) {
        val mTvAddToken = view.findViewById<ImageView>(R.id.mTvAddToken)
        val mIvNftSearch = view.findViewById<ImageView>(R.id.mIvNftSearch)
        ViewUtils.hide(mIvNftSearch)
        ViewUtils.hide(mTvAddToken)
    }

    private fun selectTab(view: View, select: Int) {
        view.findViewById<HomeTabView>(R.id.tabView).setSelect(select)
    }

    /**
     * Item sets: all-network gives [Token]; BRC-20-only gives [BRC-20]; a meme-capable wallet
     * gives [Token, Meme, NFT]; otherwise [Token, NFT]. Selection is reset to the first item every
     * time.
     */
    private fun setupTabs(view: View) {
        val tabView = view.findViewById<HomeTabView>(R.id.tabView)
        if (UserStore.getAllNetwork()) {
            tabView.setItem(
                arrayOf(
                    getString(R.string.token)
                ).toList()
            )
        } else {
            if (WalletManager.isBrc20Only()) {
                tabView.setItem(
                    arrayOf(
                        getString(R.string.brc_20),
                    ).toList()
                )
            } else if (WalletManager.isWithMeme()) {
                tabView.setItem(
                    arrayOf(
                        getString(R.string.token),
                        "Meme",
                        getString(R.string.nft_string)
                    ).toList()
                )
            } else {
                tabView.setItem(
                    arrayOf(
                        getString(R.string.token),
                        getString(R.string.nft_string)
                    ).toList()
                )
            }
        }
        tabView.setSelect(0)
    }

    /**
     * Applies the network theme color to both action icons of one tab bar.
     */
    private fun tintTabIcons(view: View, color: Int) {
        val mTvAddToken = view.findViewById<ImageView>(R.id.mTvAddToken)
        val mIvNftSearch = view.findViewById<ImageView>(R.id.mIvNftSearch)
        mTvAddToken.imageTintList = ColorStateList.valueOf(color)
        mIvNftSearch.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Shows one token tab and the all-network icon, with the dark or light background depending on
     * the stored theme.
     */
    private fun setupAllNetworkTabs() {
        setupTabs(mBinding.tabLayout)
        setupTabs(mBinding.tabLayoutTop)
        showTokenTab()
        ViewUtils.loadImageRes(
            mBinding.ivNetwork,
            R.drawable.icon_all_network
        )
        if (UserStore.isDarkTheme()) {
            mBinding.ivNetworkBack.setImageResource(R.drawable.bg_home_all_net_dark)
        } else {
            mBinding.ivNetworkBack.setImageResource(R.drawable.bg_home_all_net)
        }
    }

    /**
     * The selected network's name is logged in lowercase under action_home_network.
     */
    private fun showNetworkSwitchDialog() {
        NetworkSwitchDialog().apply {
            onSelected = {
                val bundle = Bundle()
                bundle.putString("network", it.name.lowercase())
                EventLogger.logEventWithBundle("action_home_network", bundle)
            }
        }.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * The NFT tab hides add-token and shows NFT search, except in all-network mode where both are
     * hidden.
     */
    private fun showNftTabIcons(view: View) {
        val mTvAddToken = view.findViewById<ImageView>(R.id.mTvAddToken)
        val mIvNftSearch = view.findViewById<ImageView>(R.id.mIvNftSearch)
        if (UserStore.getAllNetwork()) {
            ViewUtils.hide(mIvNftSearch)
        } else {
            ViewUtils.show(mIvNftSearch)
        }
        ViewUtils.hide(mTvAddToken)
    }

    /**
     * The token tab hides NFT search and shows add-token, except in all-network mode where both
     * are hidden.
     */
    private fun showTokenTabIcons(view: View) {
        val mTvAddToken = view.findViewById<ImageView>(R.id.mTvAddToken)
        val mIvNftSearch = view.findViewById<ImageView>(R.id.mIvNftSearch)
        ViewUtils.hide(mIvNftSearch)
        if (UserStore.getAllNetwork()) {
            ViewUtils.hide(mTvAddToken)
        } else {
            ViewUtils.show(mTvAddToken)
        }
    }

    /**
     * A selection on either bar is copied to both bars before the content switches.
     */
    private fun setupTabListeners(view: View) {
        view.findViewById<HomeTabView>(R.id.tabView)?.let {
            it.setOnSelect { position ->
                selectTab(mBinding.tabLayout, position)
                selectTab(mBinding.tabLayoutTop, position)
                when (position) {
                    0 -> {
                        showTokenTab()
                    }

                    // Position 1 means Meme only when the bar has three items: with [Token, NFT]
                    // it opens NFT, and with [Token, Meme, NFT] it opens Meme, while 2 opens NFT.
                    1 -> if (it.itemSize == 3) {
                        showMemeTab()
                    } else {
                        showNftTab()
                    }

                    else -> showNftTab()
                }
            }
        }

        view.findViewById<View>(R.id.mTvAddToken).setOnClickListener {
            // With no tokens stored for the current chain the user goes straight to adding a
            // token; otherwise to the token list.
            if (UserStore.getTokenEmpty(WalletManager.getChainId())) {
                startActivity(
                    Intent(
                        requireContext(),
                        AddERC20Activity::class.java
                    )
                )
            } else {
                EventLogger.logEvent("action_home_click_addtoken")
                startActivity(
                    Intent(
                        requireContext(),
                        TokenListActivity::class.java
                    )
                )
            }
        }
        view.findViewById<View>(R.id.mIvNftSearch).setOnClickListener {
            requireActivity().startActivity<NftSearchActivity>()
        }

        // An empty listener makes the container clickable, so taps on its background are consumed
        // here and not passed to views beneath it.
        view.findViewById<RelativeLayout>(R.id.mRlTabLayout).setOnClickListener {}
    }

    /**
     * The content switch and the icon changes are applied to both tab bars.
     */
    private fun showTokenTab() {
        childFragmentManager.beginTransaction()
            .show(tokenFragment)
            .hide(memeFragment)
            .hide(nftListFragment)
            .commit()
        showTokenTabIcons(mBinding.tabLayout)
        showTokenTabIcons(mBinding.tabLayoutTop)
    }

    private fun showMemeTab() {
        childFragmentManager.beginTransaction()
            .hide(tokenFragment)
            .show(memeFragment)
            .hide(nftListFragment)
            .commit()
        showMemeTabIcons(mBinding.tabLayout)
        showMemeTabIcons(mBinding.tabLayoutTop)
    }

    private fun showNftTab() {
        childFragmentManager.beginTransaction()
            .hide(tokenFragment)
            .hide(memeFragment)
            .show(nftListFragment)
            .commit()
        showNftTabIcons(mBinding.tabLayout)
        showNftTabIcons(mBinding.tabLayoutTop)
        AnalyticsLogger.trackPage("nfts")
    }

    /**
     * Mirrors the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun isMainActivityShown(): Boolean {
        // Checks the app-wide top activity, not this fragment's host.
        return ActivityUtils.getTopActivity() is MainActivity
    }

    /**
     * Either finish event stops the pull-to-refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBalanceFinishEvent(event: RefreshBalanceFinishEvent) {
        mBinding.refreshLayout.finishRefresh()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshXRC20FinishEvent(event: RefreshXrc20FinishEvent) {
        mBinding.refreshLayout.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: WalletSwitchEvent) {
        // Running view model jobs are cancelled before the new wallet loads, and all WalletConnect
        // sessions are disconnected.
        mViewModel.cancelAllJob()
        mViewModel.loadCurrentWallet()
        mViewModel.checkInstallSource()
        wcManagerViewModel.disConnectAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkSwitchEvent) {
        mViewModel.loadCurrentNetwork()
        mViewModel.loadCurrentWallet()
        mViewModel.checkInstallSource()
        // In all-network mode the tab items built by setupAllNetworkTabs are left alone.
        if (UserStore.getAllNetwork()) {
            return
        }
        setupTabs(mBinding.tabLayout)
        setupTabs(mBinding.tabLayoutTop)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshXRC20ListEvent(event: RefreshXrc20ListEvent) {
        mViewModel.checkInstallSource()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDAppPromoteThemeEventEvent(event: DappThemeEvent) {
        mViewModel.checkInstallSource()
    }

    /**
     * Set on the first update dialog and not cleared here; while set, giftEvent makes no new
     * dialog.
     */
    var updaterDialog: UpdaterDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRedDotEvent(@Suppress("UNUSED_PARAMETER") event: MessageRedDotEvent) {
        refreshMessageRedDot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAllNetworkEvent(event: SwitchAllNetworkEvent) {
        mViewModel.loadCurrentNetwork()
        // Tabs are rebuilt only when all-network mode turns on; turning it off leaves them until
        // the next network switch.
        mBinding.tvAllNetwork.visibility = if (UserStore.getAllNetwork()) View.VISIBLE else View.GONE
        if (UserStore.getAllNetwork()) {
            setupAllNetworkTabs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletConnectDAppEvent(event: WalletConnectDAppEvent) {
        // Connected sessions are stored; disconnects delete by session topic.
        if (event.isConnect) {
            wcManagerViewModel.insetConnect(event.session)
        } else {
            wcManagerViewModel.deleteConnect(event.session.topic)
        }
    }

    /**
     * Shows the prompt once ever, and only when notifications are off and a device token is
     * stored. The marker is written just before showing, and nothing happens if the activity is
     * finishing or destroyed. Confirming opens this app's system settings page.
     */
    private fun showNotificationPrompt() {
        val hasShown = SPUtils.getInstance().contains("sp_notification_option_before")
        val deviceToken = SPUtils.getInstance().getString("DEVICE_TOKEN", "")
        if (!NotificationHelper.isEnabled() && !hasShown) {
            if (deviceToken.isNotEmpty()) {
                val activity = getActivity()
                if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    return
                }
                SPUtils.getInstance().put("sp_notification_option_before", true)
                val title = Utils.getApp().getString(R.string.open_notification_confirm_title)
                val content =
                    Utils.getApp().getString(R.string.please_turn_on_app_notifications_to_stay)
                NoticePopupWindow(title, content, null, confirmAction = {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }).show()
            }
        }
    }
}
