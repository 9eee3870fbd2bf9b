/*
 * Drives a token swap screen by holding its state in LiveData fields, which the UI reads through
 * getters and which coroutines started by addLaunch or addLaunchSingle fill. A quote comes from
 * requestSwapQuote (okxSwapApi) or from getSwap (swapApi). Both pass the answer through the shared
 * updateExactInputQuote, updateExactOutputQuote and updateFeeEstimate helpers, which post amounts,
 * rate and fee text. defaultGasFee fills gasFeeByChain with per-chain fee estimates built from
 * fixed probe trades and gas oracle prices. After a swap is sent, pendingTxHash must be set before
 * checkResAndAddToken runs, because that method reads the stored record for the hash and then
 * clears it.
 */
package io.selnorio.iopay.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import wallet.web3.Web3Delegate
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.asBigDecimal
import app.utils.chunked as chunkedList
import app.utils.toHexStringNoPrefix2
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.api.OkxSwapApi
import io.selnorio.iopay.api.SwapApi
import io.selnorio.iopay.api.UrlApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.MethodParameters
import io.selnorio.iopay.data.bean.OkxApproveData
import io.selnorio.iopay.data.bean.OkxTransaction
import io.selnorio.iopay.data.bean.Slippage
import io.selnorio.iopay.data.bean.SwapToken
import io.selnorio.iopay.data.bean.SwapTokenRequest
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenCacheEntry
import io.selnorio.iopay.data.db.TokenEntry
import app.push.NativeTokenRepo
import app.solana.dialog.SolanaWeb3
import codec.base.Base58Codec
import com.ixririo.core.versioned.VersionedTransaction
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Every LiveData field is private but its getter returns the same MutableLiveData, so screens that
 * observe it can also post to it.
 */
class SwapViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * gson holds whatever createJsonConverter returns, a new NativeTokenRepo, and builds it on
     * first access.
     */
    val gson by lazy { createJsonConverter() }
    /**
     * Each API client is built by RetrofitCreator on first use; gatewayApi and okxSwapApi share
     * one base address but are separate service instances.
     */
    private val swapApi by lazy { createSwapApi() }
    val gatewayApi by lazy { createGatewayApi() }
    val okxSwapApi by lazy { createOkxSwapApi() }
    private val urlApi by lazy { createUrlApi() }

    private val fromText = MutableLiveData<String>()
    private val toText = MutableLiveData<String>()
    private val networks = MutableLiveData<List<RPCNetwork>>()
    private val fromToken = MutableLiveData<TokenEntry>()
    private val toToken = MutableLiveData<TokenEntry>()
    private val loading = MutableLiveData<Boolean>()
    private val highPriceImpact = MutableLiveData<Boolean>()
    private val rate = MutableLiveData<String>()
    private val fromAmount = MutableLiveData<String>()
    private val maxInputText = MutableLiveData<String>()
    private val toAmount = MutableLiveData<String>()
    private val minReceivedText = MutableLiveData<String>()
    private val feeText = MutableLiveData<String>()
    private val feeDetail = MutableLiveData<String>()
    private val routes = MutableLiveData<List<List<TokenEntry>>>()
    private val methodParameters = MutableLiveData<MethodParameters>()
    private val okxTransaction = MutableLiveData<OkxTransaction>()
    private val okxApprove = MutableLiveData<OkxApproveData>()
    /**
     * This field carries the allowance that queryAllowance posts, despite its name and type.
     */
    private val gasLimit = MutableLiveData<BigInteger>()
    /**
     * Only checkResAndAddToken posts here, and only true, when the stored record for the pending
     * hash has status 1.
     */
    private val txSuccess = MutableLiveData<Boolean>()

    // 不同链的gas费
    private var gasFeeByChain = HashMap<Int, BigInteger>()

    private fun createJsonConverter(): NativeTokenRepo = NativeTokenRepo()

    private fun createSwapApi(): SwapApi =
        RetrofitCreator.createService<SwapApi>("https://swap-api.mimo.exchange", SwapApi::class.java)
    private fun createGatewayApi(): IoPayGatewayApi =
        RetrofitCreator.createService<IoPayGatewayApi>("https://gateway-prod.iopay.me", IoPayGatewayApi::class.java)

    private fun createOkxSwapApi(): OkxSwapApi =
        RetrofitCreator.createService<OkxSwapApi>("https://gateway-prod.iopay.me", OkxSwapApi::class.java)

    private fun createUrlApi(): UrlApi =
        RetrofitCreator.createService<UrlApi>("https://iopay.me/", UrlApi::class.java)

    fun getTxSuccess(): MutableLiveData<Boolean> {
        return txSuccess
    }
    fun getGasLimit(): MutableLiveData<BigInteger> {
        return gasLimit
    }
    fun getFeeText(): MutableLiveData<String> {
        return feeText
    }
    fun getFromText(): MutableLiveData<String> {
        return fromText
    }
    fun getMaxInputText(): MutableLiveData<String> {
        return maxInputText
    }
    fun getFromToken(): MutableLiveData<TokenEntry> {
        return fromToken
    }

    fun getFromAmount(): MutableLiveData<String> {
        return fromAmount
    }
    fun getGasFeeByChain(): HashMap<Int, BigInteger> {
        return gasFeeByChain
    }

    /**
     * checkResAndAddToken reads this and clears it once the record's status is 1 or 0, so any
     * other status leaves it set for a later check.
     */
    var pendingTxHash: String? = null

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getMethodParameters(): MutableLiveData<MethodParameters> {
        return methodParameters
    }
    /**
     * Reads the main networks from the database off the caller's thread and posts the list to
     * networks.
     */
    fun getNetwork() {
        addLaunch {
            val networks = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryMainNetworkImmutable()
            getNetworks()!!.postValue(networks)
        }
    }

    fun getNetworks(): MutableLiveData<List<RPCNetwork>> {
        return networks
    }

    fun getOkxApprove(): MutableLiveData<OkxApproveData> {
        return okxApprove
    }

    fun getOkxTransaction(): MutableLiveData<OkxTransaction> {
        return okxTransaction
    }

    fun getHighPriceImpact(): MutableLiveData<Boolean> {
        return highPriceImpact
    }

    fun getRate(): MutableLiveData<String> {
        return rate
    }

    fun getFeeDetail(): MutableLiveData<String> {
        return feeDetail
    }

    fun getToText(): MutableLiveData<String> {
        return toText
    }
    fun getToToken(): MutableLiveData<TokenEntry> {
        return toToken
    }


    fun getToAmount(): MutableLiveData<String> {
        return toAmount
    }


    fun getRoutes(): MutableLiveData<List<List<TokenEntry>>> {
        return routes
    }

    fun getMinReceivedText(): MutableLiveData<String> {
        return minReceivedText
    }

    /**
     * The four fixed values are written first, so those chains have an entry even if every
     * estimate below fails. A successful estimate overwrites them: for example, a 20 gwei oracle
     * price and a 150000 gas limit give 3000000000000000, which is stored doubled as
     * 6000000000000000.
     */
    fun defaultGasFee() {
        addLaunch {
            getGasFeeByChain().set(4689, BigInteger.valueOf(300000000000000000))
            getGasFeeByChain().set(1, BigInteger.valueOf(50000000000000))
            getGasFeeByChain().set(56, BigInteger.valueOf(30000000000000))
            getGasFeeByChain().set(137, BigInteger.valueOf(10000000000000000))

            val networks = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                .queryAllRPCNetwork()

            // Chain 19998 skips gas estimation and takes its fee from SolanaWeb3.getFree, or zero
            // when that returns null.
            networks.forEach {
                if (it.chainId == 19998) {
                    getGasFeeByChain().set(
                        it.chainId,
                        SolanaWeb3.getFree()?.let { fee -> BigInteger.valueOf(fee) } ?: BigInteger.ZERO
                    )
                    return@forEach
                }
                // Any failure in the probe trade, the gas estimate or the oracle call ends as null
                // here and falls through to the fixed defaults.
                val fee = runCatching {
                    val gasLimit = if (it.chainId == 4689) {
                        getSelnorioGasLimit()
                    } else {
                        getOkxGasLimit(it.chainId)
                    }
                    val gasPrice = gasPrice(it.chainId)
                    // Both values pass through toString so they are rebuilt as plain BigIntegers
                    // before multiplying.
                    BigInteger(gasPrice.toString()).multiply(
                        BigInteger(
                            gasLimit.toString()
                        )
                    )
                }.getOrNull()
                // A zero product is handled like a failure, and a nonzero estimate is stored at
                // twice its value.
                if (fee != null && fee.compareTo(BigInteger.ZERO) != 0) {
                    getGasFeeByChain().set(it.chainId, fee.multiply(BigInteger.valueOf(2)))
                } else {
                    // 估算失败时使用默认值
                    when (it.chainId) {
                        1 -> getGasFeeByChain().set(it.chainId, BigInteger.valueOf(50000000000000))
                        56 -> getGasFeeByChain().set(it.chainId, BigInteger.valueOf(30000000000000))
                        137 -> getGasFeeByChain().set(it.chainId, BigInteger.valueOf(15000000000000000))
                    }
                }
            }
        }
    }

    //处理从哪个币种兑换
    fun fromChangeText(text: String) {
        // Waits 500 ms before posting the typed text, so fromText observers only see it after that
        // pause; the "swapFrom" key is shared by every call.
        addLaunchSingle("swapFrom") {
            delay(500)
            getFromText()!!.postValue(text)
        }
    }

    //处理要兑换成的币种
    fun toChangeText(text: String) {
        // Same pause as fromChangeText, under its own "swapTo" key, feeding toText.
        addLaunchSingle("swapTo") {
            delay(500)
            getToText()!!.postValue(text)
        }
    }


    /**
     * Returns without effect when no hash is pending or no record exists for it on the current
     * chain. Status 1 posts success and, for a non-empty contract, caches that token for this
     * wallet and chain unless a cache row already exists. Status 0 clears the hash and shows the
     * price-fluctuation toast.
     */
    fun checkResAndAddToken(contract: String) {
        addLaunch {
            val hash = pendingTxHash
            hash ?: return@addLaunch
            val queryByHash = AppDatabase.getInstance(Utils.getApp()).actionRecordDao()
                .queryByHash(WalletHelper.getCurrentChainId(), hash) ?: return@addLaunch
            if (queryByHash.status == 1) {
                txSuccess.postValue(true)
                if (contract.isNotEmpty()) {
                    val cache = AppDatabase.getInstance(Utils.getApp())
                        .tokenCacheDao().queryByAddress(UserStore.walletAddress,UserStore.chainId,contract)
                    if (cache == null){
                        cacheToken(
                            TokenCacheEntry(
                                UserStore.walletAddress,
                                UserStore.chainId,
                                contract,
                                Web3Delegate.getTokenName(contract).toString(),
                                1
                            )
                        )
                    }
                }
                pendingTxHash = null
            } else if (queryByHash.status == 0) {
                pendingTxHash = null
                ToastUtils.showShort(Utils.getApp().getString(R.string.may_be_due_to_price_fluctuation))
            }
        }
    }
    /**
     * The insert runs in its own launch, so the caller returns before the row is written.
     */
    fun cacheToken(token: TokenCacheEntry) {
        addLaunch {
            AppDatabase.getInstance(Utils.getApp())
                .tokenCacheDao().insertOrReplace(token)
        }
    }


    //请求授权
    fun requestApproval(chainId: Int?, token: String?, approveAmount: String) {
        chainId ?: return
        token ?: return
        addLaunch(
            onError = { e ->
                ToastUtils.showShort(R.string.please_switch_your_vpn)
            }
        ) {
            CheckOkxApprove(chainId, this@SwapViewModel, token, approveAmount)()
        }
    }

    /**
     * A null chainId returns without posting anything.
     */
    fun queryAllowance(chainId: Int?, contract: String, spender: String) {
        chainId ?: return
        addLaunch {
            // The allowance is posted where the swap screen compares it with the amount to spend.
            val owner = GlobalState.wallet?.getCurNetworkAddress(chainId) ?: UserStore.walletAddress
            gasLimit.postValue(Web3Delegate.getAllowance(chainId, owner, contract, spender))
        }
    }

    /**
     * Posts null to whichever side was being loaded, so a failed lookup clears that token
     * selection.
     */
    private fun clearTokenOnError(
        fromTokenSelected: Boolean,
        swapViewModel: SwapViewModel,
        e: Throwable
    ) {
        if (fromTokenSelected) {
            swapViewModel.fromToken.postValue(null)
        } else {
            swapViewModel.toToken.postValue(null)
        }
    }
    /**
     * Clears the pending aggregator transaction and ends loading, so the screen neither keeps a
     * stale transaction nor keeps showing progress.
     */
    private fun onOkxSwapError(
        swapViewModel: SwapViewModel,
        e: Throwable
    ) {
        e.printStackTrace()
        ToastUtils.showShort(R.string.please_switch_your_vpn)
        swapViewModel!!.okxTransaction.postValue(null)
        swapViewModel!!.loading.postValue(false)
    }
    /**
     * Clears methodParameters and ends loading after a failed getSwap, the swapApi counterpart of
     * onOkxSwapError.
     */
    private fun onSwapQuoteError(
        swapViewModel: SwapViewModel,
        e: Throwable
    ) {
        ToastUtils.showShort(R.string.please_switch_your_vpn)
        swapViewModel!!.methodParameters.postValue(null)
        swapViewModel!!.loading.postValue(false)
    }

    /**
     * GetDefaultToken does the lookup; the from flag only picks which token field the error path
     * clears.
     */
    fun loadTokenByAddress(chainId: Int, address: String?, from: Boolean) {
        addLaunch(
            onError = { e ->
                clearTokenOnError(from,this@SwapViewModel,e)
            },
        ) {
            GetDefaultToken(address, this@SwapViewModel, chainId, from)()
        }
    }


    /**
     * The chain id travels as a query parameter on the gas oracle request.
     */
    private suspend fun gasPrice(chainId: Int): BigInteger {
        val tracker = urlApi.getGasTracker("https://gateway-prod.iopay.me/trade/fetchGasOracleByChain?chainId=$chainId")
        // The oracle's propose price is read as gwei and converted to wei. For example, "20" gives
        // 20000000000. toBigInteger drops any fractional wei.
        return Convert.toWei(tracker.data.proposeGasPrice, Convert.Unit.GWEI).toBigInteger()
    }

    /**
     * Prices a fixed probe trade on chain 4689 (native IOTX into a fixed token, a fixed amount,
     * slippage 50 of 10000), then estimates gas for the returned calldata sent from the user's
     * address. The response value is turned into hex text and parsed back in base 16.
     */
    private suspend fun getSelnorioGasLimit(): BigInteger {
        val swapTokenRequest = SwapTokenRequest(
            4689,
            "v2,v3,mixed",
            SwapToken("IOTX", 18),
            SwapToken("0x6fbcdc1169b5130c59e72e51ed68a84841c98cd1", 18),
            UserStore.walletAddress,
            "100000000000",
            Slippage(50, 10000),
            "EXACT_INPUT"
        )
        val swapResp = swapApi.postSwapApi("https://swap-api.mimo.exchange/api/trade", swapTokenRequest)
        return Web3Delegate.estimateGas(
            4689,
            UserStore.walletAddress,
            swapResp.methodParameters.to,
            swapResp.methodParameters.calldata,
            BigInteger(swapResp.methodParameters.value.toHexStringNoPrefix2(), 16)
        )
    }

    /**
     * Builds a fixed probe swap from the chain's native-token placeholder into a chain-specific
     * token and estimates gas for the transaction the aggregator returns. Chains other than 1, 56
     * and 137 send an empty target address.
     */
    private suspend fun getOkxGasLimit(chainId: Int): BigInteger {
        val fromTokenAddress = if (WalletHelper.isSolanaChain(chainId)) {
            "11111111111111111111111111111111"
        } else {
            "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
        }
        // Any chain that WalletHelper reports as Solana is sent as chainIndex "501"; every other
        // chain sends its own id as text.
        val chainIndex = if (WalletHelper.isSolanaChain(chainId)) {
            "501"
        } else {
            chainId.toString()
        }

        // The current wallet's address on this chain is preferred, falling back to the stored
        // wallet address.
        val walletAddress = GlobalState.wallet?.let {
            it.getCurNetworkAddress(chainId)
        } ?: UserStore.walletAddress
        val toTokenAddress = when (chainId) {
            1 -> "0x5fab9761d60419c9eeebe3915a8fa1ed7e8d2e1b"
            56 -> "0x5fab9761d60419c9eeebe3915a8fa1ed7e8d2e1b"
            137 -> "0x300211def2a644b036a9bdd3e58159bb2074d388"
            else -> ""
        }
        val param = hashMapOf<String, Any>().apply {
            put(
                "chainIndex",
                chainIndex
            )
            put("fromTokenAddress", fromTokenAddress)
            put("toTokenAddress", toTokenAddress)
            // The probe amount is sent as a fixed string.
            put("amount", "1000000000")
            put("slippagePercent", "0.5")
            put("swapMode", "exactIn")
            put("userWalletAddress", walletAddress)
        }
        val data = okxSwapApi.okxSwap(param)
        val tx = data.data.tx
        // The transaction value passes through asBigDecimal, so a decimal string is accepted and
        // any fraction is dropped by toBigInteger.
        return Web3Delegate.estimateGas(
            chainId,
            walletAddress,
            tx.to,
            tx.data,
            tx.value.asBigDecimal().toBigInteger()
        )
    }


    /**
     * Null inputs, a zero amount, or the same address on both sides return before loading is set.
     * The fee estimate is posted first, from the raw amount on both sides. For exact input the
     * amount is the sell side and toTokenAmount the buy side, and for exact output it is the
     * reverse. Errors go to onOkxSwapError, which resets loading.
     */
    fun requestSwapQuote(
        chainId: Int?, tokenIn: TokenEntry?,
        tokenOut: TokenEntry?, amount: String, slip: BigDecimal, tradeType: String
    ) {
        chainId ?: return
        tokenIn ?: return
        tokenOut ?: return
        if (amount.asBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            return
        }
        if (tokenIn.address == tokenOut.address) {
            return
        }
        loading.postValue(true)

        addLaunch(onError = {onOkxSwapError(this,it) }) {
            updateFeeEstimate(tradeType, amount, amount, tokenIn, tokenOut)
            // The aggregator's quote and transaction, asked as getOkxGasLimit asks for its probe trade.
            val solana = WalletHelper.isSolanaChain(chainId)
            val native = if (solana) "11111111111111111111111111111111" else "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
            // An empty token address stands for the native token and is replaced by the chain's
            // placeholder address.
            val param = hashMapOf<String, Any>(
                "chainIndex" to if (solana) "501" else chainId.toString(),
                "fromTokenAddress" to tokenIn.address.ifEmpty { native },
                "toTokenAddress" to tokenOut.address.ifEmpty { native },
                "amount" to amount,
                "slippagePercent" to slip.toPlainString(),
                "swapMode" to if (tradeType == "EXACT_INPUT") "exactIn" else "exactOut",
                "userWalletAddress" to (GlobalState.wallet?.getCurNetworkAddress(chainId) ?: UserStore.walletAddress)
            )
            val data = okxSwapApi.okxSwap(param).data
            // The flag is set only when impact is strictly above 2: "2.5" gives true and "2" gives
            // false.
            highPriceImpact.postValue(data.routerResult.priceImpactPercentage.asBigDecimal() > BigDecimal(2))
            if (tradeType == "EXACT_INPUT") {
                updateExactInputQuote(amount, data.routerResult.toTokenAmount, slip.toString(), tokenIn, tokenOut)
            } else {
                updateExactOutputQuote(data.routerResult.fromTokenAmount, amount, slip.toString(), tokenIn, tokenOut)
            }
            // startTxSol signs the Solana transaction that the answer carries in tx.data (Base58).
            if (solana) data.tx.versionedTransaction = VersionedTransaction.from(Base58Codec.instance.decodeBase58(data.tx.data))
            okxTransaction.postValue(data.tx)
            loading.postValue(false)
        }
    }

    /**
     * Same guards as requestSwapQuote, but the quote comes from swapApi. It also posts the route's
     * tokens and methodParameters, and loading is set inside the launch. Errors go to
     * onSwapQuoteError.
     */
    fun getSwap(
        chainId: Int?,
        fromTok: TokenEntry?,
        toTok: TokenEntry?,
        amount: String,
        slip: BigDecimal,
        tradeType: String,
        protocols: String
    ) {
        chainId ?: return
        fromTok ?: return
        toTok ?: return

        if (amount.asBigDecimal().compareTo(BigDecimal.ZERO) == 0) return
        if (fromTok.address == toTok.address) return

        // An empty address is sent to the swap API as "IOTX", matching the probe trade in
        // getSelnorioGasLimit.
        val tokenAddress0 = fromTok.address.ifEmpty { "IOTX" }
        val tokenAddress1 = toTok.address.ifEmpty { "IOTX" }

        addLaunchSingle("getSwap",onError = {e -> onSwapQuoteError(this, e) }) {
            loading.postValue(true)
            // Slippage becomes a count out of 10000: for example, 0.5 gives 0.5 * 100 = 50 and
            // Slippage(50, 10000). The fraction is truncated by toInt.
            val num = (slip.toFloat() * 100).toInt()
            val requestChainId = chainId
            val tokenIn = fromTok
            val tokenOut = toTok
            val recipient = UserStore.walletAddress

            val gas = SwapTokenRequest(
                requestChainId, protocols,
                SwapToken(tokenAddress0, tokenIn.decimals), SwapToken(tokenAddress1, tokenOut.decimals),
                recipient, amount,
                Slippage(num, 10000), tradeType
            )
            val swapResp = swapApi.postSwapApi("https://swap-api.mimo.exchange/api/trade", gas)

            // A reported price impact strictly above 2 raises the high-impact flag.
            val quoteDecimal = swapResp.trade.priceImpact.asBigDecimal().compareTo(BigDecimal(2)) > 0
            highPriceImpact.postValue(quoteDecimal)
            if (tradeType == "EXACT_INPUT") {
                updateExactInputQuote(amount, swapResp.quote.numerator,
                    slip.toString(), fromTok, toTok)
            } else {
                updateExactOutputQuote(swapResp.quote.numerator,
                    amount, slip.toString(), toTok, fromTok)
            }
            // Here the fee is based on the quoted numerator rather than the raw amount used by
            // requestSwapQuote.
            updateFeeEstimate(tradeType, amount,
                swapResp.quote.numerator, fromTok, toTok)
            // Only the first route is shown; an empty route list throws inside the launch and ends
            // in onSwapQuoteError.
            val subRoutes = swapResp.route[0]
            val tokens = arrayListOf<TokenEntry>()
            // Path tokens are looked up by lowercased address, and any token not in the local
            // token table is left out of the displayed path.
            subRoutes.tokenPath.forEach { it ->
                val fromDB = AppDatabase.getInstance(Utils.getApp())
                    .tokenDao().queryByAddress(it.chainId, it.address.lowercase(Locale.ROOT))
                if (fromDB != null) {
                    tokens.add(fromDB)
                }
            }
            // The collected tokens are posted after grouping them with chunkedList(3).
            getRoutes().postValue(tokens.chunkedList(3))
            methodParameters.postValue(swapResp.methodParameters)
            loading.postValue(false)
        }
    }

    /**
     * Posts the formatted sell amount, the most that may be sold after slippage, and the rate. The
     * maximum is the formatted amount times (100 + slip) / 100: for example, 10 with slip 0.5
     * gives 10 * 1.005 = 10.05.
     */
    private fun updateExactOutputQuote(
        fromAmount: String,
        toAmount: String,
        slip: String,
        fromTok: TokenEntry,
        toTok: TokenEntry
    ) {
        val fromTokenAmount = fromAmount
        val fromBalance =
            TokenBalanceUtils.formatBalance(
                fromTokenAmount,
                fromTok.decimals
            )
        val toBalance =
            TokenBalanceUtils.formatBalance(toAmount, toTok.decimals)

        getFromAmount().postValue(fromBalance)
        val fromBalanceDecimal = fromBalance.asBigDecimal()
        val slipDecimal =
            (BigDecimal(100) + slip.asBigDecimal()).divide(
                BigDecimal(100)
            )
        val newFromAmount = fromBalanceDecimal * slipDecimal
        getMaxInputText().postValue(
            "${
                TokenBalanceUtils.formatPrice(
                    newFromAmount.toString()
                )
            } ${fromTok.symbol}"
        )

        // Same division rule as the exact-input rate: 18 places, and a zero fromBalance throws.
        val rateValue = toBalance.asBigDecimal().divide(fromBalance.asBigDecimal(), 18, RoundingMode.DOWN)

        getRate().postValue(
            "1 ${fromTok.symbol} = ${
                TokenBalanceUtils.formatPrice(
                    rateValue.toString()
                )
            } ${toTok.symbol}"
        )
    }


    /**
     * The fee is 0.3% of the sell amount for exact input, or of the buy amount for exact output,
     * shown in that side's token. For example, 1000000 gives about 3000 before formatting.
     * BigDecimal(0.003) is built from a double, so it carries that double's binary expansion. The
     * fee detail is always posted as an empty string.
     */
    private fun updateFeeEstimate(
        tradeType: String,
        fromAmount: String,
        toAmount: String,
        fromTok: TokenEntry,
        toTok: TokenEntry
    ) {
        val feeToken = if (tradeType == "EXACT_INPUT") fromTok else toTok
        val feeAmount =
            ((if (tradeType == "EXACT_INPUT") fromAmount else toAmount).asBigDecimal()) * BigDecimal(
                0.003
            )
        val formatBalance = TokenBalanceUtils.formatPrice(
            TokenBalanceUtils.formatBalance(
                feeAmount.toString(),
                feeToken.decimals
            )
        )
        getFeeText().postValue("$formatBalance ${feeToken.symbol}")
        getFeeDetail().postValue("")
    }

    /**
     * Posts the formatted buy amount, the minimum received after slippage, and the rate. The
     * minimum is the formatted buy amount times (100 - slip) / 100: for example, 200 with slip 0.5
     * gives 200 * 0.995 = 199.
     */
    private fun updateExactInputQuote(
        fromAmount: String,
        toAmount: String,
        slip: String,
        fromTok: TokenEntry,
        toTok: TokenEntry
    ) {
        val fromTokenAmount =
            fromAmount
        val fromBalance =
            TokenBalanceUtils.formatBalance(
                fromTokenAmount,
                fromTok.decimals
            )
        val toBalance =
            TokenBalanceUtils.formatBalance(
                toAmount,
                toTok.decimals
            )
        toAmount.let {
            getToAmount().postValue(toBalance)
        }

        val toBalanceDecimal = toBalance.asBigDecimal()
        val slipDecimal =
            (BigDecimal(100) - slip.asBigDecimal()).divide(
                BigDecimal(100)
            )
        val newFromAmount = toBalanceDecimal * slipDecimal
        getMinReceivedText().postValue(
            "${
                TokenBalanceUtils.formatPrice(
                    newFromAmount.toString()
                )
            } ${toTok.symbol}"
        )

        // The rate is cut to 18 places, whatever the amounts' scales. A zero fromBalance throws
        // ArithmeticException inside the launch.
        val rateValue = toBalance.asBigDecimal().divide(fromBalance.asBigDecimal(), 18, RoundingMode.DOWN)

        getRate().postValue(
            "1 ${fromTok.symbol} = ${
                TokenBalanceUtils.formatPrice(
                    rateValue.toString()
                )
            } ${toTok.symbol}"
        )
    }



    /**
     * Returns null when the gateway search finds nothing. Otherwise it takes the first result,
     * sets its decimals from an on-chain query (18 when that query fails or gives null), saves it
     * to the token table and returns it. The chain query uses the result's contract when present
     * and the searched address otherwise.
     */
    suspend fun getTokenRemote(chainId: Int, address: String): TokenEntry? {
        val resp = gatewayApi.searchTokens(address)

        return if (resp.data != null && resp.data.isNotEmpty()) {

            //查询链上的精度
            val walletAddress = GlobalState.wallet?.let {
                it.getCurNetworkAddress(chainId)
            } ?: UserStore.walletAddress
            val decimalResult = runCatching {
                Web3Delegate.queryTokenDecimals(chainId, walletAddress, resp.data.first().chain?.contract ?: address)
            }.getOrNull()

            val first = resp.data.first()
            first.decimals = decimalResult?.toInt() ?: 18
            val token = first.convertTokenEntry()
            AppDatabase.getInstance(Utils.getApp()).tokenDao().insertOrReplace(token)
            token
        } else {
            null
        }



    }
}
