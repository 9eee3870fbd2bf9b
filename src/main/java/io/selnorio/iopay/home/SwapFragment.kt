/*
 * Drives a token swap screen: it picks a from and a to token and keeps the two amount fields,
 * their dollar estimates and the confirm button in step with quotes that SwapViewModel publishes
 * as LiveData. Edits in either field go to the view model through fromChangeText/toChangeText, and
 * the getFromText/getToText observers call requestOut, which asks for a quote through getSwap on
 * chain 4689 or requestSwapQuote elsewhere, depending on `type`. Confirm asks to switch network,
 * then startTx starts an approval check, and the getGasLimit observer either sends the swap or
 * sends an approve call first. fromToken, toToken, type, isMax, slip, router and isReq are shared
 * by almost every method, and setFromToken/setToToken both store a token and re-quote.
 */
package io.selnorio.iopay.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.TokenRouterAdapter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import app.model.AccountEvent
import app.model.ChainPrice
import app.model.FavoriteOrDislikeErc20Event
import app.model.MainPullRefreshEvent
import app.model.NetworkPair
import app.model.RefreshEvent
import app.model.TokenListChangedEvent
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.FragmentSwapBinding
import io.selnorio.iopay.home.dialog.SmartRouterDialog
import io.selnorio.iopay.home.dialog.SwapSlipDialog
import io.selnorio.iopay.home.dialog.SwapTokenDialog
import io.selnorio.iopay.home.dialog.SwapTokenViewModel
import io.selnorio.iopay.home.dialog.TipsDialog
import io.selnorio.iopay.xapp.trust.AddChainsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.wallet.data.OptionEntry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.solana.dialog.SolanaWeb3Dialog
import com.robinhood.ticker.TickerUtils
import app.utils.ToastUtils2
import app.utils.ViewUtils
import rc.Analytics as FirebaseLogger
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import wallet.web3.GuardianCallEncoder
import wallet.web3.Web3Repository
import java.math.BigDecimal
import java.math.BigInteger

class SwapFragment : BaseBindFragment<SwapViewModel, FragmentSwapBinding>(R.layout.fragment_swap) {

    /**
     * Blocks a second sendTransaction while one from either doTx is pending; it is reset in the
     * confirm and result callbacks.
     */
    private var isReq = false
    /**
     * Mode index passed into SwapSlipDialog and written back by its callback, so the dialog
     * reopens on the last choice.
     */
    private var slipMode = 0
    private var fromToken: TokenEntry? = null
    private var toToken: TokenEntry? = null
    /**
     * Set by the Max button. It makes getMaxRawAmount use the balance, minus gas for a token with
     * a blank address, instead of parsing etFrom. clearMaxIfChanged clears it once the text no
     * longer equals getMaxAmount().
     */
    private var isMax = false
    /**
     * Non-null while a token picker is open; both picker click handlers return early in that case,
     * and the dismiss callback sets it back to null.
     */
    private var dialog: SwapTokenDialog? = null
    /**
     * Chain used for the initial token loads and for RefreshEvent when no from token is set;
     * initView replaces it with the argument or the stored chain unless that is a Bitcoin chain.
     */
    private var chainId = 4689
    private val address: String? by lazy { arguments?.getString(KEY_FORM_ADDRESS) } //默认的token合约
    private val outAddress: String? by lazy { arguments?.getString(KEY_TO_ADDRESS) } //默认的token合约
    /**
     * Created on first use and registered as a lifecycle observer at that point; here it is only
     * used to reload token lists.
     */
    private val homeViewModel: SwapTokenViewModel by lazy {
        ViewModelProvider(this)[SwapTokenViewModel::class.java].apply {
            lifecycle.addObserver(this)
        }
    }
    /**
     * Holds the route lists from getRoutes(); initView registers routerItem as the binder for its
     * list items.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    private val routerItem = TokenRouterAdapter()
    /**
     * Slippage percent sent with every quote request; the slip dialog replaces it.
     */
    private var slip = BigDecimal.valueOf(0.5)
    /**
     * "EXACT_INPUT" after etFrom gains focus, "EXACT_OUTPUT" after etTo does. It decides which
     * field drives quoting, which field is cleared and which shimmer is shown while loading.
     */
    private var type = "EXACT_INPUT"
    /**
     * Route option whose key is shown in tvRouter and whose value is sent to getSwap on chain
     * 4689.
     */
    private var router = OptionEntry("Best Trade", "v2,v3,mixed")

