/*
 * Runs an in-app browser with several tabs, each an XAppFragment held in webViewFragList, with
 * currentPosition selecting the visible one. A new tab is built from the activity's current
 * intent: the url getter turns its BROWSER_URL extra into a loadable address, addWebViewFrag
 * appends the tab, and loadWebViewFrag hides all tab fragments before showing the chosen one and
 * rebinding its callbacks. MultiXAppFragment in flMulti is the tab switcher, and its lambdas
 * report done, add, close, select and typed-URL actions back here to update the list, the index
 * and the toolbars. Vertical drags collapse or expand the bars through handlerMoveEvent, and
 * scanned text can lead to a transfer, a WalletConnect pairing or a toast.
 */
package io.selnorio.iopay.xapp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.ActivityXappsBinding
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.wallet.dialog.ScanLoadingDialog
import io.selnorio.iopay.xapp.entity.MultiWebData

import app.popup.DappOptionsMenu
import app.utils.ViewUtils
import app.wallet.connect.WalletConnectManager
import rc.Analytics as FirebaseLogger
import app.util.ScreenKeyboardWatcher
import app.util.UrlUtils
import app.util.WalletHelper

import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XAppsActivity : BaseBindActivity<BaseViewModel, ActivityXappsBinding>(R.layout.activity_xapps) {

    /**
     * Kept so changeOrientation can dismiss a menu that is still open when the layout switches.
     */
    private var optionsMenu: DappOptionsMenu? = null
    /**
     * Filled once by the background query in onCreate, true when walletDao().first() returns null;
     * until that post arrives, .value is null and the menus get visitor = false.
     */
    private val walletEmptyLiveData = MutableLiveData<Boolean>()
    /**
     * Read from whichever intent is current, so it changes when onNewIntent, etUrl or a switcher
     * selection replaces the intent; etUrl's intent has no name or logo, so both become "".
     */
    private val dAppLogo: String
        get() = intent?.getStringExtra("BROWSER_DAPP_LOGO") ?: ""
    private val dAppName: String
        get() = intent?.getStringExtra("BROWSER_DAPP_NAME") ?: ""
    /**
     * Shown while the barcode panel's action button is handled; each exit path of that handler
     * dismisses it.
     */
    private val mLoadingDialog by lazy {
        ScanLoadingDialog.Builder(this).setCancelable(true).setCancelOutside(true).build()
    }

    /**
     * The tab switcher, created once and added to flMulti in onCreate, then shown and hidden with
     * ViewUtils.
     */
    private val multiFrag by lazy {
        MultiXAppFragment.newInstance()
    }
    /**
     * Index into webViewFragList of the visible tab; the current* getters bounds-check it, the
     * tab-count handlers index the list directly.
     */
    private var currentPosition = 0
    /**
     * One MultiWebData per tab, in the order tabs were opened; the switcher receives this list
     * through setNewData.
     */
    private val webViewFragList = CopyOnWriteArrayList<MultiWebData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenKeyboardWatcher.watch(this)
        // Start of the session whose length onDestroy logs.
        startTime = System.currentTimeMillis()
        val attributes = window.attributes
        // From API 28 on, content may extend into the display cutout along the short edges;
        // reassigning window.attributes applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = attributes
        setContentView(mBinding.root)
        // Sets the URL field and lock icons before any tab exists; addWebViewFrag below repeats
        // this for the first tab.
        changeUrl(url)
        // Portrait and landscape toolbars have separate buttons with the same actions, so each
        // pair below has to be changed together.
        mBinding.btnBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.btnBack)
            finish()
        }
        mBinding.btnBackLand.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.btnBack)
            finish()
        }
        // Navigates the current tab's history; with no current tab, currentWebView is a detached
        // WebView with no history, so nothing happens.
        mBinding.ivBack.setOnClickListener {
            if (currentWebView.canGoBack()) {
                currentWebView.goBack()
            }
        }
        mBinding.ivBackLand.setOnClickListener {
            if (currentWebView.canGoBack()) {
                currentWebView.goBack()
            }
        }
        mBinding.ivForward.setOnClickListener {
            if (currentWebView.canGoForward()) {
                currentWebView.goForward()
            }
        }
        mBinding.ivForwardLand.setOnClickListener {
            if (currentWebView.canGoForward()) {
                currentWebView.goForward()
            }
        }
        // Only IME_ACTION_DONE opens the typed text as a new tab; returning false leaves the
        // editor's default handling of the action in place.
        mBinding.etUrlLand.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUrl(mBinding.etUrlLand)

                FirebaseLogger.logEvent(
                    "action_dapp_web_click_search"
                )
            }
            false
        }
        // Opens the search screen with the current tab's URL as "content", using a fade
        // transition.
        mBinding.llSearch.setOnClickListener {
            val intent = Intent(this, SearchXAppsActivity::class.java)
            intent.putExtra("content", currentWebFrag?.currentUrl)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        mBinding.ivRefresh.setOnClickListener {
            currentWebView.reload()
        }
        // Forcing an orientation causes a configuration change, after which changeOrientation
        // swaps the toolbars.
        mBinding.ivLandscape.setOnClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mBinding.ivPortrait.setOnClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The first tab comes from the launching intent, before the switcher fragment is attached.
        addWebViewFrag()
        supportFragmentManager.beginTransaction().add(R.id.flMulti, multiFrag).commit()
        // With no tabs left the activity finishes; otherwise the switcher closes and the tab at
        // currentPosition is shown again.
        multiFrag.done = {
            if (webViewFragList.size == 0) {
                finish()
            } else {
                ViewUtils.hide(mBinding.flMulti)
                currentWebFrag?.let {
                    changeUrl(it.currentUrl)
                    loadWebViewFrag(it)
                }
            }
        }
        multiFrag.add = {
            ViewUtils.hide(mBinding.flMulti)
            multiFrag.startActivity(Intent(this, SearchXAppsActivity::class.java))
        }
        multiFrag.clear = {
            finish()
        }
        multiFrag.etUrl = {
            etUrl(it)
            ViewUtils.hide(mBinding.flMulti)
        }
        // Removes the fragment and its entry, then moves currentPosition so it still points at the
        // same tab when an earlier tab closes. Example: tabs 0, 1, 2 with current 2; closing 1
        // gives current 1, the same tab. Closing the current tab selects the previous one, and
        // closing tab 0 while it is current gives -1, which is clamped to 0.
        multiFrag.close = { position ->
            supportFragmentManager.beginTransaction().remove(webViewFragList[position].webViewFrag).commit()
            webViewFragList.removeAt(position)
            if (position <= currentPosition) {
                --currentPosition
            }
            if (currentPosition < 0) {
                currentPosition = 0
            }
            mBinding.tvTabCount.text = webViewFragList.size.toString()
            mBinding.tvTabCountLand.text = webViewFragList.size.toString()
        }
        // Replaces the intent with the chosen tab's URL, name and logo, so url, dAppName and
        // dAppLogo now describe that tab, then shows it.
        multiFrag.item = { position, multiWebData ->
            ViewUtils.hide(mBinding.flMulti)
            intent = Intent().apply {
                putExtra("BROWSER_URL", multiWebData.url)
                putExtra("BROWSER_DAPP_NAME", multiWebData.dAppName)
                putExtra("BROWSER_DAPP_LOGO", multiWebData.dAppLogo)
            }
            currentPosition = position
            changeUrl(multiWebData.webViewFrag.currentUrl)
            loadWebViewFrag(multiWebData.webViewFrag)
        }
        // Before opening the switcher, stores a snapshot of the current WebView on its entry as
        // the thumbnail and hands the list to the switcher.
        mBinding.tvTabCount.setOnClickListener {
            webViewFragList[currentPosition].bitmap = ViewUtils.captureBitmap(currentWebView)
            multiFrag.setNewData(webViewFragList)
            ViewUtils.show(mBinding.flMulti)
            currentWebFrag?.hide()
        }
        mBinding.tvTabCountLand.setOnClickListener {
            webViewFragList[currentPosition].bitmap = ViewUtils.captureBitmap(currentWebView)
            multiFrag.setNewData(webViewFragList)
            ViewUtils.show(mBinding.flMulti)
            currentWebFrag?.hide()
        }
        // An empty listener makes the bar clickable, so taps on its blank area stop there instead
        // of reaching views beneath.
        mBinding.llBottom.setOnClickListener {  }
        // A new menu is built on each tap so it captures the current URL, WebView and wallet
        // state.
        mBinding.btnOpts.setOnClickListener {
            FirebaseLogger.logEvent("action_browser_click_more")
            val currentUrl = currentWebFrag?.currentUrl ?: ""
            optionsMenu = DappOptionsMenu(
                context = this,
                url = currentUrl,
                webView = currentWebView,
                refreshCallback = {
                    currentWebView.reload()
                },
                scanResult = { lastText ->
                    if (lastText.startsWith("http")) {
                        currentWebView.loadUrl(lastText)
                    } else {
                        findViewById<TextView>(R.id.barcode_field_value).text = lastText
                        findViewById<TextView>(R.id.barcode_field_label).setText(getTextResource(lastText))
                        mBinding.llBarcode.visibility = View.VISIBLE
                    }
                },
                visitor = walletEmptyLiveData.value ?: false
            )
            optionsMenu?.show2(mBinding.btnOpts)
        
        }
        mBinding.btnOptsLand.setOnClickListener {
            FirebaseLogger.logEvent("action_browser_click_more")
            val currentUrl = currentWebFrag?.currentUrl ?: ""
            optionsMenu = DappOptionsMenu(
                context = this,
                url = currentUrl,
                webView = currentWebView,
                refreshCallback = {
                    currentWebView.reload()
                },
                scanResult = { lastText ->
                    if (lastText.startsWith("http")) {
                        currentWebView.loadUrl(lastText)
                    } else {
                        findViewById<TextView>(R.id.barcode_field_value).text = lastText
                        findViewById<TextView>(R.id.barcode_field_label).setText(getTextResource(lastText))
                        mBinding.llBarcode.visibility = View.VISIBLE
                    }
                },
                showRefresh = false,
                visitor = walletEmptyLiveData.value ?: false
            )
            optionsMenu?.show2(mBinding.btnOptsLand)
        }
        mBinding.ivBarcodeClose.setOnClickListener {
            mBinding.llBarcode.visibility = View.GONE
        }

        // The panel text is checked as an address first, then as a WalletConnect URI, and
        // otherwise rejected with a toast.
        findViewById<AppCompatImageView>(R.id.select_button).setOnClickListener {
            if (!mLoadingDialog.isShowing) {
                mLoadingDialog.show()
            }
            val content = findViewById<TextView>(R.id.barcode_field_value).text.toString()
            if (WalletHelper.isValidAddress(content)) {
                // When a transfer is blocked the handler stops quietly and leaves the panel open.
                if (WalletHelper.shouldBlockTransfer()) {
                    if (mLoadingDialog.isShowing) {
                        mLoadingDialog.dismiss()
                    }
                    return@setOnClickListener
                }
                TransferActivity.start(this@XAppsActivity, address = content)
                mBinding.llBarcode.visibility = View.GONE
                if (mLoadingDialog.isShowing) {
                    mLoadingDialog.dismiss()
                }
                return@setOnClickListener
            }
            if (WalletConnectManager.isValidUri(content)) {
                // Pairs using the current tab's name and logo, or "" when there is no current tab.
                WalletConnectManager.pair2(
                    content,
                    currentMultiWebData?.dAppName ?: "",
                    currentMultiWebData?.dAppLogo ?: ""
                )
                mBinding.llBarcode.visibility = View.GONE
                if (mLoadingDialog.isShowing) {
                    mLoadingDialog.dismiss()
                }
            } else {
                if (mLoadingDialog.isShowing) {
                    mLoadingDialog.dismiss()
                }
                mBinding.llBarcode.visibility = View.GONE
                Toast.makeText(this, R.string.address_invalid, Toast.LENGTH_SHORT).show()
            }
        }

        // The database read runs on the IO dispatcher; postValue is used because setValue may only
        // be called on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val wallet = AppDatabase.getInstance(Utils.getApp()).walletDao().first()
            walletEmptyLiveData.postValue(wallet == null)

        }
    }

    /**
     * Checks run in order, so a valid address wins over the "wc:" prefix and the private-key test;
     * text matching none is labelled as plain content.
     */
    private fun getTextResource(content: String): Int = if (WalletHelper.isValidAddress(content)) {
        R.string.found_address
    } else {
        if (content.startsWith("wc:")) {
            R.string.wallet_connect
        } else if (WalletHelper.isPrivateKey(content)) {
            R.string.private_key
        } else {
            R.string.content
        }
    }

    /**
     * Appends a tab for the current intent and makes it current. Example: with two tabs open, the
     * new one goes to index 2 and both counters show 3.
     */
    private fun addWebViewFrag() {
        val newFrag = XAppFragment.newInstance(url, dAppLogo, dAppName)
        webViewFragList.add(MultiWebData("", url, dAppName, dAppLogo, null, newFrag))
        mBinding.tvTabCount.text = webViewFragList.size.toString()
        mBinding.tvTabCountLand.text = webViewFragList.size.toString()
        currentPosition = webViewFragList.size - 1
        currentPosition = if (currentPosition < 0) 0 else currentPosition
        changeUrl(url)
        loadWebViewFrag(newFrag)
    }

    /**
     * Applies the layout for the real orientation; called from both onResume and
     * onConfigurationChanged.
     */
    private fun changeOrientation() {
        optionsMenu?.dismiss()
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait shows the bottom bar and the portrait toolbar and restores the system
                // bars.
                mBinding.llBottom.visibility = View.VISIBLE
                mBinding.llToolBar.visibility = View.VISIBLE
                mBinding.llToolBarLand.visibility = View.GONE
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape hides both portrait bars and uses sticky immersive full screen, so the
                // system bars only appear briefly after a swipe from the edge.
                mBinding.llBottom.visibility = View.GONE
                mBinding.llToolBar.visibility = View.GONE
                mBinding.llToolBarLand.visibility = View.VISIBLE
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
        // Runs in both orientations; status-bar light mode is on unless UserStore reports a dark
        // theme.
        multiFrag.setOrientation(resources.configuration.orientation)
        BarUtils.setStatusBarLightMode(
            this,
            !UserStore.isDarkTheme,
        )
    }

    override fun onResume() {
        super.onResume()
        changeOrientation()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeOrientation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first because addWebViewFrag reads the URL, name and logo from
        // intent; each new intent opens another tab instead of replacing the current one.
        setIntent(intent)
        addWebViewFrag()
    }

    /**
     * Copies a URL into the landscape field with the caret at the end and into the switcher; only
     * a URL starting with "https" gets the secure icon.
     */
    private fun changeUrl(url: String) {
        mBinding.etUrlLand.setText(url)
        mBinding.etUrlLand.setSelection(url.length)
        multiFrag.setUrl(url)
        if (url.startsWith("https")) {
            mBinding.ivSafe.setImageResource(R.drawable.web_safe_https)
            mBinding.ivSafeLand.setImageResource(R.drawable.web_safe_https)
        } else {
            mBinding.ivSafe.setImageResource(R.drawable.web_safe_http)
            mBinding.ivSafeLand.setImageResource(R.drawable.web_safe_http)
        }
    }

    /**
     * The typed text becomes a new tab; the new intent carries only BROWSER_URL, so that tab's
     * name and logo are "".
     */
    private fun etUrl(et: EditText) {
        val url = et.text.toString().trim()
        KeyboardUtils.hideSoftInput(et)
        intent = Intent().apply {
            putExtra("BROWSER_URL", url)
        }
        addWebViewFrag()
    }

    /**
     * The three current* getters share the same bounds check on currentPosition. Out of range they
     * return null, except currentWebView, which returns a new unattached WebView so callers need
     * no null check.
     */
    private val currentMultiWebData
        get() = if (webViewFragList.size > currentPosition && currentPosition >= 0) {
            webViewFragList[currentPosition]
        } else {
            null
        }

    private val currentWebFrag
        get() = if (webViewFragList.size > currentPosition && currentPosition >= 0) {
            webViewFragList[currentPosition].webViewFrag
        } else {
            null
        }

    private val currentWebView
        get() = if (webViewFragList.size > currentPosition && currentPosition >= 0) {
            webViewFragList[currentPosition].webViewFrag.webView
        } else {
            WebView(
                this
            )
        }

    /**
     * Hides every tab, through its own hide() and a fragment transaction, then shows the target,
     * adding it to flWebView the first time. A tab that is already added restores its title and
     * arrow state; a new one starts with a blank title and both arrows dimmed.
     */
    private fun loadWebViewFrag(webViewFrag: XAppFragment) {
        for (item in webViewFragList) {
            item.webViewFrag.hide()
            supportFragmentManager.beginTransaction().hide(item.webViewFrag).commit()
        }
        if (webViewFrag.isAdded) {
            mBinding.tvTitle.text = webViewFrag.title
            // Reads currentWebView, so callers must set currentPosition to this tab first, as
            // addWebViewFrag and the item callback do.
            setBackAndFore(
                currentWebView.canGoBack(),
                currentWebView.canGoForward()
            )
            supportFragmentManager.beginTransaction().show(webViewFrag).commit()
            webViewFrag.show()
        } else {
            mBinding.tvTitle.text = ""
            setBackAndFore(false, false)
            supportFragmentManager.beginTransaction()
                .add(R.id.flWebView, webViewFrag).commit()
            supportFragmentManager.beginTransaction().show(webViewFrag).commit()
            webViewFrag.show()
        }
        // Callbacks are rebound each time a tab is shown. The identity check stops background tabs
        // from changing the toolbar, while their titles are still saved on their list entries for
        // the switcher.
        webViewFrag.urlBack = {
            if (currentWebFrag === webViewFrag) {
                changeUrl(it)
            }
        }
        webViewFrag.titleBack = {
            if (currentWebFrag === webViewFrag) {
                mBinding.tvTitle.text = it
            }
            webViewFragList.firstOrNull { data -> data.webViewFrag === webViewFrag }?.title = it
        }
        webViewFrag.backAndForeCallback = { back, fore ->
            if (currentWebFrag === webViewFrag) {
                setBackAndFore(back, fore)
            }
        }
        // Stores the flag that handlerMoveEvent checks.
        webViewFrag.scrollCallback = { scroll ->
            this.scroll = scroll
        }
    }

    private val url: String
        get() {
            var url = intent?.getStringExtra("BROWSER_URL") ?: ""
            val isValidUrl = UrlUtils.isValidUrl(url)
            url = if (!isValidUrl) {
                "https://www.google.com/search?q=" + URLEncoder.encode(url, "UTF-8")
            } else {
                if (UrlUtils.isDomainName(url) && !url.startsWith("http")) {
                    "https://$url"
                } else {
                    url
                }
            }
            return url
        }

    /**
     * Enabled arrows are drawn at full opacity and disabled ones at 0.2, in both toolbars.
     */
    private fun setBackAndFore(back: Boolean, fore: Boolean) {
        if (back) {
            mBinding.ivBack.alpha = 1f
            mBinding.ivBackLand.alpha = 1f
        } else {
            mBinding.ivBack.alpha = .2f
            mBinding.ivBackLand.alpha = .2f
        }
        if (fore) {
            mBinding.ivForward.alpha = 1f
            mBinding.ivForwardLand.alpha = 1f
        } else {
            mBinding.ivForward.alpha = .2f
            mBinding.ivForwardLand.alpha = .2f
        }
    }

    /**
     * A negative change grows the height up to originHeight, and a positive one shrinks it down to
     * 0. Example with originHeight 150: height 100 and change -80 gives 180, capped to 150; change
     * 30 gives 70; change 120 gives -20, raised to 0.
     */
    private fun setViewScroll(view: View, originHeight: Int, change: Int) {
        if (change < 0) {
            val layoutParams = view.layoutParams
            val i = layoutParams.height - change
            layoutParams.height = if (i <= originHeight) i else originHeight
            view.layoutParams = layoutParams
        } else {
            val layoutParams = view.layoutParams
            val i = layoutParams.height - change
            layoutParams.height = if (i < 0) 0 else i
            view.layoutParams = layoutParams
        }
    }

    /**
     * With GestureDetector's distance sign, positive dy (finger moving up) collapses the three
     * bars and negative dy expands them, each capped at 50dp. Nothing moves when the tab has not
     * reported scrolling and the bars are fully open.
     */
    internal fun handlerMoveEvent(dy: Float) {
        if (!scroll && isMenuVisible()) return
        setViewScroll(mBinding.llBottom, ConvertUtils.dp2px(50F), dy.toInt())
        setViewScroll(mBinding.llToolBarLand, ConvertUtils.dp2px(50F), dy.toInt())
        setViewScroll(mBinding.llToolBarContent, ConvertUtils.dp2px(50F), dy.toInt())
    }

    /**
     * The bars count as fully open when the current orientation's toolbar is exactly 50dp tall.
     */
    private fun isMenuVisible() =
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.llToolBarLand.layoutParams.height == ConvertUtils.dp2px(50F)
        } else {
            mBinding.llToolBarContent.layoutParams.height == ConvertUtils.dp2px(50F)
        }

    /**
     * Only mostly vertical drags beyond the touch slop move the bars; returning super's result
     * leaves the event unclaimed.
     */
    private val mDetectorCompat by lazy {
        GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {
                if (Math.abs(distanceY) > Math.abs(distanceX) && Math.abs(distanceY) > ViewConfiguration.get(
                        this@XAppsActivity
                    ).scaledTouchSlop
                ) {
                    handlerMoveEvent(distanceY)
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }

    /**
     * On finger up the bars snap. The threshold ConvertUtils.dp2px(25F) is half of the cap ConvertUtils.dp2px(50F), so a
     * step of that size always ends fully open or fully closed.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            // The snap direction is decided from llBottom's height alone, whatever the
            // orientation.
            if (mBinding.llBottom.layoutParams.height > ConvertUtils.dp2px(25F)) {
                handlerMoveEvent(-ConvertUtils.dp2px(25F).toFloat())
            } else {
                handlerMoveEvent(ConvertUtils.dp2px(25F).toFloat())
            }
        }
        event?.let {
            // Every event also goes to the gesture detector, and super still dispatches it, so the
            // page keeps scrolling under the bars.
            mDetectorCompat.onTouchEvent(it)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Set by the visible tab's scrollCallback; while it is false, fully open bars stay in place.
     */
    private var scroll = false
    /**
     * Back first closes the switcher when tabs remain, then steps back in the tab's history, and
     * only after that leaves the activity.
     */
    override fun onBackPressed() {
        if (mBinding.flMulti.isShown && webViewFragList.size > 0) {
            ViewUtils.hide(mBinding.flMulti)
            currentWebFrag?.let {
                changeUrl(it.currentUrl)
                loadWebViewFrag(it)
            }
            mBinding.tvTitle.text = currentWebView.title
            return
        }
        if (currentWebView.canGoBack()) {
            currentWebView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * Set in onCreate.
     */
    private var startTime: Long = 0
    override fun onDestroy() {
        val endTime = System.currentTimeMillis()
        // Integer division truncates, so 90,500 ms is logged as 90.
        val duration = (endTime - startTime) / 1000 // Duration in seconds

        val bundle = Bundle()
        bundle.putString("dapp_name", dAppName.lowercase(Locale.ROOT))
        bundle.putLong("end_time", endTime)
        bundle.putLong("duration", duration)
        // url is read from the current intent, so it reflects the last tab opened or selected, not
        // the page on screen.
        bundle.putString("dapp_url", url)

        FirebaseLogger.logEventWithParams(
            "dapp_quit",
            bundle
        )
        super.onDestroy()
    }
}
