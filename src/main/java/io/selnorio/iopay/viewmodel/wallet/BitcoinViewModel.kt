/*
 * Runs the Bitcoin send flow for the current wallet. It reads the cached balance from the local
 * database, fetches fee rates and UTXOs through BitcoinRepo, builds and signs a transaction, then
 * broadcasts and records it. Results reach the UI only through the four LiveData fields, posted
 * from coroutines started by addLaunch. The expected order is fee data first, then transaction
 * data built with the chosen fee, then sendTransaction with that Transaction. Each entry point
 * returns without posting anything when there is no current wallet, Bitcoin wallet or network.
 */
package io.selnorio.iopay.viewmodel.wallet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bitcoin.BitcoinHelper
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.utils.groupDigits
import app.utils.logInfo
import app.utils.toHexStringNoPrefix2
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.wallet.data.BitcoinFeeData
import app.wallet.data.BitcoinTransactionData
import org.bitcoinj.core.Transaction
import app.push.BitcoinRepo
import java.math.BigInteger
import wallet.web3.Web3Delegate

class BitcoinViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * The two repositories are separate lazily created instances. Only broadcasting goes through
     * bitcoinService; fee, UTXO and detail lookups go through bitcoinApi.
     */
    private val bitcoinService: BitcoinRepo by lazy { BitcoinRepo() }

    private val bitcoinApi: BitcoinRepo by lazy { BitcoinRepo() }

    var defaultFee: Long = 8000

    val feeDataLiveData = MutableLiveData<BitcoinFeeData>()
    val transactionLiveData = MutableLiveData<BitcoinTransactionData>()
    /**
     * Posted only after a broadcast returns a non-blank transaction id.
     */
    val txHashLiveData = MutableLiveData<String?>()
    /**
     * Holds the cached balance minus the estimated fee for spending every available UTXO. Nothing
     * clamps it, so it is negative when the estimate exceeds the balance.
     */
    val maxAmountLiveData = MutableLiveData<BigInteger?>()

    /**
     * Get bitcoin fee, balance and price
     */
    fun getBitcoinFeeData() {
        addLaunch {
            val currentWallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            val bitcoinWallet = currentWallet.getBitcoinWallet() ?: return@addLaunch
            val currentNetwork = WalletHelper.getCurrentNetwork() ?: return@addLaunch

            // The balance comes from the local cache, keyed by address and the current chain id,
            // not from a live query.
            val balance = AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(
                address = bitcoinWallet.bitcoinAddress,
                chainId = WalletHelper.getCurrentChainId()
            )

            val fees = bitcoinApi.getBitcoinFee()

            // A missing cache row or an unparsable balance string both become zero.
            val balanceSats = balance?.balance?.toBigIntegerOrNull() ?: BigInteger.ZERO

            val currentPrice = currentNetwork.currencyPrice

            // Fee tiers map as hour to slow, half hour to average and fastest to fast. If the fee
            // request returns null, all three are zero; for example, an hourFee of 5 becomes a
            // slowFee of 5.
            val hourFee = if (fees != null) BigInteger.valueOf(fees.hourFee) else BigInteger.ZERO
            val halfHourFee = if (fees != null) BigInteger.valueOf(fees.halfHourFee) else BigInteger.ZERO
            val fastestFee = if (fees != null) BigInteger.valueOf(fees.fastestFee) else BigInteger.ZERO

            feeDataLiveData.postValue(
                BitcoinFeeData(
                    balance = balanceSats,
                    currencyPrice = currentPrice,
                    slowFee = hourFee,
                    averageFee = halfHourFee,
                    fastFee = fastestFee
                )
            )
        }
    }

    fun getBitcoinTransactionData(to: String, value: BigInteger, fee: BigInteger? = null) {
        addLaunch {
            val currentWallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            val bitcoinWallet = currentWallet.getBitcoinWallet() ?: return@addLaunch
            val currentNetwork = WalletHelper.getCurrentNetwork() ?: return@addLaunch

            val balanceData = AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(
                address = bitcoinWallet.bitcoinAddress,
                chainId = WalletHelper.getCurrentChainId()
            )

            // An explicit fee wins. Otherwise the half-hour rate is used, or zero if the fee
            // lookup returns null.
            val feeToUse = fee ?: run {
                val fees = bitcoinApi.getBitcoinFee()
                if (fees != null) BigInteger.valueOf(fees.halfHourFee) else BigInteger.ZERO
            }

            val transaction = buildTransaction(to, value, feeToUse)
            // buildTransaction already fetched UTXOs on its own, so this bundle comes from a
            // second, separate request.
            val utxoBundle = bitcoinApi.getUTXOBundle(bitcoinWallet.bitcoinAddress)

            // When building failed, the fee is zero and the data is still posted with a null
            // transaction, so observers must check for it.
            val calculatedFee = if (transaction == null) {
                BigInteger.ZERO
            } else {
                BitcoinHelper.estimateFee(transaction, feeToUse)
            }
            val balance = balanceData?.balance?.toBigIntegerOrNull() ?: BigInteger.ZERO
            val currentPrice = currentNetwork.currencyPrice

            transactionLiveData.postValue(
                BitcoinTransactionData(
                    balance = balance,
                    currencyPrice = currentPrice,
                    gasFee = calculatedFee,
                    transaction = transaction,
                    uTXOBundle = utxoBundle
                )
            )
        }
    }

    fun sendTransaction(to: String, value: BigInteger, transaction: Transaction) {
        // This loading indicator is hidden inside broadcastTransaction, right after the hash is
        // posted.
        addLaunch(showLoading = true) {
            val currentWallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            val bitcoinWallet = currentWallet.getBitcoinWallet() ?: return@addLaunch

            // Sign according to the wallet's address type
            val signedTransaction = when (bitcoinWallet.addressType) {
                // Address type 1 signs as legacy, 2 and 3 both sign as SegWit and differ only in
                // the boolean flag, and 4 signs as Taproot. Any other value yields null, so
                // nothing is signed or sent.
                1 -> {
                    BitcoinHelper.signLegacyTransaction(transaction)
                }

                2 -> {
                    BitcoinHelper.signSegWitTransaction(transaction, false)
                }

                3 -> {
                    BitcoinHelper.signSegWitTransaction(transaction, true)
                }

                4 -> {
                    BitcoinHelper.signTaprootTransaction(transaction)
                }

                else -> null
            } ?: return@addLaunch

            // Send transaction
            broadcastTransaction(
                from = bitcoinWallet.bitcoinAddress,
                to = to,
                value = value,
                transaction = signedTransaction
            )
        }
    }

    /**
     * Build transaction
     */
    suspend fun buildTransaction(
        to: String,
        value: BigInteger,
        fee: BigInteger
    ): Transaction? {
        // Every throwable, including repository failures, becomes null, so callers cannot tell a
        // bad address from a network error.
        return try {
            val currentWallet = WalletHelper.getCurrentWallet() ?: return null
            val bitcoinWallet = currentWallet.getBitcoinWallet() ?: return null

            // Get UTXOs from API
            val utxoBundle = bitcoinApi.getUTXOBundle(bitcoinWallet.bitcoinAddress)
            
            // Parse addresses
            val fromAddress = BitcoinHelper.parseAddress(bitcoinWallet.bitcoinAddress) ?: return null
            // An unparsable sender or recipient address also returns null before any transaction
            // is built.
            val toAddress = BitcoinHelper.parseAddress(to) ?: return null
            
            // Build transaction
            return BitcoinHelper.buildTransaction(
                from = fromAddress,
                to = toAddress,
                value = value,
                utxoList = utxoBundle.availableUTXOs,
                fee = fee
            )
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Broadcast transaction to network and record action
     */
    private suspend fun broadcastTransaction(
        from: String,
        to: String,
        value: BigInteger,
        transaction: Transaction
    ) {
        // Get transaction hex for API broadcasting
        val bitcoinTxHex = transaction.bitcoinSerialize()
        // The serialized bytes are hex-encoded without a prefix, which is the form passed to
        // broadcastTx and also logged.
        val hexStringNoPrefix = bitcoinTxHex.toHexStringNoPrefix2()
        "txHex --> $hexStringNoPrefix".logInfo()

        // Broadcast via API
        val txId = bitcoinService.broadcastTx(hexStringNoPrefix)
        // The timestamp is taken after the broadcast returns. The same string later identifies the
        // record in updateActionStatus, together with the hash, so both calls must use this one
        // value.
        val txTime = TimeUtils.getNowMills().toString()
        // A null or blank id ends the flow with no record and no posted hash.
        if (txId.isNullOrBlank()) {
            return
        }
        // Record the transaction
        Web3Delegate.recordAction(
            timestamp = txTime,
            hash = txId,
            data = "",
            from = from,
            to = to,
            value = value.groupDigits(),
            type = 20,
            symbol = UserStore.networkSymbol,
            decimals = TokenBalanceUtils.getDefaultDecimals().toString()
        )

        // Post tx hash for UI
        txHashLiveData.postValue(txId)

        // Loading is hidden before waiting for confirmation, so the UI is not blocked while the
        // detail is polled.
        iView?.hideLoading()

        // Wait for the transaction detail
        val txDetail = bitcoinApi.waitForTransactionDetail(txId)
        // Only a confirmed result updates the record. Otherwise it keeps the waiting status written
        // above.
        if (txDetail?.status?.confirmed == true) {
            // Status 1 is written only for a confirmed result.
            Web3Delegate.updateActionStatus(
                timestamp = txTime,
                hash = txId,
                status = 1
            )
        }
    }

    /**
     * Sets addressType on every stored wallet, not just the current one, and writes them all in
     * one batch on the IO dispatcher. sendTransaction reads this field to pick its signer.
     */
    suspend fun checkBitcoinAddressType(type: Int) {
        withContext(Dispatchers.IO) {
            // 查询钱包表 wallet
            val walletList = AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets()
            // 更新所有钱包的地址类型
            walletList.forEach { wallet ->
                wallet.addressType = type
            }
            // The list is spread as varargs so all wallets are updated in a single call.
            AppDatabase.getInstance(Utils.getApp()).walletDao().updateWallet(*walletList.toTypedArray())
        }
    }

    suspend fun calculateSendMax(to: String) {
        // Although declared suspend, this only launches the work and returns at once; the result
        // arrives through maxAmountLiveData.
        addLaunch {
            val currentWallet = WalletHelper.getCurrentWallet() ?: return@addLaunch
            val bitcoinWallet = currentWallet.getBitcoinWallet() ?: return@addLaunch
            val toAddress = BitcoinHelper.parseAddress(to) ?: return@addLaunch

            // Get available UTXOs
            val utxoBundle = bitcoinApi.getUTXOBundle(bitcoinWallet.bitcoinAddress)
            
            // Use the half-hour fee rate for the estimation
            val feeResponse = bitcoinApi.getBitcoinFee()
            // A null fee response makes the rate zero, so the estimate is built with a zero rate.
            val feeRate = if (feeResponse != null) BigInteger.valueOf(feeResponse.halfHourFee) else BigInteger.ZERO
            
            // Estimate the fee for spending all UTXOs
            val maxValue = BitcoinHelper.estimateGasFee(
                fee = feeRate,
                inputSize = utxoBundle.availableUTXOs.size,
                to = toAddress,
                outputSize = 2
            )
            // Without a cache entry, nothing is posted.
            val walletCacheEntity = AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(
                address = bitcoinWallet.bitcoinAddress,
                chainId = WalletHelper.getCurrentChainId()
            ) ?: return@addLaunch
            // The BigInteger constructor throws on a non-numeric balance, unlike the
            // toBigIntegerOrNull fallback to zero used in the other methods.
            val balance = BigInteger(walletCacheEntity.balance)
            maxAmountLiveData.postValue(balance - maxValue)
        }
    }

}