    override fun initData() {
        //默认的Token
        mViewModel.getRoutes().observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            updateRouterVisible()
        }
        // Loads the default from token given by the arguments. Throughout this class the last
        // argument is true for the from token and false for the to token.
        mViewModel.loadTokenByAddress(chainId, address, true)
        //默认隐藏
        ViewUtils.show(mBinding.shimmerSwapTokenLoad.shimmerLayout)
        ViewUtils.hide(mBinding.llFrom)
        mViewModel.getFromToken().observe(this) {
            //首次加载成功后，隐藏加载框
            ViewUtils.hide(mBinding.shimmerSwapTokenLoad.shimmerLayout)
            ViewUtils.show(mBinding.llFrom)
            setFromToken(it)
        }
        // The to token is only preloaded when an address was passed in.
        if (!outAddress.isNullOrEmpty())
            mViewModel.loadTokenByAddress(chainId, outAddress, false)
        mViewModel.getToToken().observe(this) {
            setToToken(it)
        }
        mViewModel.getNetwork()
        // setFromToken/setToToken look up chain logos in getNetworks(), so both tokens are
        // re-applied once the network list arrives. This also triggers a new quote.
        mViewModel.getNetworks().observe(this) {
            fromToken?.let {
                setFromToken(it)
            }
            toToken?.let {
                setToToken(it)
            }
        }
        mViewModel.getHighPriceImpact().observe(this) {
            mBinding.llPriceWarning.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        mViewModel.getFromAmount().observe(this) {
            // setText fires the etFrom TextWatcher, so a quoted amount flows back through
            // fromChangeText; the dollar estimate is reset until the text observer recomputes it.
            mBinding.etFrom.setText(it)
            mBinding.tvFromValue.text = "~$ --"

        }
        mViewModel.getMaxInputText().observe(this) {
            // getMaxInputText and getMinReceivedText share tvMinMaxKey and tvMinMaxValue, so
            // whichever emits last decides the label.
            mBinding.tvMinMaxKey.text = Utils.getApp().getString(R.string.maximum_pay)
            mBinding.tvMinMaxValue.text = it
        }
        mViewModel.getToAmount().observe(this) {
            mBinding.etTo.setText(it)
            mBinding.tvToValue.text = "~$ --"
        }
        mViewModel.getMinReceivedText().observe(this) {
            mBinding.tvMinMaxKey.text = Utils.getApp().getString(R.string.minimum_receive)
            mBinding.tvMinMaxValue.text = it
        }
        mViewModel.getFeeDetail().observe(this) {
            mBinding.tvFee.text = it
        }
        mViewModel.getFeeText().observe(this) {
            mBinding.llServiceFee.visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.tvServiceFee.text = it
        }
        mViewModel.getRate().observe(this) {
            mBinding.tvPrice.text = it
        }
        // `data` is true when no quote exists for the from token's chain. Example: EXACT_INPUT on
        // 4689, loading false, method parameters null gives llResp GONE, the to shimmer GONE and
        // etTo cleared.
        mViewModel.getLoading().observe(this) { isLoading ->
            val chainId = fromToken?.chainId
            var data = if (chainId != null && chainId == 4689) {
                mViewModel.getMethodParameters().value
            } else {
                mViewModel.getOkxTransaction().value
            } == null
            mBinding.llResp.visibility =
                if (isLoading || data) View.GONE else View.VISIBLE
            if (type == "EXACT_INPUT") {
                mBinding.shimmerSwapLoadSecond.shimmerLayout.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
                mBinding.llToEt.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
                if (data) {
                    mBinding.etTo.setText("")
                }
            } else {
                mBinding.shimmerSwapLoad.shimmerLayout.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
                mBinding.llFromEt.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
                if (data) {
                    mBinding.etFrom.setText("")
                }
            }
            updateButtonStatus()
        }
        // The emitted value is compared with the amount to spend. Example: spend 1000 and value
        // 2000 sends the swap at once; value 500 encodes an approve for 1000 and sends that first.
        // The observer does nothing when the matching quote or approval data is null.
        mViewModel.getGasLimit().observe(this) {
            var from = it
            //请求授权
            if (fromToken?.chainId == 4689) { //selnoRio
                val value = mViewModel.getMethodParameters().value
                value?.let { v ->
                    var spend = getMaxRawAmount()
                    if (spend <= from) {
                        sendSwapTx()
                    } else {
                        // On chain 4689 the approve spender is the quote's `to` address. Other
                        // chains use dexContractAddress from getOkxApprove.
                        val data = GuardianCallEncoder.encodeApprove(v.to, spend)
                        isApproval(data)
                    }
                }
            } else {
                val value = mViewModel.getOkxApprove().value
                value?.let { v ->
                    var spend = getMaxRawAmount()
                    if (spend <= from) {
                        sendSwapTx()
                    } else {
                        val data = GuardianCallEncoder
                            .encodeApprove(v.dexContractAddress, spend)
                        isApproval(data)
                    }
                }
            }
        }
        mViewModel.defaultGasFee()
        // After a successful transaction both tokens are reloaded by address so that their
        // balances and displays refresh.
        mViewModel.getTxSuccess().observe(this) {
            fromToken?.let { fromToken ->
                mViewModel.loadTokenByAddress(fromToken.chainId, fromToken.address, true)
            }
            toToken?.let { toToken ->
                mViewModel.loadTokenByAddress(toToken.chainId, toToken.address, false)
            }
        }
    }

