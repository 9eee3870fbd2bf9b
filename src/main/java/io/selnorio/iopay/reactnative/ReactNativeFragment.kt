/*
 * Hosts a React Native screen inside a native fragment and keeps it updated with wallet and
 * network state. On view creation it registers on the EventBus and launches a coroutine that
 * gathers wallet, theme, avatar and RPC settings into a passProps bundle. It then adds a
 * ReactFragment built with those launch options to the child container. Later EventBus events send
 * status or balance-refresh calls through NativeEventEmitter on a background thread. The
 * subscription lasts from the first onCreateView until onDestroy, so events are still forwarded
 * while the view is gone.
 */
package io.selnorio.iopay.reactnative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.facebook.react.ReactFragment
import app.model.BalanceRefreshEvent
import app.model.NetworkSwitchEvent
import app.model.RefreshBalanceFinishEvent
import app.model.SwitchAllNetworkEvent
import app.model.WalletSwitchEvent
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.fragment.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageManager as LocaleHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import io.selnorio.iopay.reactnative.ReactComponentName
import io.selnorio.iopay.reactnative.ToolbarConfigurable
import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder
import wallet.web3.Web3Mode

class ReactNativeFragment : BaseFragment(), ToolbarConfigurable {
    /**
     * A missing argument gives null, and addFragment then adds nothing. Enum valueOf throws if the
     * string matches no ReactComponentName constant.
     */
    private val componentName: ReactComponentName? by lazy {
        arguments?.getString(ARGUMENT_COMPONENT_NAME)?.let {
            ReactComponentName.valueOf(it)
        }
    }
    private val showStatusBar: Boolean by lazy {
        arguments?.getBoolean("showStatusBar") ?: false
    }

    private val showBack: Boolean by lazy {
        arguments?.getBoolean("showBack") ?: false
    }

