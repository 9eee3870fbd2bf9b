/*
 * Estimates transaction fees for the current wallet and polls a gas oracle for live fee tiers,
 * publishing both through LiveData. estimateGas picks one of three estimation paths
 * (account-abstraction wallet, EVM network, Solana). It can add fee-market values from get1559Gas,
 * then posts a GasUiData along with the cached balance. getGasTracker runs a repeating poll that
 * feeds buildGasInfo, posts the result to gasInfo, and then calls requestGasTime to fill gasTime
 * with time estimates for the three price levels. All network work runs in jobs started by
 * addLaunch or addLaunchSingle, and onStop calls cancelAllJob.
 */
package io.selnorio.iopay.transaction.gas

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import app.database.GasTracker
import app.util.WalletHelper
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.UrlApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.wallet.web3.aawallet.GasBean
import io.selnorio.iopay.wallet.web3.aawallet.P256AccountManager
import java.math.BigInteger
import kotlinx.coroutines.delay
import app.wallet.data.GasTrackerExtra
import app.wallet.data.GasTrackerWrapper
import app.wallet.data.GasUiData
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Convert
import app.solana.dialog.SolanaWeb3
import app.utils.ToastUtils2
import wallet.web3.Web3Delegate

class GasViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * The Retrofit service is built on first access, so constructing the view model does no
     * network setup.
     */
    private val gasApi by lazy {
        createGasApi()
    }

    /**
     * Filled by getGasTracker after each successful poll; gasTime below is filled by
     * requestGasTime in the same cycle.
     */
    private val gasInfo = MutableLiveData<GasTrackerWrapper>()
    private val gasTime = MutableLiveData<GasTrackerExtra>()

    // Polling interval of the gas tracker in milliseconds
    private var defaultGasLimit = 8000L
    private fun createGasApi(): UrlApi {
        return RetrofitCreator.createService(
            "https://gateway.example",
            UrlApi::class.java
        )
    }

    private val api: UrlApi get() = gasApi

    private val estimateResult = MutableLiveData<GasUiData>()

    fun getEstimateResultLiveData() = estimateResult
    fun estimateGas(
        to: String,
        value: BigInteger,
        data: String,
        receiveGasLimit: String,
        receiveGasPrice: String
    ) {
        addLaunch {
            // A missing wallet or network ends the job without posting, so observers keep whatever
            // value they had.
            val wallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            val network = WalletHelper.getCurrentNetwork() ?: return@addLaunch
            var gasBean: GasBean
            var isSupport1559 = false
            if (wallet.isAAWallet()) {
                gasBean =
                    P256AccountManager.estimateGas(to, value, data)
            } else if (!WalletHelper.isSolanaNetwork()) {
                // An empty receiveGasLimit means the caller sent no gas values, so the limit and
                // price are estimated from the node instead.
                if (receiveGasLimit.isNotEmpty().not()) {

                    val gasLimit = Web3Delegate.callContract(to, data, value)
                    var priorityFee = BigInteger.ZERO
                    var baseFee = BigInteger.ZERO
                    if (WalletHelper.isEvmOnly()) {
                        // An empty list means the oracle call failed, so both fees stay zero and
                        // isSupport1559 stays false. The second element is the oracle's proposed
                        // price in wei, and it is stored here as baseFee.
                        val fee = get1559Gas()
                        if (fee.isNotEmpty()) {
                            priorityFee = fee[0]
                            baseFee = fee[1]
                            isSupport1559 = true
                        }
                    }
                    val gasPrice = Web3Delegate.getGasPrice()
                    // The final flag is true only when the estimated limit differs from web3j's
                    // DefaultGasProvider.GAS_LIMIT.
                    gasBean = GasBean(
                        gasLimit,
                        gasPrice,
                        priorityFee,
                        baseFee,
                        false,
                        gasLimit != DefaultGasProvider.GAS_LIMIT
                    )
                } else {
                    // Caller values are hex with an optional 0x prefix, so "0x5208" parses to
                    // 21000. Text that is not valid hex throws from the BigInteger constructor.
                    val gasLimit = BigInteger(
                        receiveGasLimit.replace("0x", ""), 16
                    )
                    var gasPrice =
                        receiveGasPrice.replace("0x", "").toBigIntegerOrNull(16)
                            ?: BigInteger.ZERO
                    // A missing, unparsable or zero price falls back to the node's current gas
                    // price.
                    if (gasPrice == BigInteger.ZERO) {
                        gasPrice = Web3Delegate.getGasPrice()
                    }

                    gasBean = GasBean(
                        gasLimit,
                        gasPrice,
                        BigInteger.ZERO,
                        BigInteger.ZERO,
                        false,
                        true
                    )
                }
            } else {
                // Solana uses a price of ONE, so the limit field carries the whole fee. A null fee
                // gives a zero estimate with the final flag false.
                val estimateFee =
                    SolanaWeb3.getFree(data)
                gasBean = if (estimateFee == null) {
                    GasBean(
                        BigInteger.ZERO,
                        BigInteger.ONE,
                        BigInteger.ZERO,
                        BigInteger.ZERO,
                        false,
                        false
                    )
                } else {
                    GasBean(
                        BigInteger.valueOf(estimateFee),
                        BigInteger.ONE,
                        BigInteger.ZERO,
                        BigInteger.ZERO,
                        false,
                        true
                    )
                }
            }

            // The balance comes from the local cache keyed by address and chain id, and defaults
            // to "0" when nothing is cached.
            val balance = AppDatabase.getInstance(Utils.getApp())
                .walletCacheDao().queryWalletCache(
                    wallet.getCurNetworkAddress(),
                    WalletHelper.getCurrentChainId()
                )?.balance ?: "0"
            getEstimateResultLiveData().postValue(
                GasUiData(
                    gasBean, wallet.isAAWallet(), balance,
                    network.currencyPrice, isSupport1559
                )
            )
        }
    }

    /**
     * Returns [priorityFee, proposeGasPrice] in wei, or an empty list when the request throws or
     * the code is not "0". For example, a proposed price of 30 gwei and a base fee of 28 gwei give
     * 2e9 and 30e9 wei.
     */
    private suspend fun get1559Gas(): List<BigInteger> {
        val gasTracker = try {
            api.getGasTracker(
                "https://gateway.example/trade/fetchGasOracleByChain" +
                        "?chainId=${WalletHelper.getCurrentChainId()}"
            )
        } catch (e: Throwable) {
            null
        }
        if (gasTracker == null || gasTracker.code != "0") {
            return emptyList()
        }
        val data = gasTracker.data
        val priorityFee = ToastUtils2.parseBigDecimal(data.proposeGasPrice)
            .subtract(ToastUtils2.parseBigDecimal(data.suggestBaseFee))
        return listOf(
            Convert.toWei(
                priorityFee,
                Convert.Unit.GWEI
            ).toBigInteger(),
            Convert.toWei(
                data.proposeGasPrice,
                Convert.Unit.GWEI
            ).toBigInteger()
        )
    }

    fun getGasLiveData() = gasTime
    fun getGasInfoLiveData() = gasInfo
    /**
     * Loops until the job is cancelled. A failed or non-"0" response is skipped and retried after
     * defaultGasLimit ms, and the same gasLimit is passed to buildGasInfo on every cycle.
     */
    fun getGasTracker(gasLimit: String) {
        addLaunchSingle(
            "getGasTracker"
        ) {
            while (true) {
                val tracker = try {
                    api.getGasTracker(
                        "https://gateway.example/trade/fetchGasOracleByChain" +
                                "?chainId=${WalletHelper.getCurrentChainId()}"
                    )
                } catch (e: Throwable) {
                    null
                }
                if (tracker != null && tracker.code == "0") {
                    val gasTrackerWrapper = buildGasInfo(
                        gasLimit, tracker.data
                    )
                    gasInfo.postValue(gasTrackerWrapper)
                    requestGasTime(gasTrackerWrapper)
                }
                // delay suspends between polls and is the point where cancellation can end the
                // loop.
                delay(defaultGasLimit)
            }
        }
    }


    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // cancelAllJob is the only shown way for the endless loop in getGasTracker to end.
        cancelAllJob()
    }

    /**
     * Sends three requests one after another for the low, market and high prices in gwei. gasTime
     * is posted only after all three return.
     */
    private fun requestGasTime(gasTrackerWrapper: GasTrackerWrapper) {
        addLaunchSingle("requestGasTime") {
            val url = "https://gateway.example/trade/fetchGasEstimate" +
                    "?chainId=${WalletHelper.getCurrentChainId()}" +
                    "&gasPrice="
            val low = api.getGasTime(
                url + gasTrackerWrapper.lowGasPriceGwei
            )
            val market = api.getGasTime(
                url + gasTrackerWrapper.marketGasPriceGwei
            )

            val high = api.getGasTime(
                url + gasTrackerWrapper.highGasPriceGwei
            )
            getGasLiveData().postValue(
                GasTrackerExtra(
                    low.data, market.data, high.data
                )
            )
        }
    }

    /**
     * Each tier's cost is gasLimit times the price converted from gwei to wei, then expressed in
     * ether. For example, a limit of 21000 at 20 gwei gives 21000 × 20e9 = 4.2e14 wei = 0.00042
     * ETH.
     */
    fun buildGasInfo(
        gasLimit: String,
        gasTracker: GasTracker,
    ): GasTrackerWrapper {
        val safeGasPriceEtherInWEI = Convert.toWei(gasTracker.safeGasPrice, Convert.Unit.GWEI)
        val lowPriceEth = Convert.fromWei(
            (ToastUtils2.parseBigDecimal(gasLimit) * safeGasPriceEtherInWEI),
            Convert.Unit.ETHER
        )
        val proposeGasPriceEtherInWEI = Convert.toWei(gasTracker.proposeGasPrice, Convert.Unit.GWEI)
        val marketPriceEth = Convert.fromWei(
            (ToastUtils2.parseBigDecimal(gasLimit) * proposeGasPriceEtherInWEI),
            Convert.Unit.ETHER
        )
        val fastGasPriceEtherInWEI = Convert.toWei(gasTracker.fastGasPrice, Convert.Unit.GWEI)
        val highPriceEth = Convert.fromWei(
            (ToastUtils2.parseBigDecimal(gasLimit) * fastGasPriceEtherInWEI),
            Convert.Unit.ETHER
        )

        // Arguments come in this order: the three gwei prices, the three ether costs, then the
        // oracle's suggested base fee.
        return GasTrackerWrapper(
            gasTracker.safeGasPrice,
            gasTracker.proposeGasPrice,
            gasTracker.fastGasPrice,
            lowPriceEth.toString(),
            marketPriceEth.toString(),
            highPriceEth.toString(),
            gasTracker.suggestBaseFee,
        )
    }
}
