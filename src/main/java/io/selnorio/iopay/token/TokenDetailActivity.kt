/*
 * Shows one token's detail screen: header and address, market rows, candlestick and volume charts
 * with an interval picker, a stake panel, up to two launch actions and an embedded chat assistant
 * panel. The token comes from the companion's static tokenDetail, which start() sets before
 * launching, so every handler reads that shared field instead of intent extras. initView wires the
 * lists, the interval picker and the assistant panel, and initData fires the view-model requests
 * and observes their LiveData, each observer redrawing one part of the layout. Candle chart
 * callbacks then drive the axis labels, the volume chart's crosshair and the floating price and
 * time bubbles.
 */
package io.selnorio.iopay.token

import app.ui.list.QuestionAdapter
import app.ui.list.TimeFrameAdapter
import app.ui.list.TokenMarketAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import wallet.asset.TokenDetailBean
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import app.utils.NumberFormatUtils.floatToPixels
import app.utils.formatVolume as formatCurrency
import app.utils.formatVolume
import app.utils.gone
import app.utils.loadImage
import app.utils.toDecimal as toSafeBigDecimal
import app.utils.ToastUtils2.showToast as toast
import app.utils.visible
import io.selnorio.api.TokenLaunchDappQuery
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.CandlesData
import io.selnorio.iopay.data.bean.TokenInfo
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ActivityTokenDetailBinding
import io.selnorio.iopay.home.SwapActivity
import io.selnorio.iopay.token.view.StockCandleView
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.receive.ReceiveActivity
import io.selnorio.iopay.wallet.receive.ReceiveDetailActivity
import io.selnorio.iopay.xapp.XAppFragment
import io.selnorio.iopay.xapp.XAppsActivity
import java.math.BigDecimal
import app.wallet.data.OptionEntry
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator
import app.util.DateUtils
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.PageEventUtil
import app.util.TokenBalanceUtils
import app.util.WalletHelper