    companion object {

        private const val ARGUMENT_COMPONENT_NAME = "component_name"

        /**
         * name must equal a ReactComponentName constant's name, because it is parsed back with
         * valueOf. Both flags are read back by the lazy properties.
         */
        fun newInstance(
            name: String,
            showStatusBar: Boolean = false,
            showBack: Boolean = false
        ): ReactNativeFragment {
            val args = Bundle()
            args.putString(ARGUMENT_COMPONENT_NAME, name)
            args.putBoolean("showStatusBar", showStatusBar)
            args.putBoolean("showBack", showBack)
            val fragment = ReactNativeFragment()
            fragment.arguments = args
            return fragment
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView can run more than once for one instance, but unregistering happens only in
        // onDestroy. The check avoids a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val view = inflater.inflate(R.layout.fragment_react_native, container, false)
        // The database reads suspend the coroutine, so the ReactFragment is added after this
        // method returns the view holding its container.
        addFragment()
        return view
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun configureToolbar(toolbar: Toolbar) {
    }

    private fun addFragment() {
        // An exception in this block, including one from parsing componentName, goes to
        // CrashExceptionHandler. The job ends with the fragment's lifecycle.
        lifecycleScope.launch(CrashExceptionHandler()) {
            componentName?.let { componentName ->
                val passProps = Bundle()
                passProps.putString("locale", context?.let { LocaleHelper.getAppLanguage(it).getLanguageTag() })

                // When no wallet is held, address, chain_id, showWeb3 and watch are left out of
                // the bundle entirely.
                val wallet = WalletHolder.getWallet()
                if (wallet != null) {
                    passProps.putString(
                        "address",
                        ChainHelper.formatAddress(wallet.address)
                    )
                    // Sends 0 whenever all-network mode is on, otherwise the current chain id. For
                    // example, allNetwork false on chain 4689 gives 4689.
                    passProps.putInt(
                        "chain_id",
                        if (UserStore.allNetwork) 0 else ChainHelper.getCurrentChainId()
                    )
                    if (UserStore.web3Type == Web3Mode.WEB3.getType()) {
                        passProps.putBoolean("showWeb3", true)
                    } else {
                        passProps.putBoolean("showWeb3", false)
                    }

                    passProps.putBoolean("watch", wallet.isWatch)
                }

                passProps.putString("colorMode", if (UserStore.isDarkTheme) "dark" else "light")
                // True only when the running package name equals this exact id.
                passProps.putBoolean(
                    "test",
                    requireActivity().packageName == "io.selnorio.iopay"
                )
                passProps.putBoolean(
                    "fake_depin",
                    UserStore.switchRNFakeDepin
                )

                // Type 1 gives Blockies and 2 gives Jazzicons. The default 0, or any other value,
                // gives Robots.
                val avatarType = SPUtils.getInstance()
                    .getInt("sp_wallet_avatar", 0)
                when (avatarType) {
                    1 -> {
                        passProps.putString("avatar", "Blockies")
                    }
                    2 -> {
                        passProps.putString("avatar", "Jazzicons")
                    }
                    else -> {
                        passProps.putString("avatar", "Robots")
                    }
                }

                passProps.putBoolean("showBack", showBack)

                // Both queries run on the IO dispatcher. If no node is activated for
                // UserStore.chainId, the rpc prop is null.
                var rpcNode = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(Utils.getApp())
                        .rpcNetworkNode()
                        .queryRPCNodeActivated(UserStore.chainId)
                }

                passProps.putString("rpc", rpcNode?.rpcUrl)
                val chainRPCs = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(Utils.getApp())
                        .rpcNetworkNode()
                        .queryAllRPCNodeActivated()
                }
                // Keys are the five fixed chain ids as strings. Each takes the first activated
                // node with that id, and an id with no node maps to an empty string rather than
                // null.
                val rpcBundle = bundleOf(
                    "1" to chainRPCs.find { it.chainId == 1 }?.rpcUrl.orEmpty(),
                    "56" to chainRPCs.find { it.chainId == 56 }?.rpcUrl.orEmpty(),
                    "137" to chainRPCs.find { it.chainId == 137 }?.rpcUrl.orEmpty(),
                    "4689" to chainRPCs.find { it.chainId == 4689 }?.rpcUrl.orEmpty(),
                    "4691" to chainRPCs.find { it.chainId == 4691 }?.rpcUrl.orEmpty()
                )
                passProps.putBundle("rpcBundle", rpcBundle)

                val initProps = Bundle()
                initProps.putBundle("passProps", passProps)
                val reactFragment = ReactFragment.Builder()
                    .setComponentName(componentName.name)
                    .setLaunchOptions(initProps)
                    .build()
                // Skips the add when the container already holds a fragment, such as one restored
                // by the child fragment manager, so no second ReactFragment is stacked.
                if (childFragmentManager.findFragmentById(R.id.reactNativeFragment) == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.reactNativeFragment, reactFragment)
                        .commit()
                }
            }
        }
    }

    /**
     * Runs on a background thread. If React Native has no current context or no emitter module,
     * the update is dropped.
     */
    private fun publishNetworkStatus() {
        doAsync {
            val wallet = ChainHelper.getCurrentWallet()
            val network = ChainHelper.getCurrentNetwork()

            val reactContext = IoPayApplication.getInstance()
                .reactNativeHost
                .reactInstanceManager
                .currentReactContext
            val emitterEvent = reactContext?.getNativeModule(NativeEventEmitter::class.java)

            val currentRpcNode = SPUtils.getInstance().getString(
                "sp_rpc_network_url",
                "https://babel-api.mainnet.example"
            )

            val isWeb3 = UserStore.web3Type == Web3Mode.WEB3.getType()

            // Nothing is sent unless both a wallet and a network exist. The chain id becomes 0 in
            // all-network mode, matching the chain_id launch prop.
            if (network != null && wallet != null) {
                emitterEvent?.publishNativeStatus(
                    if (UserStore.allNetwork) 0 else network.chainId,
                    wallet.address,
                    currentRpcNode,
                    isWeb3
                )
            }
        }
    }

    /**
     * Uses the same context lookup as publishNetworkStatus but sends only a refresh signal with no
     * payload.
     */
    private fun publishRefreshBalance() {
        doAsync {
            val reactContext =
                IoPayApplication.getInstance()
                    .reactNativeHost
                    .reactInstanceManager
                    .currentReactContext
            val emitterEvent = reactContext?.getNativeModule(NativeEventEmitter::class.java)
            emitterEvent?.publishRefreshBalanceEvent()
        }
    }

    /**
     * Handlers are called on the main thread and pass the work to background threads. Wallet,
     * network and all-network switches resend status, and both balance events trigger a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletSwitchEvent(event: WalletSwitchEvent) {
        publishNetworkStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkSwitchEvent(event: NetworkSwitchEvent) {
        publishNetworkStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BalanceRefreshEvent) {
        publishRefreshBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBalanceFinishEvent(event: RefreshBalanceFinishEvent) {
        publishRefreshBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAllNetworkEvent(event: SwitchAllNetworkEvent) {
        publishNetworkStatus()
    }
}
