/*
 * Exposes native functions to React Native JavaScript as the "ReactBridge" module. These cover
 * navigation to React screens, native activities and schemes, local database queries for tokens
 * and chain prices, adding tokens, alert dialogs, analytics and sharing. Results that arrive later
 * are kept as promises: navigateWithCallback stores one in promiseMap under a JS-supplied key, and
 * callback resolves and removes it. mPromise, when set, is settled by an activity result instead.
 * Database work runs off the calling thread through a coroutine or doAsync, and changes are
 * announced over EventBus so other screens reload.
 */
package io.selnorio.iopay.reactnative

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import wallet.web3.Web3Delegate
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.model.EmptyTokenListEvent
import app.model.MessageCountEvent
import app.model.NewsUpdateEvent
import app.model.RefreshEvent
import app.model.TokenAddedEvent
import rc.Analytics
import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.dialog.DAppEnterTipsDialog
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.reactnative.dialog.BuyEnterTipsDialog
import io.selnorio.iopay.setting.book.AddressBookActivity
import io.selnorio.iopay.ui.NoticePopupWindow
import io.selnorio.iopay.wallet.qrcode.IoScanQRCodeActivity
import io.selnorio.iopay.xapp.XAppsActivity
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import java.math.BigInteger
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.ToastUtils2.log as logMessage
import io.selnorio.iopay.SchemeUtil as Router
import io.selnorio.iopay.reactnative.NavigationScene
import io.selnorio.iopay.reactnative.ReactComponentName
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ReactBridge(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    /**
     * Request code checked in onActivityResult; only a result with this code and RESULT_OK
     * resolves mPromise.
     */
    private val CHOOSE_DELEGATE_CODE = 2

    /**
     * Promises waiting for a React screen to report back, keyed by the string passed to
     * navigateWithCallback; reusing a key replaces the earlier promise, and callback removes the
     * entry.
     */
    private val promiseMap: MutableMap<String, Promise> = mutableMapOf()
    /**
     * Single pending activity-result promise; it is cleared after resolving, so a later matching
     * result finds null and does nothing.
     */
    private var mPromise: Promise? = null

    private val mActivityEventListener: ActivityEventListener =
        object : BaseActivityEventListener() {
            override fun onActivityResult(
                activity: Activity,
                requestCode: Int,
                resultCode: Int,
                intent: Intent?
            ) {
                // Missing extras become empty strings, so the JSON always has all three keys, for
                // example {"registerName":"x","name":"","logo":""}.
                if (requestCode == CHOOSE_DELEGATE_CODE && resultCode == Activity.RESULT_OK) {
                    val registerName =
                        intent?.getStringExtra("registerName") ?: ""
                    val name =
                        intent?.getStringExtra("name") ?: ""
                    val logo =
                        intent?.getStringExtra("logo") ?: ""
                    val result = mapOf(
                        "registerName" to registerName,
                        "name" to name,
                        "logo" to logo,
                    )
                    // Resolved as a JSON string rather than a native map, so JS must parse it.
                    mPromise?.resolve(Gson().toJson(result))
                    mPromise = null
                }
            }
        }

    init {
        // Registered once per module instance, for the lifetime of the React context.
        context.addActivityEventListener(mActivityEventListener)
    }

    override fun getName(): String {
        return "ReactBridge"
    }

    /**
     * Starts ReactNativeActivity with the scene under "component_name" and copies only flat params
     * into extras; maps, arrays and nulls are dropped, and numbers go through getInt, so JS number
     * values arrive as ints.
     */
    private fun handleReactScene(sceneName: String, params: ReadableMap) {
        val intent = Intent(
            currentActivity,
            ReactNativeActivity::class.java
        ).apply {
            putExtra("component_name", sceneName)
            val readableMapIterator = params.keySetIterator()
            while (readableMapIterator.hasNextKey()) {
                val key = readableMapIterator.nextKey()
                when (params.getType(key)) {
                    ReadableType.String -> putExtra(key, params.getString(key))
                    ReadableType.Number -> putExtra(key, params.getInt(key))
                    ReadableType.Boolean -> putExtra(key, params.getBoolean(key))
                    else -> {}
                }
            }
        }
        // With no current activity the intent is built but never started.
        currentActivity?.startActivity(intent)
    }

    private fun handleStaking() {
        // Staking is reached only through this fixed scheme, routed like any other link; without
        // an activity nothing happens.
        val url = "iopay://stake"
        currentActivity?.let {
            Router.openScheme(it, url)
        }
    }

    /**
     * Maps JS keys url, name, icon and screenName to browser extras; an absent key gives a null
     * extra, while a non-string value makes the cast throw.
     */
    private fun handleDapp(params: HashMap<String, Any>) {
        val intent = Intent(
            currentActivity,
            XAppsActivity::class.java
        ).apply {
            putExtra("BROWSER_URL", params["url"] as String?)
            putExtra("BROWSER_DAPP_NAME", params["name"] as String?)
            putExtra("BROWSER_DAPP_LOGO", params["icon"] as String?)
            putExtra("BROWSER_SCREEN_NAME", params["screenName"] as String?)
        }
        currentActivity?.startActivity(intent)
    }

    @ReactMethod
    fun callback(key: String, params: ReadableMap) {
        // The current activity, taken to be the React screen reporting back, is finished before
        // the stored promise resolves with a copy of params; an unknown key still finishes the
        // activity.
        currentActivity?.finish()
        val promise = promiseMap[key]
        promise?.resolve(
            Arguments.makeNativeMap(
                params.toHashMap()
            )
        )
        promiseMap.remove(key)
    }

    @ReactMethod
    fun navigateTo(sceneName: String, params: ReadableMap) {
        // Both enums are checked independently, so a name present in both would run both branches.
        if (NavigationScene.values().map { it.name }.contains(sceneName)) {
            when (NavigationScene.valueOf(sceneName)) {
                NavigationScene.Dapp -> {
                    val paramsMap = params.toHashMap()
                    handleDapp(paramsMap)
                }
                NavigationScene.Staking -> {
                    handleStaking()
                }
                // Web takes the same browser path as Dapp.
                NavigationScene.Web -> {
                    val paramsMap = params.toHashMap()
                    handleDapp(paramsMap)
                }
                else -> {}
            }
        }

        // Any React component name opens a new React screen with the given params.
        if (ReactComponentName.values().map { it.name }.contains(sceneName)) {
            handleReactScene(sceneName, params)
        }
    }

    @ReactMethod
    fun navigateWithCallback(scene: String, key: String, params: ReadableMap, promise: Promise) {
        // AddressBook resolves with the converted picked address; Scan resolves only when the
        // scanned text is a valid address, otherwise the promise stays pending.
        if (NavigationScene.values().map { it.name }.contains(scene)) {
            when (NavigationScene.valueOf(scene)) {
                NavigationScene.AddressBook -> {
                    currentActivity?.let { activity ->
                        AddressBookActivity.start(
                            activity
                        ) { address, _, _ ->
                            promise.resolve(
                                ChainHelper.convertAddress(address)
                            )
                        }
                    }
                }
                NavigationScene.Scan -> {
                    currentActivity?.let { activity ->
                        IoScanQRCodeActivity.start(
                            activity
                        ) { rawText ->
                            if (ChainHelper.isValidAddress(rawText)) {
                                // An invalid scan never settles the promise.
                                promise.resolve(rawText)
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // The promise is stored before the screen starts, so a callback from the new screen can
        // find it.
        if (ReactComponentName.values().map { it.name }.contains(scene)) {
            promiseMap[key] = promise
            handleReactScene(scene, params)
        }
    }

    @ReactMethod
    fun navigateBackTo(scene: String) {
        // Finds the first ReactNativeActivity showing the scene and finishes everything above it.
        // With stack [Main, RN(A), RN(B), RN(C)] and scene A, index is 1 and the activities at 2
        // and 3 are finished.
        val stack = IoPayApplication.getInstance().activityStack
        val count = stack.activities.size

        val index = stack.activities.indexOfFirst { activity ->
            activity.javaClass == ReactNativeActivity::class.java &&
                (activity as ReactNativeActivity).getReactComponentName() == scene
        }
        // A scene not on the stack finishes nothing.
        if (index == -1) return
        stack.activities.slice(index + 1 until count).forEach {
            it.finish()
        }
    }

    @ReactMethod
    fun navigateBack(count: Int) {
        val stack = IoPayApplication.getInstance().activityStack
        val size = stack.activities.size
        // Position of the topmost activity.
        val index = size - 1

        if (count > index) return
        // With 5 activities and count 1, the slice is indices 4 until 5, so the activity at
        // index 4 is finished. A count above size - 1 returns without finishing anything.
        stack.activities.slice(size - count until size).forEach {
            it.finish()
        }
    }

    @ReactMethod
    fun navigateToSafari(uri: String, screenName: String, external: Boolean) {
        // The browser gets url and screenName only; its name and logo extras are null.
        handleDapp(
            hashMapOf<String, Any>(
                "url" to uri,
                "screenName" to screenName
            )
        )
    }

    @ReactMethod
    fun requestTokenList(chainId: Int, promise: Promise) {
        // Runs on the IO dispatcher; a failing token query counts as no tokens, but the network
        // lookup below is not guarded.
        CoroutineScope(Dispatchers.IO).launch {
            val tokens =  try {
                AppDatabase.getInstance(Utils.getApp()).tokenDao().queryByChain(chainId)
            } catch (t: Throwable) {
                null
            }
            val data = arrayListOf<Bundle>()

            // The chain's native currency comes first, built from the network row; with no row,
            // name, logo and symbol are empty, price is "0" and decimals are 18.
            val chatInfo = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
            val chainName = chatInfo?.currencyName ?: ""
            val chainLogo = chatInfo?.currencyLogo ?: ""
            val chainSymbol = chatInfo?.currencySymbol ?: ""
            val chainPrice = chatInfo?.currencyPrice ?: "0"
            // Its id is the current time, so it differs on every call.
            data.add(
                bundleOf(
                    "id" to System.currentTimeMillis().toString(),
                    "logo" to chainLogo,
                    "name" to chainName,
                    "address" to "0x00000000000000000000000000000000000000000",
                    "symbol" to chainSymbol,
                    "decimals" to (chatInfo?.currencyDecimals ?: 18),
                    "isDepinToken" to false,
                    "tags" to arrayOf<String>(),
                    "isOfficial" to true,
                    "price" to chainPrice,
                    "isMeme" to false
                )
            )

            // One entry follows per stored token, so two stored tokens give a three-entry array.
            tokens?.forEach {
                data.add(
                    bundleOf(
                        "id" to it.id,
                        "logo" to it.logo,
                        "name" to it.name,
                        "address" to it.address,
                        "symbol" to it.symbol,
                        "decimals" to it.decimals,
                        "isDepinToken" to it.isDepinToken,
                        "tags" to it.tags,
                        "isOfficial" to it.isOfficial,
                        "price" to it.price,
                        "isMeme" to it.isMeme,
                        "isRobotpump" to it.isRobotPump
                    )
                )
            }
            // Arguments.fromList turns the bundles into a JS array of objects.
            promise.resolve(Arguments.fromList(data))
        }
    }

    @ReactMethod
    fun requestETHPrice(chainIds: ReadableArray, promise: Promise) {
        doAsync(null) {
            val result = bundleOf()
            // Only string elements are used, each parsed as a decimal chain id and reused as the
            // key: ["4689"] gives {"4689": price or "0"}. JS numbers arrive as Double and are
            // skipped.
            chainIds.toArrayList().forEach { chainId ->
                (chainId as? String)?.let{
                    // A string that is not a decimal integer makes toInt throw.
                    val chain = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(it.toInt())
                    val ethPrice = chain?.currencyPrice ?: "0"
                    result.putString(it, ethPrice)
                }
            }
            promise.resolve(Arguments.fromBundle(result))
        }
    }

    @ReactMethod
    fun requestChangeChain(chainId: String, promise: Promise) {
        doAsync(null) {
            // the chain id arrives as a hexadecimal string
            val network = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryRPCNetworkByChainId(chainId.toInt(16))
            // For an unknown network the toast shows the hex text, its decimal value and the error
            // message, and JS gets false. For example, "1251" is shown with 4689.
            if (network == null) {
                ToastUtils.showShort(
                    chainId + " " + chainId.toInt(16) + " " +
                        Utils.getApp().getString(R.string.chain_id_error)
                )
                promise.resolve(false)
                return@doAsync
            }
            // Otherwise the switch dialog decides, and its result reaches JS 1000 ms later from a
            // Timer thread.
            AddChainsUtil.showSwitchNetworkDialog(
                "https://wallet.example/images/network/icon_network_logo.png",
                "https://wallet.example/",
                network
            ) { result ->
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        promise.resolve(result)
                    }
                }, 1000L)
            }
        }
    }

    @ReactMethod
    fun checkTokenNeedAddToMain(tokens: ReadableArray, promise: Promise) {
        // Loads tokens with status 1 for the current wallet and chain on the calling thread; with
        // no wallet myTokens is null, so every token counts as missing.
        val my = WalletHolder.currentWallet()?.address
        val myTokens = my?.let {
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                .queryByStatus(
                    my,
                    ChainHelper.currentChainId(),
                    1
                )
        }
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        // Filtering happens only when the top activity is a ready MainActivity; otherwise JS gets
        // an empty array.
        if (activity is MainActivity && activity.isReady) {
            // check token need added and pass to rn
            val targetTokens = mutableListOf<Any?>()
            tokens.toArrayList().forEach {
                // Each element must be a map with a string address, and matching is exact, so a
                // cached "0xabc" does not match an incoming "0xABC" and the token is returned.
                val address = (it as Map<*, *>)["address"] as String
                val target = myTokens?.firstOrNull { token -> token.address == address}
                if (target == null) {
                    targetTokens.add(it)
                }
            }

            @Suppress("UNCHECKED_CAST")
            val nativeMaps = targetTokens.map {
                Arguments.makeNativeMap(it as Map<String, Any?>)
            }
            promise.resolve(Arguments.makeNativeArray(nativeMaps))
            return
        }
        promise.resolve(Arguments.makeNativeArray(listOf<Any>()))
    }

    @ReactMethod
    fun addTokensToMain(tokens: ReadableArray) {
        // The wallet address is read on the calling thread, while all database work runs in the
        // background.
        val address = WalletHolder.currentWallet()?.address
        doAsync(null) {
            val newTokens = mutableListOf<TokenEntry>()
            val newCache = mutableListOf<TokenCacheEntry>()
            tokens.toArrayList().forEach {
                val map = it as Map<*, *>
                val tokenAddress = map["address"] as String
                val tokenName = map["name"] as String
                val tokenSymbol = map["symbol"] as String
                // JS numbers arrive as Double, hence the cast before toInt; 18.0 becomes 18. A
                // missing or differently typed key makes its cast throw.
                val tokenDecimals = (map["decimals"] as Double).toInt()
                val tokenLogo = map["logoURI"] as String
                val chainId = (map["chainId"] as Double).toInt()
                // Without a wallet nothing is collected, yet the empty inserts and TokenAddedEvent
                // below still run.
                address?.let {
                    var entry: TokenEntry? = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                        .queryByAddress(
                            chainId, tokenAddress
                        )
                    // An existing token row is reused unchanged; a new one gets a time-based id, a
                    // lowercased address and an empty price. The lookup uses the address as given.
                    if (entry == null) {
                        entry = TokenEntry(
                            id = TimeUtils.getNowMills().toString(),
                            chainId = chainId,
                            address = tokenAddress.lowercase(),
                            name = tokenName,
                            symbol = tokenSymbol,
                            decimals = tokenDecimals,
                            logo = tokenLogo,
                            price = ""
                        )
                    }
                    newTokens.add(entry)

                    // An existing cache row is marked liked with status 1; a new row sets only
                    // wallet, chain, address and an empty balance.
                    val cacheEntry = AppDatabase.getInstance(Utils.getApp()).tokenCacheDao()
                        .queryByAddress(
                            it, chainId, tokenAddress
                        )?.also { cache ->
                            cache.likeStatus = 1
                        } ?: TokenCacheEntry(
                        walletAddress = it,
                        chainId = chainId,
                        address = tokenAddress,
                        balance = ""
                    )
                    newCache.add(cacheEntry)
                }
            }
            // Both tables are written in one batch each after the loop, then TokenAddedEvent tells
            // listeners to reload.
            AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(*newTokens.toTypedArray())
            AppDatabase.getInstance(Utils.getApp()).tokenCacheDao().insertOrReplace(*newCache.toTypedArray())
            EventBus.getDefault().post(TokenAddedEvent())
        }
    }

    @ReactMethod
    fun requestAlert(title: String, content: String, promise: Promise) {
        // Confirm resolves true, cancel resolves false.
        NoticePopupWindow(title, content, null, confirmAction = {
            promise.resolve(true)
        }, cancelAction = {
            promise.resolve(false)
        }).show()
    }

    @ReactMethod
    fun requestBuyEnterAlert(promise: Promise) {
        val activity = currentActivity
        if (activity is FragmentActivity) {
            // Once the stored flag is set, the dialog is skipped and JS gets true at once.
            if (SPUtils.getInstance().getBoolean("sp_buy_enter_tips_understood")) {
                promise.resolve(true)
            } else {
                BuyEnterTipsDialog().let { dialog ->
                    dialog.setConfirmCallback {
                        // Confirm always resolves true, but the flag is saved only when the
                        // callback reports true.
                        if (it) {
                            SPUtils.getInstance().put("sp_buy_enter_tips_understood", true)
                        }
                        promise.resolve(true)
                    }
                    dialog.setDismissCallback {
                        promise.resolve(false)
                    }
                    // A time-based tag keeps each shown dialog distinct.
                    dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
        }
    }

    @ReactMethod
    fun requestDappEnterAlert(id: String, title: String, promise: Promise) {
        val activity = currentActivity
        if (activity is FragmentActivity) {
            // The key includes the id, so each dapp remembers its acknowledgement separately.
            if (SPUtils.getInstance().getBoolean("sp_bedrock_enter_tips_understood_" + id)) {
                promise.resolve(true)
            } else {
                DAppEnterTipsDialog(title).let { dialog ->
                    dialog.confirmListener = {
                        if (it) {
                            SPUtils.getInstance().put("sp_bedrock_enter_tips_understood_" + id, true)
                        }
                        promise.resolve(true)
                    }
                    dialog.dismissListener = {
                        promise.resolve(false)
                    }
                    dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
        }
    }

    @ReactMethod
    fun popWaiting(message: String?) {
    }

    @ReactMethod
    fun insertTransaction(
        from: String,
        to: String,
        amount: String,
        data: String?,
        gasPrice: String,
        gasLimit: String,
        nonce: String,
        method: String,
        decimals: Int,
        symbol: String,
        address: String,
        extra: String,
    ) {
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun currentWalletIsAbstract(): Boolean {
        // Synchronous call, so JS gets the value directly; with no wallet it is false.
        return WalletHolder.currentWallet()?.isAAWallet() == true
    }

    @ReactMethod
    fun updateUnreadMessageCount(count: Int) {
        // doAsync followed by uiThread moves the store update and event onto the main thread.
        doAsync(null) {
            uiThread {
                UserStore.setMessageCount(count)
                EventBus.getDefault()
                    .post(
                        MessageCountEvent()
                    )
            }
        }
    }

    @ReactMethod
    fun updateHasNewNews() {
        doAsync(null) {
            uiThread {
                EventBus.getDefault().post(NewsUpdateEvent())
            }
        }
    }

    @ReactMethod
    fun sendAnalyticEvent(event: String, params: ReadableMap) {
        // API errors go to Crashlytics as a Throwable carrying the message; without an "error"
        // string nothing is recorded.
        if (event == "action_api_error") {
            params.getString("error")?.let {
                FirebaseCrashlytics.getInstance().recordException(Throwable(it))
            }
        } else {
            val paramsMap = params.toHashMap()
            // Other events pass their params flattened into a Bundle as key and value pairs.
            Analytics.logEvent(event, bundleOf(*paramsMap.toList().toTypedArray()))
        }
    }

    @ReactMethod
    fun share(title: String, content: String) {
        // The send intent is wrapped in a chooser titled with the share title.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, content)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            currentActivity?.startActivity(Intent.createChooser(this, title))
        }
    }

    @ReactMethod
    fun navigatePointTask(taskId: Int, link: String) {
        // The link is logged and then opened as a scheme.
        logMessage("id: $taskId link: $link")
        currentActivity?.let {
            Router.openScheme(it, link)
        }
    }

    @ReactMethod
    fun updateActionHistory(hash: String, columns: ReadableArray, values: ReadableArray) {
        // Pairs columns[i] with values[i]; values needs at least as many entries as columns. Only
        // the "to" entry is read below.
        val change = mutableMapOf<String, String?>()
        for (i in 0 until columns.size()) {
            change[columns.getString(i)] = values.getString(i)
        }

        val actionDao = AppDatabase.getInstance(Utils.getApp()).actionRecordDao()

        val chatId = ChainHelper.currentChainId()
        // Updates happen only with a session key and only when the record for this hash exists on
        // the current chain.
        if (ChainHelper.currentSessionKey() != null) {
            val entry = actionDao.queryByHash(chatId, hash)
            entry?.also {
                change["to"]?.let { to ->
                    if (it.type == 15) {
                        it.value = Utils.getApp().getString(R.string.index_no, to)
                    } else {
                        it.to = to
                    }
                }
                // The record is written back and RefreshEvent posted even when no "to" was
                // supplied.
                actionDao.insertOrReplace(it)

                // notify list to update
                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }

    @ReactMethod
    fun requestRefreshTokenBalance(chainId: Int, tokens: ReadableArray) {
        // Requests for any chain other than the current one are ignored.
        if (chainId != ChainHelper.currentChainId()) return

        doAsync(null) {
            tokens.toArrayList().let { list ->
                if (list.size == 0) {
                    EventBus.getDefault()
                        .post(
                            EmptyTokenListEvent()
                        )
                } else {
                    mutableListOf<String>().let { addressList ->
                        list.forEach {
                            // Only HashMap elements with a string address are collected.
                            if (it is HashMap<*, *>) {
                                val address =
                                    (it as Map<*, *>)["address"] as? String
                                address?.let { addressList.add(address) }
                            }
                        }
                        // Balances are fetched in one call, and applied only when the result count
                        // matches the address count. RefreshEvent is posted either way.
                        Web3Delegate.getTotalSupplies(*addressList.toTypedArray()).let{ result ->
                            if  (result.size == addressList.size) {
                                val context = Utils.getApp()
                                addressList.forEachIndexed { index, s ->
                                    val my = UserStore.walletAddress
                                    val token = AppDatabase.getInstance(context).tokenCacheDao().queryByAddress(
                                        my, chainId, s
                                    )
                                    // The row must belong to the current wallet and the
                                    // still-current chain when written, since the chain could
                                    // change during the fetch.
                                    if (token != null && my == token.walletAddress && token.chainId == ChainHelper.currentChainId()) {
                                        token.balance = result[index].toString()
                                        // A null result counts as zero for the comparison.
                                        val balance = result[index] ?: BigInteger.ZERO
                                        // A positive balance marks the token liked unless its
                                        // status is 2: status 0 with balance 5 becomes 1, while
                                        // status 2 stays 2.
                                        if (balance > BigInteger.ZERO && token.likeStatus != 2) {
                                            token.likeStatus = 1
                                        }
                                        AppDatabase.getInstance(context).tokenCacheDao()
                                            .insertOrReplace(token)
                                    }
                                }
                            }
                            EventBus.getDefault().post(RefreshEvent())
                        }
                    }
                }
            }
        }
    }

}