    override fun initView() {
        //默认网络
        val initChainId = arguments?.getInt(KEY_CHAIN_ID) ?: UserStore.chainId
        if (!WalletHelper.isBitcoinChain(initChainId)) {
            chainId = initChainId
        }
        mBinding.tvMax.setOnClickListener {
            // isMax must be true before getMaxAmount runs, because getMaxRawAmount branches on it.
            // The text set below then matches getMaxAmount, so clearMaxIfChanged keeps the flag.
            isMax = true
            val text = getMaxAmount()
            mBinding.etFrom.requestFocus()
            mBinding.etFrom.setText(text)
            mBinding.etFrom.setSelection(text.length)
            FirebaseLogger.logEvent("action_swap_max")
        }
        mBinding.recyclerViewRouter.layoutManager = LinearLayoutManager(requireContext())
        // MultiTypeAdapter binds by item class, and each route item is a List<TokenEntry>, so the
        // generic cast is needed for registration.
        @Suppress("UNCHECKED_CAST")
        adapter.register(MutableList::class.java as Class<List<TokenEntry>>, routerItem)
        mBinding.recyclerViewRouter.adapter = adapter

        mBinding.ivSlip.setOnClickListener {
            val dialog = TipsDialog()
            dialog.title = Utils.getApp().getString(R.string.point_of_slip)
            dialog.setMessage(Utils.getApp().getString(R.string.slippage_is_when_the_transaction_price))
            // A timestamp tag gives each dialog shown here its own fragment tag.
            dialog.show(childFragmentManager, System.currentTimeMillis().toString())
            FirebaseLogger.logEvent("action_swap_slip_tips")
        }
        mBinding.ivRouter.setOnClickListener {
            val dialog = TipsDialog()
            dialog.title = Utils.getApp().getString(R.string.smart_router)
            dialog.setMessage(Utils.getApp().getString(R.string.when_available_aggregate_v2_v3))
            dialog.show(childFragmentManager, System.currentTimeMillis().toString())
            FirebaseLogger.logEvent("action_swap_router_tips")
        }
        mBinding.tvRouter.text = router.key

        mBinding.llRouter.setOnClickListener {
            // Uses the from token's chain, else the to token's, else 4689.
            loadRouter(router.key, (fromToken ?: toToken)?.chainId ?: 4689)
            FirebaseLogger.logEvent("action_swap_router")
        }
        mBinding.llSlip.setOnClickListener {
            slip()
        }
        mBinding.llFrom.setOnClickListener {
            // Ignores taps while any token picker is open.
            if (dialog != null) return@setOnClickListener
            var cId = (fromToken ?: toToken)?.chainId ?: 4689
            dialog = SwapTokenDialog(cId)
            dialog?.setOnTokenSelected { item ->
                //切换了链，只能选择相同的链
                if (toToken == null || item.chainId != toToken?.chainId) {
                    setToToken(null)
                }
                //如果to选择的token与from相同
                if (item.address == toToken?.address) {
                    // Picking the token already on the to side exchanges the two sides instead of
                    // using it twice.
                    swapTokens()
                } else {
                    setFromToken(item)
                }
            }
            dialog?.setOnDismissCallback {
                dialog = null
            }
            dialog?.show(childFragmentManager, System.currentTimeMillis().toString())

        }
        mBinding.llTo.setOnClickListener {
            if (dialog != null) return@setOnClickListener
            var cId = (toToken ?: fromToken)?.chainId ?: 4689
            dialog = SwapTokenDialog(cId)
            dialog?.setOnTokenSelected { item ->
                if (fromToken == null || item.chainId != fromToken?.chainId) {
                    setFromToken(null)
                }
                if (item.address == fromToken?.address) {
                    swapTokens()
                } else {
                    setToToken(item)
                }
            }
            dialog?.setOnDismissCallback { dialog = null }
            dialog?.show(childFragmentManager, System.currentTimeMillis().toString())

        }
        mBinding.etFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Fires for programmatic setText as well as typing, so every place in this class
                // that writes etFrom re-enters this path.
                mViewModel.fromChangeText(s.toString())
            }
        })
        mViewModel.getFromText().observe(this) {
            // Order per change: drop Max mode if the text was edited, show a toast when the
            // balance is too low, refresh the dollar estimate, and re-quote only when the from
            // field is the driving side.
            clearMaxIfChanged(it)
            checkBalance()
            updateFromFiat()
            if (type == "EXACT_INPUT") {
                requestOut()
            }
        }
        mBinding.etFrom.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                // Focus, not typing, decides the quoting direction.
                type = "EXACT_INPUT"
        }
        mBinding.etTo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mViewModel.toChangeText(s.toString())
            }
        })
        mViewModel.getToText().observe(this) {
            updateToFiat()
            // The to field only triggers a quote in EXACT_OUTPUT mode, so clearing it inside
            // requestOut does not start another quote in EXACT_INPUT mode.
            if (type == "EXACT_OUTPUT") {
                requestOut()
            }
        }
        mBinding.etTo.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                type = "EXACT_OUTPUT"
        }
        mBinding.ivShow.setOnClickListener {
            ViewUtils.hide(mBinding.llCover)
        }
        mBinding.ivSwitch.setOnClickListener {
            // The button is re-enabled in the same click, because swapTokens returns before any
            // quote arrives.
            mBinding.ivSwitch.isEnabled = false
            swapTokens()
            mBinding.ivSwitch.isEnabled = true
            FirebaseLogger.logEvent("action_swap_switch")
        }
        mBinding.tvConfirm.setOnClickListener {
            MainScope().launch {
                // Loads the RPC network row for the from token's chain, or initChainId, on the IO
                // dispatcher; without a row nothing happens.
                val chainId = withContext(Dispatchers.IO) {
                    return@withContext AppDatabase.getInstance(requireContext()).rpcNetworkDao()
                        .queryRPCNetworkByChainId(fromToken?.chainId ?: initChainId)
                }
                chainId ?: return@launch
                AddChainsUtil.showSwitchNetworkDialog(
                    "https://wallet.example/images/network/icon_network_logo.png",
                    "https://wallet.example/", chainId
                ) {
                    // false from the switch-network dialog cancels the swap.
                    if (!it) return@showSwitchNetworkDialog
                    MainScope().launch {
                        mBinding.tvConfirm.isEnabled = false
                        // Chain 19998 sends a prebuilt transaction through SolanaWeb3Dialog; every
                        // other chain goes through the approval check in startTx.
                        if (fromToken?.chainId == 19998) { //solana 链
                            startTxSol()
                        } else {
                            startTx()
                        }
                        // Both start methods only start asynchronous work, so the button is
                        // enabled again right away; doTx and the callbacks then set it again.
                        mBinding.tvConfirm.isEnabled = true
                        val extra = Bundle().apply {
                            putString("chainId", fromToken?.chainId.toString())
                        }

                        FirebaseLogger.logEvent("action_swap_confirm", extra)
                    }
                }
            }
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads both tokens and the token lists, and stops the refresh spinner at once
            // instead of waiting for the loads to finish.
            fromToken?.let {
                mViewModel.loadTokenByAddress(it.chainId, it.address, true)
            }
            toToken?.let {
                mViewModel.loadTokenByAddress(it.chainId, it.address, false)
            }
            homeViewModel.loadSortToken()
            homeViewModel.loadSwapTokens()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        updateRouterVisible()
    }

    private fun updateRouterVisible() {
        // The router row is visible only when WalletHelper.isTestnetChain holds for the from
        // token's chain, or for 4689 when no from token is set.
        val cId = fromToken?.chainId ?: 4689
        mBinding.llRouter.visibility = if (WalletHelper.isTestnetChain(cId))
            View.VISIBLE else View.GONE
    }

    private fun slip() {
        // Current slippage without the sign, e.g. "0.5%" becomes "0.5". The dialog also receives
        // both amounts and symbols for its preview.
        val slip = mBinding.tvSlip.text.toString().replace("%", "")
        val token1 = mBinding.etFrom.text.toString()
        val token2 = mBinding.etTo.text.toString()
        val slipDialog = SwapSlipDialog(
            slip,
            type,
            token1,
            fromToken?.symbol ?: "",
            token2,
            toToken?.symbol ?: ""
        )
        slipDialog.setSlipMode(slipMode)
        // Stores the chosen mode and value, shows the value with a percent sign and asks for a new
        // quote with it.
        slipDialog.onSlipChanged = { mode, value ->
            slipMode = mode
            this.slip = value
            mBinding.tvSlip.text = "$value%"
            requestOut()
        }
        slipDialog.show(childFragmentManager, System.currentTimeMillis().toString())
        FirebaseLogger.logEvent("action_swap_slip")

    }

    /**
     * Dollar estimate = typed amount × token price. Example: "2" at price 1.5 gives 3.0, shown as
     * "~$ " plus the formatted price; a zero product, e.g. price 0, shows "~$ --".
     */
    private fun updateFromFiat() {
        val fromText = mBinding.etFrom.text.toString()
        if (fromToken != null && !fromText.isBlank()) {
            val amount = ToastUtils2.toDecimal(fromText)
            val price = ToastUtils2.toDecimal(fromToken?.price)
            val fiat = amount.multiply(price)
            if (fiat.compareTo(BigDecimal.ZERO) == 0) {
                mBinding.tvFromValue.text = "~$ --"
            } else {
                val formatted = TokenBalanceUtils.formatPrice(fiat.toString())
                mBinding.tvFromValue.text = "~$ $formatted"
            }
        } else {

            mBinding.tvFromValue.text = "~$ --"
        }
        // Each estimate refresh also re-evaluates the confirm button.
        updateButtonStatus()
    }

    /**
     * Same calculation as updateFromFiat, for the to field and toToken's price.
     */
    private fun updateToFiat() {
        val toText = mBinding.etTo.text.toString()
        if (toToken != null && !toText.isBlank()) {
            val amount = ToastUtils2.toDecimal(toText)
            val price = ToastUtils2.toDecimal(toToken?.price)
            val fiat = amount.multiply(price)
            if (fiat.compareTo(BigDecimal.ZERO) == 0) {
                mBinding.tvToValue.text = "~$ --"
            } else {
                val formatted = TokenBalanceUtils.formatPrice(fiat.toString())
                mBinding.tvToValue.text = "~$ $formatted"
            }
        } else {

            mBinding.tvToValue.text = "~$ --"
        }
        updateButtonStatus()
    }

    private fun checkBalance() {
        val fromText = mBinding.etFrom.text.toString()
        // Converts the typed text to smallest units, 18 decimals when there is no token. Example:
        // "1.5" with 6 decimals gives 1500000, which is compared with the balance string. It only
        // shows a toast; the button state is set in updateButtonStatus.
        val raw = TokenBalanceUtils.toSmallestUnit(fromText, fromToken?.decimals ?: 18).toString()
        val rawBig = ToastUtils2.toDecimal(raw)
        val balanceBig = ToastUtils2.toDecimal(fromToken?.balance)
        val isEnabled = rawBig.compareTo(balanceBig) <= 0
        if (!isEnabled) {
            ToastUtils.showShort(R.string.insufficient_balance)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onActionRefreshEvent(event: AccountEvent) {
        // On an account event, checkResAndAddToken is called with the to token's address, or an
        // empty string when there is no to token.
        mViewModel.checkResAndAddToken(toToken?.address ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: NetworkPair) {
        // Network changes to a Bitcoin chain are ignored. Otherwise the default from address is
        // reloaded on the new chain and a to token from another chain is dropped.
        if (WalletHelper.isBitcoinChain(UserStore.chainId)) return
        mViewModel.loadTokenByAddress(UserStore.chainId, address, true)
        if (toToken == null || (toToken?.chainId != UserStore.chainId)) {
            setToToken(null)
        }
        //刷新路由Router
        updateRouterVisible()
    }

    private fun clearRefresh() {
        // postValue clears both quotes asynchronously, while the setText calls below run at once
        // and go through both TextWatchers.
        mViewModel.getMethodParameters().postValue(null)
        mViewModel.getOkxTransaction().postValue(null)
        mBinding.llResp.visibility = View.GONE
        mBinding.etFrom.setText("")
        mBinding.etTo.setText("")

        // 按钮解禁
        mBinding.tvConfirm.isEnabled = true
        mBinding.tvConfirm.alpha = 1f
    }

    /**
     * Compares the formatted text, so any edit away from the exact Max string turns Max mode off.
     */
    private fun clearMaxIfChanged(fromText: String) {
        if (getMaxAmount() != fromText) {
            isMax = false
        }
    }

    /**
     * Checks the chain first, then sends the encoded approve data through the one-argument doTx.
     */
    private fun isApproval(data: String) {
        val chainId = fromToken?.chainId ?: 4689
        SchemeUtil.checkChainId(chainId) {
            doTx(data)
        }
    }


    private fun requestOut() {
        //改变值
        ViewUtils.hide(mBinding.llResp)
        val isExactIn = "EXACT_INPUT" == type
        val chainId = fromToken?.chainId
        if (isExactIn) {
            // In EXACT_INPUT the pay amount is quoted in smallest units and the output field is
            // cleared until the quote fills it.
            val amount = getMaxRawAmount()
            mBinding.etTo.setText("")
            if (chainId == 4689) {
                mViewModel.getSwap(
                    chainId,
                    fromToken,
                    toToken,
                    amount.toString(),
                    slip,
                    type,
                    router.value
                )
                return
            }

            // Other chains get the quote from requestSwapQuote with the tokens in from/to order;
            // the route option is not sent.
            mViewModel.requestSwapQuote(chainId, fromToken, toToken, amount.toString(), slip, type)
        } else {
            mBinding.etFrom.setText("")
            // In EXACT_OUTPUT the wanted output is converted with the to token's decimals, e.g.
            // "2" with 18 decimals gives 2×10^18.
            val rawTo = TokenBalanceUtils.toSmallestUnit(
                mBinding.etTo.text.toString(),
                toToken?.decimals ?: 18
            )
            if (chainId == 4689) {

                // For chain 4689 the tokens are passed to getSwap in reverse order, with the
                // output token first.
                mViewModel.getSwap(
                    chainId,
                    toToken,
                    fromToken,
                    rawTo.toString(),
                    slip,
                    type,
                    router.value
                )
                return
            } else if (chainId == 19998) { //solana 链
                // Chain 19998 has no exact-output quote; only a toast is shown.
                ToastUtils.showShort(R.string.exact_out_feature_currently_not_support_solana)
                return
            }
            mViewModel.requestSwapQuote(chainId, fromToken, toToken, rawTo.toString(), slip, type)
        }
    }

    /**
     * Sends the approve call to the from token's contract with no value. On success it goes
     * straight on to sendSwapTx; without a hash the button is restored.
     */
    private fun doTx(ones: String) {
        mBinding.tvConfirm.isEnabled = false
        mBinding.tvConfirm.alpha = 0.5f
        // The button is disabled before this check, so a repeated tap while a request is pending
        // leaves it disabled until the pending callback runs.
        if (isReq) return
        isReq = true
        val id = System.currentTimeMillis()
        val from = fromToken?.address ?: ""
        Web3Repository.sendTransaction(
            id, UserStore.walletAddress, from, ones, null,
            "", "", "",
            confirm = {
                isReq = false
            }
        ) { _, hash, _ ->
            isReq = false
            if (hash != null) {
                sendSwapTx()
            } else {
                // 失败，恢复按钮
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvConfirm.alpha = 1f
            }
        }
    }

    /**
     * 检查授权状态
     */
    private fun startTx() {
        // A non-blank address marks a token contract that needs an approval check. A blank address
        // skips the check and the swap is sent directly.
        val address = fromToken?.address
        if (!address.isNullOrBlank()) {
            //查询授权
            if (fromToken?.chainId == 4689) {
                val value =
                    mViewModel.getMethodParameters().value ?: return
                mViewModel.queryAllowance(fromToken?.chainId, fromToken?.address ?: "", value.to)

            } else {
                // Other chains request approval data for the exact amount to spend, which
                // getGasLimit's observer later reads from getOkxApprove.
                var max = getMaxRawAmount()
                //获取授权信息
                mViewModel.requestApproval(fromToken?.chainId, fromToken?.address, max.toString())
            }
        } else {
            //直接发送交易
            sendSwapTx()
        }
    }

    private fun startTxSol() {
        // Needs the getOkxTransaction quote and passes both of its transaction forms with the
        // detail rows and the typed amount. The first callback clears the form; a returned hash is
        // stored and checked, and null re-enables the button.
        var value = mViewModel.getOkxTransaction().value ?: return
        var fromValue = mBinding.etFrom.text.toString()
        var details = getDetails()
        SolanaWeb3Dialog
            .sendRawTransaction(
                details, "", value.transaction, value.versionedTransaction, "Wallet", "Swap", 11, fromValue,
                fromToken?.symbol ?: "", {
                    clearRefresh()
                }) {
                if (it != null) {
                    mViewModel.pendingTxHash = it
                    //校验交易，并且加token，
                    mViewModel.checkResAndAddToken(toToken?.address ?: "")
                } else {
                    mBinding.tvConfirm.isEnabled = true
                    mBinding.tvConfirm.alpha = 1f
                }
            }
    }

    private fun sendSwapTx() {
        if (fromToken?.chainId == 4689) {
            // On 4689 the quote already holds the target, calldata and value. Other chains convert
            // the decimal value string to hex, e.g. "255" becomes "0xff".
            val value = mViewModel.getMethodParameters().value ?: return
            doTx(value.to, value.calldata, value.value)
        } else {
            val value = mViewModel.getOkxTransaction().value ?: return
            val txTo = value.to
            val data = value.data
            val string = "0x" + value.value.toBigIntegerOrNull()?.toString(16)
            doTx(txTo, data, string)
        }
    }

    /**
     * 获取交易详情信息
     */
    private fun getDetails(): ArrayList<OptionEntry> {
        // Rows for the confirm sheet. The side the user typed shows its exact amount and symbol,
        // and the other side shows tvMinMaxValue. Example in EXACT_INPUT: "-1.5 ABC" and "+"
        // followed by the minimum-receive text.
        val list = arrayListOf<OptionEntry>()
        val toText = mBinding.etTo.text.toString()
        val fromText = mBinding.etFrom.text.toString()
        list.add(
            OptionEntry(
                Utils.getApp().getString(R.string.method),
                Utils.getApp().getString(R.string.xrc_swap)
            )
        )
        if (type == "EXACT_INPUT") {
            list.add(
                OptionEntry(
                    Utils.getApp().getString(R.string.swap_from),
                    "-$fromText ${fromToken?.symbol}"
                )
            )
        } else {
            val value = mBinding.tvMinMaxValue.text.toString()
            list.add(OptionEntry(Utils.getApp().getString(R.string.swap_from), "-$value"))
        }
        if (type == "EXACT_INPUT") {
            val value = mBinding.tvMinMaxValue.text.toString()

            list.add(
                OptionEntry(
                    Utils.getApp().getString(R.string.minimum_receive),
                    "+$value"
                )
            )
        } else {
            list.add(
                OptionEntry(
                    Utils.getApp().getString(R.string.swap_to),
                    "+$toText ${toToken?.symbol}"
                )
            )
        }

        return list
    }

    private fun doTx(txTo: String, data: String, value: String) {
        // Runs only after SchemeUtil.checkChainId accepts the chain, and sends the swap with the
        // detail rows and the from token's address.
        val chainId = fromToken?.chainId ?: 4689
        SchemeUtil.checkChainId(chainId) {
            mBinding.tvConfirm.isEnabled = false
            mBinding.tvConfirm.alpha = 0.5f
            if (isReq) return@checkChainId
            isReq = true
            val id = System.currentTimeMillis()
            val ono = UserStore.walletAddress
            val tx = getDetails()
            Web3Repository.sendTransaction(
                id, ono, txTo, data, value,
                "", "", "", tx, fromToken?.address,
                confirm = {
                    isReq = false
                    clearRefresh()
                }
            ) { txId, hash, _ ->
                isReq = false
                if (hash != null) {
                    // A returned hash is kept on the view model and checkResAndAddToken is called
                    // with the to token's address.
                    mViewModel.pendingTxHash = hash
                    mViewModel.checkResAndAddToken(toToken?.address ?: "")
                } else {
                    mBinding.tvConfirm.isEnabled = true
                    mBinding.tvConfirm.alpha = 1f
                }
            }
        }
    }

    /**
     * Token 兑换
     */
    private fun swapTokens() {
        // The from token is saved before setFromToken replaces it. Each setText and each setter
        // below triggers its own quote, using the type that is current at that moment.
        val temp = fromToken
        val fromText = mBinding.etFrom.text.toString()
        val toText = mBinding.etTo.text.toString()
        mBinding.etFrom.setText(toText)
        mBinding.etTo.setText(fromText)
        setFromToken(toToken)
        setToToken(temp)
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Clears the form and quotes, reloads the sorted list, then reloads the from token, or the
        // default address on the field chain when there is none.
        clearRefresh()
        homeViewModel.loadSortToken()
        val cId = fromToken?.chainId ?: chainId
        mViewModel.loadTokenByAddress(cId, fromToken?.address, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChainPrice) {
        // Only tokens with a blank address on the event's chain take the new price. The shown
        // estimates are not refreshed here; they change on the next fiat update.
        fromToken?.let {
            val id = it.chainId
            if (id == event.chainId) {
                if (it.address.isNullOrEmpty()) {
                    it.price = event.price
                }
            }
        }
        toToken?.let {
            val id = it.chainId
            if (id == event.chainId) {
                if (it.address.isNullOrEmpty()) {
                    it.price = event.price
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenListChangedEvent) {
        // Token list changes, favourite changes and main pull-to-refresh all only reload the
        // sorted token list.
        homeViewModel.loadSortToken()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteOrDislikeErc20Event) {
        homeViewModel.loadSortToken()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainPullRefreshEvent) {
        homeViewModel.loadSortToken()
    }

    private fun setFromToken(token: TokenEntry?) {
        //找到从first 选择的token 首次显示
        fromToken = token
        // null shows the select prompt instead of the token row and skips the quote.
        if (token == null) {
            ViewUtils.hide(mBinding.llFromToken)
            ViewUtils.show(mBinding.tvSelectFrom)
            return
        }
        ViewUtils.show(mBinding.llFromToken)
        ViewUtils.hide(mBinding.tvSelectFrom)
        mBinding.tickerFromBalance.setCharacterLists(TickerUtils.provideNumberList())
        mBinding.tickerFromBalance.text = token.displayAmount
        ViewUtils.loadImage(mBinding.ivFrom, token.logo, R.drawable.icon_token_default)
        // The chain logo comes from the loaded network list; before that list arrives the map is
        // null and the default network icon is used.
        val map = mViewModel.getNetworks().value?.associateBy { it.chainId }
        ViewUtils.loadImage(
            mBinding.ivFromChain,
            map?.get(token.chainId)?.logo,
            R.drawable.ic_network_default
        )
        mBinding.tvFrom.text = token.symbol
        updateFromFiat()
        // Every non-null selection refreshes the estimate and starts a new quote.
        requestOut()
    }

    /**
     * Mirror of setFromToken for the to side; it shows no balance ticker.
     */
    private fun setToToken(token: TokenEntry?) {
        //找到从to 选择的token 首次显示
        toToken = token
        if (token == null) {
            ViewUtils.hide(mBinding.llToToken)
            ViewUtils.show(mBinding.tvSelectTo)
            return
        }
        ViewUtils.show(mBinding.llToToken)
        ViewUtils.hide(mBinding.tvSelectTo)
        ViewUtils.loadImage(mBinding.ivTo, token.logo, R.drawable.icon_token_default)
        val map = mViewModel.getNetworks().value?.associateBy { it.chainId }
        ViewUtils.loadImage(
            mBinding.ivToChain,
            map?.get(token.chainId)?.logo,
            R.drawable.ic_network_default
        )
        mBinding.tvTo.text = token.symbol
        updateToFiat()
        requestOut()
    }

    private fun loadRouter(selected: String, chainId: Int) {
        val dialog = SmartRouterDialog(selected, chainId)
        // A new route selection is stored, shown by its key and re-quoted at once.
        dialog.setOnSelected {
            router = it
            mBinding.tvRouter.text = it.key
            requestOut()
        }
        dialog.show(childFragmentManager, System.currentTimeMillis().toString())
    }

    private fun getMaxAmount(): String {
        // Raw amount → decimal string using the token's decimals, 18 when there is no token, then
        // display formatting; this is the text the Max button writes.
        val maxRaw = getMaxRawAmount()
        var formatted = TokenBalanceUtils.formatBalance(maxRaw.toString(), fromToken?.decimals ?: 18)
        return TokenBalanceUtils.formatDisplayBalance(formatted)
    }

    private fun getMaxRawAmount(): BigInteger {
        //拿到balance
        if (!isMax) {
            var token1 = mBinding.etFrom.text.toString()
            return TokenBalanceUtils
                .toSmallestUnit(token1, fromToken?.decimals ?: 18)
        }
        var fromToken2 = fromToken
        // Blank address, or no token, counts as the native coin: the gas fee for its chain is
        // subtracted. Example: balance 1000000, gas 300000 gives 700000; gas above balance gives
        // 0. With no token the balance is 0, so the result is 0.
        if (fromToken2 == null || fromToken2.address.isNullOrBlank()) {
            //如果是原生币，减去gas
            var gas = mViewModel.getGasFeeByChain()[fromToken?.chainId ?: 4689] ?: BigInteger.ZERO
            var balance = fromToken2?.balance?.toBigIntegerOrNull() ?: BigInteger.ZERO
            var sub = balance.subtract(gas)
            if (sub < BigInteger.ZERO) {
                return BigInteger.ZERO
            }
            return sub
        } else {
            // Token contracts use the full balance; a balance that is not an integer string gives
            // 0.
            val balance = fromToken?.balance?.toBigIntegerOrNull()
            if (balance != null)
                return balance
            return BigInteger.ZERO
        }
    }

    private fun updateButtonStatus() {
        // fromText holds etTo and toText holds etFrom, so fromAmt below is the pay amount and the
        // balance check uses etFrom.
        val fromText = mBinding.etTo.text.toString()
        val toText = mBinding.etFrom.text.toString()
        // ===== 1️⃣ 金额合法性 =====
        val fromAmt = ToastUtils2.toDecimal(toText)
        val toAmt = ToastUtils2.toDecimal(fromText)

        // ===== 2️⃣ 余额校验 =====
        val rawFrom = ToastUtils2.toDecimal(TokenBalanceUtils.toSmallestUnit(toText, fromToken?.decimals ?: 18).toString())
        val balance = ToastUtils2.toDecimal(fromToken?.balance)
        val hasEnoughBalance =
            rawFrom.compareTo(balance) <= 0

        // ===== 3️⃣ swap 报价是否成功 =====
        val hasSwapData = fromToken?.chainId.let {

            if (it != 4689) {
                mViewModel.getOkxTransaction().value == null
            } else {
                mViewModel.getMethodParameters().value == null
            }

        }
        // ===== 最终启用状态 =====
        val isEnable =
            fromAmt.compareTo(BigDecimal.ZERO) != 0 &&
                    toAmt.compareTo(BigDecimal.ZERO) != 0 &&
                    !hasSwapData &&
                    hasEnoughBalance
        mBinding.tvConfirm.isEnabled = isEnable
        mBinding.tvConfirm.alpha = if (isEnable) 1f else 0.5f
    }

    companion object {

        private const val KEY_CHAIN_ID = "key_chain_id"
        private const val KEY_FORM_ADDRESS = "key_from_address"
        private const val KEY_TO_ADDRESS = "key_to_address"

        /**
         * Packs the chain and both optional token addresses into the arguments, which initView and
         * the lazy address fields read back.
         */
        fun newInstance(
            chainId: Int,
            fromAddress: String?,
            toAddress: String?
        ): SwapFragment {
            return SwapFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_CHAIN_ID, chainId)
                    putString(KEY_FORM_ADDRESS, fromAddress)
                    putString(KEY_TO_ADDRESS, toAddress)
                }
            }
        }

    }

}