class TokenDetailActivity :
    BaseBindActivity<TokenDetailViewModel, ActivityTokenDetailBinding>(R.layout.activity_token_detail) {


    /**
     * Assistant fragment created in initBinoAssistant; every use goes through ?. so calls made
     * while it is null do nothing.
     */
    private var webFragment: XAppFragment? = null

    /**
     * Set on each onStart and read in onDestroy, so the logged duration covers only the time since
     * the latest start.
     */
    private var startTime: Long = 0

    /**
     * Three separate adapters: market rows, assistant question chips and interval labels.
     */
    private val marketAdapter = MultiTypeAdapter()
    private val questAdapter = MultiTypeAdapter()
    private val intervalAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Lazy so that the registration in initView and the getIntervalLabel calls in initData and
     * onKlineDataChanged all use one holder. A click rebinds every interval label, shows the
     * loading overlay and asks for candles for the clicked interval; onKlineDataChanged hides the
     * overlay again.
     */
    private val intervalHolder by lazy {
        TimeFrameAdapter().apply {
            onItemClick = { time ->
                intervalAdapter.notifyDataSetChanged()
                mBinding.llLoading.visible()
                mViewModel.getTokenStock(tokenDetail, time)
            }
        }
    }


    override fun initView() {
        mBinding.iconBack.setOnClickListener { finish() }
        mBinding.floatLabel.text = tokenDetail?.name
        // Shown only when isTestnetChain is true and the all-network mode is off; every other
        // combination hides it.
        mBinding.ivDex.visibility =
            if (WalletHelper.isTestnetChain() && !UserStore.allNetwork)
                View.VISIBLE else View.GONE
        mBinding.ivDex.setOnClickListener(::onDexScanClick)
        // Pull-to-refresh re-queries token info; onTokenInfoChanged turns the spinner off when the
        // result arrives.
        mBinding.refreshLayout.setOnRefreshListener(::reloadTokenDetail)

        mBinding.tradeList.layoutManager = LinearLayoutManager(this)
        mBinding.tradeList.adapter = marketAdapter
        marketAdapter.register(OptionEntry::class.java, TokenMarketAdapter())


        mBinding.depthList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.depthList.adapter = intervalAdapter
        // Eight localized labels in this order; the label string itself is what getTokenStock
        // receives, not an index.
        intervalAdapter.items =
            listOf(
                Utils.getApp().getString(R.string.five_mins),
                Utils.getApp().getString(R.string.fifteen_mins),
                Utils.getApp().getString(R.string.thirty_mins),
                Utils.getApp().getString(R.string.one_hour),
                Utils.getApp().getString(R.string.four_hours),
                Utils.getApp().getString(R.string.one_day),
                Utils.getApp().getString(R.string.one_week),
                Utils.getApp().getString(R.string.one_month)
            )
        intervalAdapter.register(String::class.java, intervalHolder)

        // The same manager is handed to both arrow handlers so they read visible positions from
        // the list that smoothScrollTo moves.
        val questManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.orderList.layoutManager = questManager
        mBinding.orderList.adapter = questAdapter
        questAdapter.register(String::class.java, QuestionAdapter().apply {
            onItemClick = ::onBinoQuestSelected
        })
        // arrowIcon steps the question list back by one item and iconUp steps it forward by one.
        mBinding.arrowIcon.setOnClickListener { onQuestLeftClick(questManager, it) }
        mBinding.iconUp.setOnClickListener { onQuestRightClick(questManager, it) }
        // 初始化web
        initBinoAssistant()

        // iconShare and footerDivider have the same effect: hide the assistant panel and bring
        // back the floating button.
        mBinding.iconShare.setOnClickListener(::onBinoHideClick)
        mBinding.footerDivider.setOnClickListener(::onBinoCollapseClick)
        mBinding.mDragBtnBino.setOnClickListener(::onBinoFloatClick)

        // Initial visibility uses the stored swap URL; onNetworkChanged recomputes it once the
        // token's network is loaded.
        updateSwapVisibility(UserStore.netWorkSwapUrl)

    }

    /**
     * The address is preset in a post so it runs after the panel has become visible and been laid
     * out.
     */
    private fun onBinoFloatClick(view: View) {
        mBinding.flBino.visible()
        mBinding.flBino.post(::presetBinoAddress)
        mBinding.mDragBtnBino.gone()
        FirebaseLogger.logEvent("action_token_detail_bino_float_button")
    }

    private fun presetBinoAddress() {
        webFragment?.presetAddress(UserStore.walletAddress)
    }

    private fun onBinoCollapseClick(view: View) {
        mBinding.flBino.gone()
        mBinding.mDragBtnBino.visible()
    }

    private fun onBinoHideClick(view: View) {
        mBinding.flBino.gone()
        mBinding.mDragBtnBino.visible()
    }

    private fun onQuestLeftClick(
        questManager: LinearLayoutManager,
        view: View
    ) {
        // Targets the item before the first visible one, e.g. first visible 3 scrolls to 2; at
        // position 0, or -1 for an empty list, nothing scrolls but the event is still logged.
        val first = questManager.findFirstVisibleItemPosition()
        if (first > 0)
            smoothScrollTo(first - 1)
        FirebaseLogger.logEvent("action_token_detail_bino_quest_left")
    }

    private fun onQuestRightClick(
        questManager: LinearLayoutManager,
        view: View
    ) {
        // Targets the item after the first visible one, e.g. first visible 3 scrolls to 4.
        val first = questManager.findFirstVisibleItemPosition()
        if (first < questAdapter.items.size)
            smoothScrollTo(first + 1)
        FirebaseLogger.logEvent("action_token_detail_bino_quest_right")
    }

    /**
     * Builds a one-off scroller for the question list that aligns the target item with the start
     * edge.
     */
    private fun smoothScrollTo(position: Int) {
        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(this) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: 25 divided by the density, e.g. 25 / 420 ≈ 0.06 ms per
                // pixel at 420 dpi, which is 25 ms per inch on any screen.
                return 25f / displayMetrics.densityDpi
            }
        }
        scroller.targetPosition = position
        mBinding.orderList.layoutManager?.startSmoothScroll(scroller)
    }

    private fun onDexScanClick(view: View) {
        // Opens the in-app browser with the token's contract address appended to the scanner path.
        ActivityNavigator.internalStartActivity(
            this, XAppsActivity::class.java,
            arrayOf("BROWSER_URL" to "https://dexscreener.com/selnorio/${tokenDetail?.address}")
        )
        FirebaseLogger.logEvent("action_token_detail_dex_scan")
    }

    private fun reloadTokenDetail() {
        tokenDetail?.let {
            mViewModel.queryTokenInfo(it.chainId, it.address, it.symbol, it.tokenId)
        }
    }

    /**
     * Back first closes an open assistant panel and shows the floating button; only a second press
     * leaves the screen.
     */
    override fun onBackPressed() {
        if (mBinding.flBino.visibility == View.VISIBLE) {
            mBinding.flBino.gone()
            mBinding.mDragBtnBino.visible()
        } else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        // Whole seconds, truncated: 2500 ms logs 2.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        FirebaseLogger.logEventWithParams("action_token_detail_time",
            Bundle().apply {
                putLong("duration", duration)
            })
        super.onDestroy()
    }

    override fun onStart() {
        startTime = System.currentTimeMillis()
        super.onStart()
    }


    override fun initData() {
        // A visitor token hides the action, address and stake rows and turns volumeLabel into an
        // add-wallet button; otherwise that label becomes the swap button.
        val token = tokenDetail
        if (token != null && token.isVisitorToken) {
            mBinding.llAction.gone()
            mBinding.llAddress.gone()
            mBinding.llStake.gone()
            mBinding.volumeLabel.setOnClickListener(::onAddWalletClick)
        } else {
            mBinding.volumeLabel.setText(R.string.xrc_swap)
            mBinding.volumeLabel.setOnClickListener(::onSwapButtonClick)
            mBinding.llAction.visible()
            mBinding.llAddress.visible()

            // The stake panel appears only for chain 4689 when the token has no contract address;
            // its three click targets are wired only here.
            if (tokenDetail?.chainId == 4689 && tokenDetail?.address.isNullOrEmpty()) {
                mBinding.llStake.visible()
                mBinding.betaLabel.setOnClickListener(::onLearnMoreClick)
                mBinding.weekLabel.setOnClickListener(::onStakeStarkClick)
                mBinding.llStakeInfo.setOnClickListener(::onStakeViewClick)
            } else {
                mBinding.llStake.gone()
            }
        }

        // The refresh icon opens the explorer when the token has an address and is not a visitor
        // token; otherwise it opens the website, if there is one and it is not the literal text
        // "null"; in every other case it gets no listener.
        if (!tokenDetail?.address.isNullOrEmpty() &&
            (tokenDetail == null || !tokenDetail!!.isVisitorToken)
        ) {
            mBinding.iconRefresh.setOnClickListener(::onExplorerClick)
        } else if (!tokenDetail?.website.isNullOrEmpty() && tokenDetail?.website != "null") {
            mBinding.iconRefresh.setOnClickListener(::onBrowserScanClick)
        }

        bindActionButtons()

        // With no logo but a symbol, the symbol is shown as text; in all other cases the image
        // view loads the logo, falling back to the default token drawable.
        if (tokenDetail?.logo.isNullOrEmpty() && !tokenDetail?.symbol.isNullOrEmpty()) {
            mBinding.ivLogo.gone()
            mBinding.tvLogo.visible()
            mBinding.tvLogo.text = tokenDetail?.symbol
        } else {
            mBinding.ivLogo.visible()
            mBinding.tvLogo.gone()
            mBinding.ivLogo
                .loadImage(tokenDetail?.logo, R.drawable.icon_token_default)
        }

        mBinding.llAddress.visibility =
            if (!tokenDetail?.address.isNullOrEmpty())
                View.VISIBLE else View.GONE
        mBinding.priceValue.text = tokenDetail?.address
        mBinding.lowText.text = tokenDetail?.symbol

        // Missing address or symbol are sent as empty strings so the event map never holds nulls.
        val eventParams = HashMap<String, String>()
        eventParams["contract"] = tokenDetail?.address ?: ""
        eventParams["symbol"] = tokenDetail?.symbol ?: ""
        PageEventUtil.logEvent("token", eventParams)

        // Each request is paired with its observer; LiveData hands the current value to an
        // observer once the activity is started, so a result that arrives before observe() is
        // still delivered.
        mViewModel.getMarketValue(tokenDetail?.tokenId ?: "")
        mViewModel.getInfoItemsLive().observe(this) { onMarketListChanged(it ?: emptyList()) }

        mViewModel.getTokenLaunch(tokenDetail?.tokenId ?: "")
        mViewModel.getPrimaryActionLive().observe(this) { bindLaunchAction(it) }
        mViewModel.getSecondaryActionLive().observe(this) { bindLaunchAction2(it) }

        // The first candle load uses whatever interval label the holder reports, with the loading
        // overlay shown until onKlineDataChanged runs.
        val intervalLabel = intervalHolder.getIntervalLabel()
        mBinding.llLoading.visible()
        mViewModel.getTokenStock(tokenDetail, intervalLabel)

        mViewModel.getQuestion(tokenDetail?.symbol)
        mViewModel.getQuestionsLive().observe(this) { onBinoListChanged(it) }

        mViewModel.getStakeToken()
        mViewModel.getTokenEntryLive().observe(this) { onStakeEntryChanged(it) }


        // Everything below needs a token; with none, the method returns here and the chart
        // listeners are never attached.
        val token2 = tokenDetail ?: return
        mViewModel.queryTokenInfo(token2.chainId, token2.address, token2.symbol, token2.tokenId)
        // token2 is captured by the observer, and onTokenInfoChanged writes market cap and supply
        // back into this same bean.
        mViewModel.getTokenInfoLive().observe(this) { onTokenInfoChanged(token2, it) }

        mViewModel.getNetwork(token2.chainId)
        mBinding.sharesLabel.text = token2.name
        // Null network values are skipped, so the base info block stays in its layout state until
        // a network arrives.
        mViewModel.getNetworkLive().observe(this) { it?.let { n -> onNetworkChanged(token2, n) } }


        mViewModel.queryTokenWatch(token2.tokenId)
        mViewModel.getWatchedLive().observe(this) { onWatchChanged(it) }
        // The watch toggle is shown only for tokens with a tokenId, since both watch calls key on
        // it.
        mBinding.ivWatch.visibility =
            if (!tokenDetail?.tokenId.isNullOrEmpty())
                View.VISIBLE else View.GONE
        mBinding.ivWatch.setOnClickListener(::onWatchClick)

        // Full candle list for the chart; the latest single candle feeds the stats row separately.
        mViewModel.getCandlesListLive().observe(this) { onKlineDataChanged(it) }
        mViewModel.getTokenLastStock(token2)
        mViewModel.getLatestCandleLive().observe(this) { onCandlesDataChanged(it) }

        // The chart reports three things: the candle under a touch, a new price/time range, and a
        // change of visible data or zoom.
        mBinding.candleChart.setOnKLineChangeListener(object : StockCandleView.KLineChangeListener {
            override fun onCandleSelected(
                isLongPress: Boolean,
                data: CandlesData,
                touchX: Float,
                touchY: Float
            ) {
                // The detail panel shows only during a long press, but its texts are refreshed on
                // every selection.
                mBinding.llCandleInfo.visibility = if (isLongPress) View.VISIBLE else View.GONE

                mBinding.askValue.text = DateUtils.formatMonthDayTime(data.time)
                // View ids do not match the values they show: turnoverValue gets startPrice,
                // closeValue heightPrice, amountValue lowPrice and highValue endPrice.
                mBinding.turnoverValue.text = TokenBalanceUtils.formatPrice(data.startPrice.toString())

                mBinding.closeValue.text = TokenBalanceUtils.formatPrice(data.heightPrice.toString())
                mBinding.amountValue.text = TokenBalanceUtils.formatPrice(data.lowPrice.toString())
                mBinding.highValue.text = TokenBalanceUtils.formatPrice(data.endPrice.toString())
                mBinding.bidValue.text = data.displayRange()
                mBinding.changeValue.text = data.displayChangePre()

                // Volume goes through formatPrice and then formatVolume; the USD volume uses
                // formatCurrency, which is formatVolume imported under another name.
                mBinding.openValue.text = formatVolume(TokenBalanceUtils.formatPrice(data.vol.toString()))
                mBinding.lowValue.text = formatCurrency(data.volUsd.toString())

                // 日期时间气泡
                showCandleTime(isLongPress, touchX, data.time)

                // Cleared outside a long press so the volume readout disappears with the
                // crosshair.
                mBinding.ratioValue.text =
                    if (!isLongPress) ""
                    else formatVolume(TokenBalanceUtils.formatPrice(data.vol.toString()))

                // Mirrors the touch x onto the volume chart so both charts show the crosshair at
                // the same place.
                mBinding.volumeChart.setCrosshair(touchX, isLongPress)
            }

            override fun onRangeChanged(
                maxPrice: Float,
                minPrice: Float,
                maxTime: Long,
                minTime: Long
            ) {
                with(mBinding) {
                    ratingValue.text = TokenBalanceUtils.formatPrice(maxPrice.toString())
                    // Splits the price range into three equal bands for four axis labels; max 10
                    // and min 4 give itemHeight 2 and labels 10, 8, 6 and 4 from top to bottom.
                    val itemHeight = (maxPrice - minPrice) / 3
                    yieldValue.text = TokenBalanceUtils.formatPrice((2 * itemHeight + minPrice).toString())
                    targetValue.text = TokenBalanceUtils.formatPrice((itemHeight + minPrice).toString())
                    floatValue.text = TokenBalanceUtils.formatPrice(minPrice.toString())

                    // 时间
                    quarterLabel.text = DateUtils.formatMonthDayTime(minTime)
                    // Time uses the same three-way split with integer division; min 0 and max 3000
                    // give quarterLabel 0, yearLabel 1000, rangeLabel 2000 and monthLabel 3000.
                    val itemWidthTime = (maxTime - minTime) / 3
                    rangeLabel.text = DateUtils.formatMonthDayTime(2 * itemWidthTime + minTime)
                    yearLabel.text = DateUtils.formatMonthDayTime(minTime + itemWidthTime)
                    monthLabel.text = DateUtils.formatMonthDayTime(maxTime)
                }

                // After each range change the last candle's close price is placed at its new y on
                // the chart; with no candles both the price bubble and its line are hidden.
                val data = mViewModel.getCandlesListLive().value?.lastOrNull()
                if (data != null) {
                    onPriceLabelMove(mBinding.candleChart.priceToY(data.endPrice), data.endPrice)
                } else {
                    mBinding.tvCandleLastPrice.gone()
                    mBinding.tvCandleLine.gone()
                }
            }

            override fun onDataChanged(
                dataList: List<CandlesData>,
                visibleEndIndex: Int,
                scaleFactor: Float
            ) {
                // Keeps the volume chart on the same visible window and zoom as the candle chart.
                mBinding.volumeChart.setData(dataList, visibleEndIndex, scaleFactor)
            }
        })

        // The minimum volume goes into rangeHighValue and the maximum into rangeLowValue.
        mBinding.volumeChart.onVolRangeChange = { minVol, maxVol ->
            mBinding.rangeHighValue.text = formatVolume(TokenBalanceUtils.formatPrice(minVol.toString()))
            mBinding.rangeLowValue.text = formatVolume(TokenBalanceUtils.formatPrice(maxVol.toString()))
        }
    }

    /**
     * The moves are posted so that they run on a later pass of the main loop, after the new text
     * has been set.
     */
    private fun onPriceLabelMove(priceLabelY: Float, price: Float) {
        mBinding.tvCandleLastPrice.visible()
        mBinding.tvCandleLine.visible()
        mBinding.tvCandleLastPrice.text = "$" + TokenBalanceUtils.formatPrice(price.toString())
        // 移动价格气泡和关联的线
        mBinding.tvCandleLastPrice.post { moveCandlePriceLabel(priceLabelY) }
        mBinding.tvCandleLine.post { moveCandleLine(priceLabelY) }
    }


    private fun showCandleTime(isLongPress: Boolean, touchX: Float, time: Long) {
        // The bubble's text is always updated; it is only visible during a long press.
        mBinding.tvCandleTimePoint.visibility = if (isLongPress) View.VISIBLE else View.GONE
        mBinding.tvCandleTimePoint.text = DateUtils.formatMonthDayTime(time)
        // 移动日期气泡
        mBinding.tvCandleTimePoint.post { moveCandleTimeLabel(touchX) }
    }

    /**
     * Clamps y to between 0 and the pixel value floatToPixels gives for 250, then lifts the line
     * by the value for 0.5 so that it sits centred on the price.
     */
    private fun moveCandleLine(priceLabelY: Float) {
        val maxHeight = floatToPixels(250f)
        val adjustedY = priceLabelY.coerceIn(0f, maxHeight.toFloat())

        val closeParams = mBinding.tvCandleLine.layoutParams as ViewGroup.MarginLayoutParams
        closeParams.topMargin = adjustedY.toInt() - floatToPixels(.5f)
        mBinding.tvCandleLine.layoutParams = closeParams
    }

    private fun moveCandleTimeLabel(priceLabelX: Float) {
        // Runs from a post, so the label width is measured with the new text already set.
        val labelWidth = (mBinding.tvCandleTimePoint.width).toFloat()
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()

        // 让日期气泡以触摸点为中心，且不超出屏幕
        val dataMargin = priceLabelX - labelWidth / 2
        // Centres the bubble on the touch and keeps it on screen: width 80 at x 100 gives margin
        // 60, x 20 gives -20, which is clamped to 0, and touches near the right edge stop at
        // screenWidth - 80.
        val adjustedX = dataMargin.coerceIn(0f, screenWidth - labelWidth)
        val closeParams = mBinding.tvCandleTimePoint.layoutParams as ViewGroup.MarginLayoutParams
        closeParams.marginStart = adjustedX.toInt()
        mBinding.tvCandleTimePoint.layoutParams = closeParams
    }

    private fun moveCandlePriceLabel(priceLabelY: Float) {
        // Same vertical clamp as moveCandleLine, but with no half-pixel lift, so the bubble's top
        // edge sits at the price.
        val maxHeight = floatToPixels(250f)
        val adjustedY = priceLabelY.coerceIn(0f, maxHeight.toFloat())
        // 移动价格标签
        val priceParams = mBinding.tvCandleLastPrice.layoutParams as ViewGroup.MarginLayoutParams
        priceParams.topMargin = adjustedY.toInt()
        mBinding.tvCandleLastPrice.layoutParams = priceParams
    }

    private fun bindActionButtons() {
        // Bottom actions: copy address, transfer, receive and swap.
        mBinding.iconFavorite.setOnClickListener(::onCopyClick)
        mBinding.layoutBottom.setOnClickListener(::onTransferClick)
        mBinding.layoutFooterC.setOnClickListener(::onReceiveClick)
        mBinding.layoutSide.setOnClickListener(::onSwapClick)
    }

    private fun onCopyClick(view: View) {
        // Copies the contract address and confirms with a toast.
        ClipboardUtils.copyText(tokenDetail?.address)
        val copySuccess = getString(R.string.copy_success)
        toast(copySuccess)
    }

    private fun onTransferClick(view: View) {
        // Watch-only wallets get a warning instead of a transfer; otherwise checkNetworkSwitch
        // receives the token's loaded network (null if not loaded yet) and the transfer starts in
        // its callback.
        if (isWatchWallet()) {
            ToastUtils.showShort(R.string.watch_wallet_warning)
        } else {
            WalletHelper.checkNetworkSwitch(mViewModel.getNetworkLive().value) {
                // chainId 0 uses the address-only overload; any other chain, including a missing
                // token mapped to 0 below, passes the chain explicitly.
                if (tokenDetail?.chainId == 0) {
                    TransferActivity.start(this@TokenDetailActivity, tokenDetail?.address)
                } else {
                    TransferActivity.start(
                        this@TokenDetailActivity,
                        tokenDetail?.chainId ?: 0,
                        tokenDetail?.address
                    )
                }
                FirebaseLogger.logEvent("navigation_to_transfer")
            }
        }
    }

    private fun onReceiveClick(view: View) {
        // Without a token, the receive screen uses the chain stored in UserStore.
        val chainId = tokenDetail?.chainId ?: UserStore.chainId
        WalletHelper.checkNetworkSwitch(mViewModel.getNetworkLive().value) {
            // Bitcoin chains open the receive list with the flag set; other chains open the detail
            // screen for that chain.
            if (WalletHelper.isBitcoinChain(chainId)) {
                ReceiveActivity.start(this, true)
            } else {
                ReceiveDetailActivity.start(this, chainId)
            }
            FirebaseLogger.logEvent("navigate_to_receive")
        }
    }

    private fun onSwapClick(view: View) = openSwap()

    private fun onExplorerClick(view: View) {
        // The explorer gets an empty address when there is no token, and the current chain when
        // the token has none.
        val address = tokenDetail?.address ?: ""
        WalletHelper.openAddressInExplorer(address, tokenDetail?.chainId ?: WalletHelper.getCurrentChainId())
        FirebaseLogger.logEvent("action_token_detail_token_scan")
    }

    private fun onBrowserScanClick(view: View) {
        ActivityNavigator.internalStartActivity(
            this, XAppsActivity::class.java,
            arrayOf("BROWSER_URL" to if (tokenDetail?.website.isNullOrEmpty()) {
                tokenDetail?.symbol
            } else {
                tokenDetail?.website
            })
        )
        FirebaseLogger.logEvent("action_token_detail_token_scan")
    }

    private fun updateSwapVisibility(swapUrl: String) {
        // Without a token, chain 4689 is assumed. The swap row hides only for a Bitcoin chain with
        // an empty swap URL; e.g. a non-Bitcoin chain with an empty URL stays visible.
        val chainId = tokenDetail?.chainId ?: 4689
        mBinding.llSwapLayout.visibility = if (WalletHelper.isBitcoinChain(chainId) && swapUrl.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun openSwap() {
        // Watch-only wallets are refused before anything is logged.
        if (isWatchWallet()) {
            ToastUtils.showShort(R.string.watch_wallet_warning)
            return
        }
        FirebaseLogger.logEvent("action_token_detail_swap")
        val chainId = tokenDetail?.chainId ?: UserStore.chainId
        val isBitcoinChain = WalletHelper.isBitcoinChain(chainId)
        // Non-Bitcoin chains open the native swap screen; Bitcoin chains open the network's swap
        // URL in the in-app browser, with a fixed default when that URL is empty.
        if (!isBitcoinChain) {
            SwapActivity.start(this, chainId, tokenDetail?.address)
        } else {
            val swapUrl = mViewModel.getNetworkLive().value?.swapUrl
            val intent = Intent(this, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", swapUrl?.ifEmpty { "https://app.uniswap.org/#/swap" })
            startActivity(intent)
        }
    }

    private fun onWatchClick(view: View) {
        // A watched value of null counts as unwatched, so the first tap watches the token.
        if (mViewModel.getWatchedLive().value == true) {
            mViewModel.unWatchToken(tokenDetail?.tokenId ?: "")
        } else {
            mViewModel.watchToken(tokenDetail?.toWatchTokenEntry())
        }
    }

    private fun onWatchChanged(value: Boolean) {
        // Swaps the icon to match the state; the event is logged on every emission, including the
        // first value delivered on observe.
        if (value) {
            mBinding.ivWatch.setImageResource(R.drawable.icon_token_watch)
        } else {
            mBinding.ivWatch.setImageResource(R.drawable.icon_token_unwatch)
        }
        FirebaseLogger.logEvent("action_token_detail_watch_token")
    }

    private fun onNetworkChanged(token: TokenDetailBean, network: RPCNetwork) {
        // Copies the chain name and logo into the shared bean as well as into the views.
        token.setChainName(network.name)
        token.setChainLogo(network.logo)
        mBinding.llBaseInfo.visible()
        mBinding.ratingLabel.text = network.name
        mBinding.ivNetwork.loadImage(network.logo, R.drawable.ic_network_default)
        updateSwapVisibility(network.swapUrl)
    }

    private fun onTokenInfoChanged(token: TokenDetailBean, info: TokenInfo?) {
        // The spinner is cleared before the null check, so a failed refresh still stops it.
        mBinding.refreshLayout.isRefreshing = false
        info ?: return
        // The bean's own price wins unless it is zero; e.g. "0" makes toSafeBigDecimal give zero,
        // and the info's display price is shown instead.
        mBinding.peValue.text =
            if (token.price.toSafeBigDecimal().compareTo(BigDecimal.ZERO) != 0)
                TokenBalanceUtils.formatPrice(token.price)
            else
                info.getDisplayPrice()
        mBinding.sharesValue.text =
            if (token.priceChangePercentage24h.toSafeBigDecimal().compareTo(BigDecimal.ZERO) != 0)
                TokenBalanceUtils.colorPercentChange(token.priceChangePercentage24h)
            else
                info.getDisplayChange()
        // Missing values are stored as empty strings rather than null.
        token.marketCap = info.marketCap ?: ""
        token.circSupply = info.circSupply ?: ""
        mBinding.llInfo.visibility =
            if (!info.desc?.en.isNullOrEmpty())
                View.VISIBLE else View.GONE
        mBinding.pbLabel.text = getString(R.string.about) + " " + token.symbol
        mBinding.peLabel.text = info.desc?.en
        // Posted so lineCount is read after layout; text over 4 lines is cut to 4 with an
        // ellipsis, and the more icon expands it fully once, with no way to collapse it again.
        mBinding.peLabel.post {
            val lineCount = mBinding.peLabel.lineCount
            if (lineCount > 4) {
                mBinding.peLabel.maxLines = 4
                mBinding.peLabel.ellipsize = TextUtils.TruncateAt.END
                mBinding.ivInfoMore.visible()
                mBinding.ivInfoMore.setOnClickListener {
                    mBinding.peLabel.maxLines = Int.MAX_VALUE
                    mBinding.peLabel.ellipsize = null
                    mBinding.ivInfoMore.gone()
                }
            } else {
                mBinding.ivInfoMore.gone()
            }
        }
    }

    private fun onStakeEntryChanged(entry: TokenEntry?) {
        // No stake entry shows the start-staking prompt; an entry shows its amount, value in
        // dollars and change.
        if (entry == null) {
            mBinding.llStartStake.visible()
            mBinding.llStakeInfo.gone()
        } else {
            mBinding.llStartStake.gone()
            mBinding.llStakeInfo.visible()
            mBinding.yieldLabel.text = entry.displayAmount + " " + UserStore.networkSymbol
            mBinding.weekValue.text = "$" + entry.displayValue
            mBinding.betaValue.text = entry.displayValueChange
        }
    }

    private fun onLearnMoreClick(view: View) {
        startActivity(Intent(this, StakeLearnMoreActivity::class.java))
        FirebaseLogger.logEvent("action_token_detail_learn_more")
    }

    private fun onStakeStarkClick(view: View) {
        SchemeUtil.openScheme(this, "iopay://stake")
        FirebaseLogger.logEvent("action_token_detail_stark_stake")
    }

    private fun onStakeViewClick(view: View) {
        SchemeUtil.openScheme(this, "iopay://stake")
        FirebaseLogger.logEvent("action_token_detail_stake_view")
    }

    private fun onBinoListChanged(list: List<String>?) {
        // An empty question list hides the whole assistant question row.
        mBinding.llBino.visibility =
            if (list!!.isNotEmpty())
                View.VISIBLE else
                View.GONE
        questAdapter.items = list
        questAdapter.notifyDataSetChanged()
    }

    private fun onBinoQuestSelected(quest: String) {
        // Sends the chosen question to the web fragment, then opens the panel and presets the
        // wallet address after layout.
        webFragment?.evaluateMessage(quest)
        mBinding.flBino.visible()
        mBinding.flBino.post(::presetBinoAddressDelayed)
        mBinding.mDragBtnBino.gone()
        FirebaseLogger.logEventWithParams("action_token_detail_bino_quest",
            Bundle().apply { putString("quest", quest) })
    }

    private fun presetBinoAddressDelayed() {
        webFragment?.presetAddress(UserStore.walletAddress)
    }

    private fun isWatchWallet(): Boolean {
        // Only a non-null current wallet with isWatch set counts as watch-only.
        val wallet = GlobalState.wallet
        return wallet != null && wallet.isWatch
    }

    private fun onLaunchActionClick(action: TokenLaunchDappQuery.Token_detail_action, view: View) {
        // Both launch slots open their action's link through SchemeUtil and log the same event
        // name.
        SchemeUtil.openScheme(this, action.action_link)
        FirebaseLogger.logEvent("action_token_detail_click_launch_app")
    }

    private fun onLaunchAction2Click(action: TokenLaunchDappQuery.Token_detail_action, view: View) {
        SchemeUtil.openScheme(this, action.action_link)
        FirebaseLogger.logEvent("action_token_detail_click_launch_app")
    }

    private fun bindLaunchAction(action: TokenLaunchDappQuery.Token_detail_action) {
        // Reveals the first launch slot; the icon and name replace the layout defaults only when
        // non-empty.
        mBinding.llLaunchLayout.visible()
        if (action.action_icon.isNotEmpty()) {
            mBinding.ivLaunch.loadImage(action.action_icon)
        }
        if (action.action_name.isNotEmpty()) {
            mBinding.epsLabel.text = action.action_name
        }
        mBinding.layoutFooterA.setOnClickListener { onLaunchActionClick(action, it) }
    }

    private fun bindLaunchAction2(action: TokenLaunchDappQuery.Token_detail_action) {
        // Same as bindLaunchAction for the second slot and its own views.
        mBinding.llLaunchLayout2.visible()
        if (action.action_icon.isNotEmpty()) {
            mBinding.ivLaunch2.loadImage(action.action_icon)
        }
        if (action.action_name.isNotEmpty()) {
            mBinding.dividendLabel.text = action.action_name
        }
        mBinding.layoutFooterB.setOnClickListener { onLaunchAction2Click(action, it) }
    }

    private fun onMarketListChanged(items: List<Any>) {
        // An empty list hides the market section; the adapter is refilled either way.
        if (!items.isNullOrEmpty()) {
            mBinding.llMarketDetail.visible()
        } else {
            mBinding.llMarketDetail.gone()
        }
        marketAdapter.items = items
        marketAdapter.notifyDataSetChanged()
    }

    private fun onKlineDataChanged(list: ArrayList<CandlesData>?) {
        // The overlay is always hidden; null shows the error state, an empty list the empty state,
        // and data goes to the chart with the interval label the holder reports.
        mBinding.llLoading.gone()
        if (list == null) {
            mBinding.llError.visible()
            mBinding.llEmpty.gone()
        } else if (list.isEmpty()) {
            mBinding.llError.gone()
            mBinding.llEmpty.visible()
        } else {
            mBinding.llError.gone()
            mBinding.llEmpty.gone()
            val intervalLabel = intervalHolder.getIntervalLabel()
            mBinding.candleChart.setData(intervalLabel, list)
        }
    }

    private fun onCandlesDataChanged(data: CandlesData?) {
        // A null latest candle leaves the previous stats in place.
        if (data == null) {
            return
        }
        updateCandleStats(data)
    }

    private fun updateCandleStats(data: CandlesData) {
        // Stats row: high, low, volume and USD volume of the latest candle.
        mBinding.dividendValue.text = TokenBalanceUtils.formatPrice(data.heightPrice.toString())
        mBinding.marketCapValue.text = TokenBalanceUtils.formatPrice(data.lowPrice.toString())
        mBinding.epsValue.text = formatVolume(TokenBalanceUtils.formatPrice(data.vol.toString()))
        mBinding.pbValue.text = formatCurrency(data.volUsd.toString())
    }

    fun initBinoAssistant() {
        // Falls back to a fixed chat URL when none is stored, then adds a theme parameter that
        // follows the app theme.
        val binoAiUrl = UserStore.binoAiUrl.ifEmpty { "https://chat-assistant.example/chat" }
        val url = if (UserStore.isDarkTheme) {
            "${binoAiUrl}?theme=dark"
        } else {
            "${binoAiUrl}?theme=light"
        }
        val fragment = XAppFragment.newInstance(url, "", "", false)
        // Each call replaces any fragment in the container, and webFragment keeps the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flWebView, fragment)
            .commit()
        webFragment = fragment

        // 键盘弹起时用占位视图撑开对应高度
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 100) {
                val lp = mBinding.divider.layoutParams
                lp.height = height
                mBinding.divider.layoutParams = lp
            } else {
                val lp = mBinding.divider.layoutParams
                lp.height = 0
                mBinding.divider.layoutParams = lp
            }
        }
    }

    private fun onAddWalletClick(view: View) {
        WalletAddActivity.start(this)
    }

    private fun onSwapButtonClick(view: View) {
        openSwap()
    }

    companion object {

        /**
         * Stores the bean in the static field before launching, so the new screen reads it in
         * initView and initData; the field keeps the last token after the screen closes and is
         * overwritten by the next call.
         */
        fun start(context: Context, detailBean: TokenDetailBean) {
            tokenDetail = detailBean
            context.startActivity(Intent(context, TokenDetailActivity::class.java))
        }

        /**
         * The single token shared by every TokenDetailActivity instance; every handler in the
         * class reads it.
         */
        private var tokenDetail: TokenDetailBean? = null

    }
}
