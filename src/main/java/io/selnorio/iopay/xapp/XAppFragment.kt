/*
 * Hosts a dApp web page in a WebView and connects it to the wallet. initView configures the
 * WebView, exposes three wallet bridges to page JavaScript, injects provider scripts once per page
 * load, and routes clicked links to app screens, external apps or the WebView itself. A message or
 * preset address sent before the first page finishes is held in a field and delivered from
 * onPageFinished. EventBus events for a network or wallet switch either reload the page or push
 * the new chain settings into it. Host screens observe title, URL, history and scroll state
 * through the public callback fields.
 */
package io.selnorio.iopay.xapp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import app.model.ChatErrorEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import rc.Analytics as FirebaseLogger
import app.util.GlobalState
import app.util.UrlNormalizer
import app.util.UrlUtils
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.wallet.connect.WalletConnectManager

import com.blankj.utilcode.util.PermissionUtils

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentXappBinding
import io.selnorio.iopay.meta.ui.GeoHomeActivity
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.xapp.bitcoin.BitcoinDappBridge
import io.selnorio.iopay.xapp.bitcoin.BitcoinScriptConfig
import io.selnorio.iopay.xapp.solana.SolanaDappBridge
import io.selnorio.iopay.xapp.solana.SolanaScriptConfig
import io.selnorio.iopay.xapp.trust.Web3DappBridge
import io.selnorio.iopay.xapp.trust.Web3ScriptConfig
import io.selnorio.iopay.xapp.trust.presetAddress
import io.selnorio.iopay.xapp.trust.sendBitcoinNetworkChanged
import io.selnorio.iopay.xapp.trust.sendChainChanged
import io.selnorio.iopay.xapp.trust.sendMessage
import io.selnorio.iopay.xapp.trust.setConfig

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XAppFragment :
    BaseBindFragment<BaseViewModel, FragmentXappBinding>(R.layout.fragment_xapp) {
    private val url: String by lazy {
        val args = arguments?.getString("url") ?: ""
        if (args.isNullOrEmpty()) {
            ""
        } else {
            if (!UrlUtils.isUrl(args)) {
                val encodedUrl = URLEncoder.encode(args, "UTF-8")
                "https://www.google.com/search?q=$encodedUrl"
            } else if (UrlUtils.isDomain(args) && !args.startsWith("http")) {
                "https://$args"
            } else {
                args
            }
        }
    }
    private val dAppLogo: String by lazy {
        arguments?.getString("dAppLogo") ?: ""
    }
    private val dAppName: String by lazy {
        arguments?.getString("dAppName") ?: ""
    }
    /**
     * Defaults to true when the argument is missing, so the progress bar shows unless the caller
     * turns it off.
     */
    private val loadingBar: Boolean by lazy {
        arguments?.getBoolean("loadingBar", true) ?: true
    }

    //0-100
    private var pageProgress = 0
    /**
     * Gates evaluateMessage and presetAddress: until onPageFinished sets it, their values are
     * stored instead of sent.
     */
    var firstPageFinished = false
    /**
     * Progress percentage at which onProgressChanged injects the provider scripts early, before
     * the page has finished loading.
     */
    private var injectJsThreshold = 20

    /**
     * Receives page titles that do not start with http.
     */
    var titleBack: ((String) -> Unit)? = null
    /**
     * Receives the page URL each time it differs from currentUrl during resource loading.
     */
    var urlBack: ((String) -> Unit)? = null
    /**
     * Receives canGoBack and canGoForward, in that order, on page start, resource loads and page
     * finish.
     */
    var backAndForeCallback: ((Boolean, Boolean) -> Unit)? = null
    /**
     * Set to true on any scroll and to false when a page finishes loading.
     */
    var scrollCallback: ((Boolean) -> Unit)? = null
    var title: String = ""
    var currentUrl: String = ""
    /**
     * Single pending slots, so a second call before the first page finishes overwrites the earlier
     * value.
     */
    private var sendMessage: String? = null
    private var presetAddress: String? = null
    private var startTime = 0L
    /**
     * Reset on every page start and set by whichever runs first, the progress threshold or
     * onPageFinished, so the providers are injected once per page.
     */
    private var hasInjectedJS = false
    /**
     * Created in initView; onSwitchWalletEvent reads their connectAddress to decide whether to
     * reload.
     */
    private var web3DappBridge: Web3DappBridge? = null
    private var solanaDappBridge: SolanaDappBridge? = null
    private var bitcoinDappBridge: BitcoinDappBridge? = null

    val webView: WebView by lazy {
        mBinding.webView
    }

    /**
     * Sends with the stored wallet address once a page has finished, otherwise queues the message
     * for onPageFinished to flush.
     */
    fun evaluateMessage(message: String) {
        if (firstPageFinished) {
            webView.sendMessage(message, UserStore.getWalletAddress())
        } else {
            sendMessage = message
        }
    }

    fun presetAddress(address: String) {
        if (firstPageFinished) {
            webView.presetAddress(address)
        } else {
            presetAddress = address
        }
    }

    /**
     * Does nothing when the WebView has no history.
     */
    fun goBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    /**
     * Acts only while the fragment is resumed, because when it is not, onPause has already paused
     * the WebView.
     */
    fun hide() {
        if (isResumed) {
            webView.onPause()
        }
    }

    fun show() {
        if (isResumed) {
            webView.onResume()
        }
    }

    /**
     * EventBus throws when the same subscriber registers twice, so registration is checked first.
     */
    override fun initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Start of the session whose length onDestroy logs in seconds.
        startTime = System.currentTimeMillis()
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            cacheMode = WebSettings.LOAD_DEFAULT
            // A fixed mobile browser string built from the device's OS release and model, with an
            // app marker appended after it.
            userAgentString =
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.81 Mobile Safari/537.36"
            if (!userAgentString.contains("IoPayAndroid")) {
                userAgentString = "$userAgentString IoPayAndroid"
            }
        }

        // Each bridge receives the dApp name and logo and is reachable from page JavaScript under
        // its own global name.
        web3DappBridge = Web3DappBridge(webView, requireActivity(), dAppName, dAppLogo)
        webView.addJavascriptInterface(web3DappBridge!!, "_tw_")
        solanaDappBridge = SolanaDappBridge(webView, requireActivity(), dAppName, dAppLogo)
        webView.addJavascriptInterface(solanaDappBridge!!, "_phantom_")
        bitcoinDappBridge = BitcoinDappBridge(webView, requireActivity(), dAppName, dAppLogo)
        webView.addJavascriptInterface(bitcoinDappBridge!!, "_iopay_")

        webView.webViewClient = object : WebViewClient() {
            // Compares view.url, the page URL, rather than the loaded resource's URL, so urlBack
            // fires only when the page address changes.
            override fun onLoadResource(view: WebView?, url: String?) {
                val tUrl = view?.url
                if (tUrl != null) {
                    if (currentUrl != tUrl) {
                        currentUrl = tUrl
                        urlBack?.invoke(currentUrl)
                    }
                }
                backAndForeCallback?.invoke(
                    webView.canGoBack(), webView.canGoForward()
                )
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.progressBar.visibility = View.GONE
                scrollCallback?.invoke(false)
                ToastUtils2.i("onPageFinished")
                // Covers pages that finish before progress reaches injectJsThreshold.
                if (!hasInjectedJS) {
                    hasInjectedJS = true
                    BitcoinScriptConfig.injectProvider(webView)
                    SolanaScriptConfig.injectProvider(webView)
                    Web3ScriptConfig.injectProvider(webView)
                }
                // Queued values are flushed only after the providers have been injected on this
                // page.
                firstPageFinished = true
                sendMessage?.let {
                    webView.sendMessage(it, UserStore.getWalletAddress())
                    sendMessage = null
                }
                presetAddress?.let {
                    webView.presetAddress(it)
                    presetAddress = null
                }
                backAndForeCallback?.invoke(webView.canGoBack(), webView.canGoForward())
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (loadingBar) {
                    mBinding.progressBar.visibility = View.VISIBLE
                }
                // Lets the next page receive its own provider injection.
                hasInjectedJS = false
                ToastUtils2.i("onPageStarted")
                backAndForeCallback?.invoke(webView.canGoBack(), webView.canGoForward())
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only network-level failures are handled, and only while this fragment's starting
                // url contains the chat address, in which case a ChatErrorEvent is posted.
                when (error?.errorCode) {
                    ERROR_TIMEOUT, ERROR_HOST_LOOKUP, ERROR_CONNECT, ERROR_BAD_URL, ERROR_UNKNOWN -> {
                        if (url.contains("https://assistant.example/chat")) {
                            EventBus.getDefault().post(ChatErrorEvent())
                        }
                    }

                    else -> {}
                }
                super.onReceivedError(view, request, error)
            }

            // Returning true keeps the WebView from loading the link; the super calls let it load
            // normally.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val linkUrl = request?.url?.toString()
                // There is no return after these two checks, so the link continues through the
                // checks below.
                if ("iopay://io.selnorio.iopay/fioback" == linkUrl) {
                    MainActivity.start(requireContext())
                }

                if ("iopay://open_w3bstream_page" == linkUrl) {
                    val intent = Intent(requireActivity(), GeoHomeActivity::class.java)
                    startActivity(intent)
                }

                val walletConnect = WalletConnectManager
                // Checked in order: a WalletConnect pairing URI, then any link starting with iopay
                // in any letter case, then an Ethereum payment link; each is handed to app code
                // and not loaded.
                if (walletConnect.isValidUri(linkUrl)) walletConnect.pair2(
                    linkUrl,
                    dAppName,
                    dAppLogo
                )
                else if (linkUrl?.startsWith("iopay", true) == true) {
                    SchemeUtil.openScheme(requireContext(), linkUrl)
                } else if (WalletHelper.isEthereumLink(linkUrl ?: "")) {
                    TransferActivity.startFromLink(requireContext(), linkUrl ?: "")
                } else {

                    // Falls back to the fixed chat address when the stored one is empty.
                    var chatUrl = UserStore.getBinoAiUrl()
                    if (chatUrl.isEmpty()) {
                        chatUrl = "https://assistant.example/chat"
                    }
                    // When this fragment is not inside XAppsActivity and the link is the portal
                    // page or this fragment started on the chat URL, the link opens in a new
                    // XAppsActivity.
                    if (!((activity is XAppsActivity)) && (linkUrl == "https://portal.example/2.0" || url.startsWith(
                            chatUrl
                        ))
                    ) {
                        val intent = Intent(requireActivity(), XAppsActivity::class.java)
                        intent.putExtra("BROWSER_URL", linkUrl)
                        startActivity(intent)
                    } else if (linkUrl != null && !linkUrl.startsWith("http")) {
                        // Other schemes, such as tel:, go to an external app; the browsable
                        // category plus the cleared component and selector limit the target to
                        // apps that accept browsable links.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            // When the intent cannot start, for example because no app can handle
                            // it, the WebView handles the link itself.
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                    } else if (linkUrl != null && linkUrl.startsWith("http://")) {
                        // Plain http links are normalized, and the original link is used when the
                        // normalizer returns null; the page is loaded directly and true is
                        // returned.
                        val httpsUrl = UrlNormalizer.normalize(linkUrl)
                        webView.loadUrl(httpsUrl ?: linkUrl)
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                return true
            }

        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Asks for the app's location permission first, then answers the page with retain
                // set to false, so the page's next request prompts again.
                PermissionUtils.permission("LOCATION").callback(
                    object : PermissionUtils.SimpleCallback {

                        override fun onGranted() {
                            callback.invoke(origin, true, false)
                        }

                        override fun onDenied() {
                            callback.invoke(origin, false, false)
                        }

                    }).request()
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                pageProgress = newProgress
                // At 100 the bar hides; below that it shows only when loadingBar is true, while
                // its value is updated in either case.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    if (loadingBar) {
                        mBinding.progressBar.visibility = View.VISIBLE
                    }
                    mBinding.progressBar.progress = newProgress
                }
                // For example, with a threshold of 20, progress 10 does nothing and progress 25
                // injects once; onPageFinished then skips injection.
                if (!hasInjectedJS && newProgress >= injectJsThreshold) {
                    ToastUtils2.i("onProgressChanged")
                    hasInjectedJS = true
                    BitcoinScriptConfig.injectProvider(webView)
                    SolanaScriptConfig.injectProvider(webView)
                    Web3ScriptConfig.injectProvider(webView)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Titles starting with http, such as a URL reported in place of a title, are
                // ignored.
                if (title != null && !title.startsWith("http")) {
                    this@XAppFragment.title = title
                    titleBack?.invoke(title)
                }

            }
        }
        // Downloads are handed to an external app through a view intent; runCatching discards a
        // failure such as no app being able to handle the link.
        webView.setDownloadListener { url: String, _: String, _: String, _: String, _: Long ->
            if (url.isEmpty()) return@setDownloadListener
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val uri = Uri.parse(url)
                intent.data = uri
                startActivity(intent)
            }
        }

        // Seeding currentUrl keeps the first onLoadResource from reporting the starting URL again;
        // an empty url loads nothing.
        currentUrl = url
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
        webView.setOnScrollChangeListener { _, _, _, _, _ ->
            scrollCallback?.invoke(true)
        }
    }

    /**
     * Destroys the WebView, then logs the session length when the starting url contains the chat
     * address, for example 95400 ms as 95 seconds by integer division, and finally unregisters
     * from EventBus.
     */
    override fun onDestroy() {
        webView.removeAllViews()
        webView.destroy()
        var chatUrl = UserStore.getBinoAiUrl()
        if (chatUrl.isEmpty()) {
            chatUrl = "https://assistant.example/chat"
        }
        if (url.contains(chatUrl)) {
            val time = (System.currentTimeMillis() - startTime) / 1000
            val eventBundle = Bundle()
            eventBundle.putLong("duration", time)
            FirebaseLogger.logEventWithParams("action_bino_ai_time", eventBundle)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * A switch that moves into or out of a Bitcoin or Solana chain reloads the page so that the
     * matching provider is injected again. Between two chains of the same family, for example two
     * chains that are neither Bitcoin nor Solana, the page instead receives the new chain id, RPC
     * URL and network name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkPair) {
        val isBitcoinNetFrom = WalletHelper.isBitcoinChain(event.from.chainId)
        val isSolanaNetFrom = WalletHelper.isSolanaChain(event.from.chainId)
        val isBitcoinNetTo = WalletHelper.isBitcoinChain(event.to.chainId)
        val isSolanaNetTo = WalletHelper.isSolanaChain(event.to.chainId)
        if (isBitcoinNetFrom != isBitcoinNetTo || isSolanaNetFrom != isSolanaNetTo) {
            webView.reload()
        } else {
            webView.setConfig(
                WalletHelper.currentChainId,
                WalletHelper.rpcUrl
            )
            webView.sendChainChanged(WalletHelper.currentChainId)

            // 999 is the Bitcoin testnet chain.
            webView.sendBitcoinNetworkChanged(if (event.to.chainId == 999) {
                "testnet"
            } else {
                "livenet"
            })
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers.
        webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        webView.resumeTimers()
    }


    /**
     * Reloads when a bridge holds a connected address that differs from the current wallet's; the
     * Web3 bridge is checked first, and an empty address means the bridge is not connected, so no
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchWalletEvent(event: RefreshEvent) {
        val web3ConnectAddress = web3DappBridge?.connectAddress
        if (!web3ConnectAddress.isNullOrEmpty() && web3ConnectAddress != GlobalState.getWallet()?.address) {
            webView.reload()
            return
        }
        val bitcoinConnectAddress = bitcoinDappBridge?.connectAddress
        if (!bitcoinConnectAddress.isNullOrEmpty() && bitcoinConnectAddress != GlobalState.getWallet()?.getBitcoinWallet()?.bitcoinAddress) {
            webView.reload()
            return
        }

    }

    companion object {
        /**
         * The keys written here must match the keys that the lazy properties read.
         */
        fun newInstance(url: String, logo: String, name: String, loadingBar: Boolean = true) =
            XAppFragment().apply {
                val args = Bundle()
                args.putString("url", url)
                args.putString("dAppLogo", logo)
                args.putString("dAppName", name)
                args.putBoolean("loadingBar", loadingBar)
                arguments = args
            }
    }
}
