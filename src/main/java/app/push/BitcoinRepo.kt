/*
 * Reads Bitcoin balances, fee rates, NFT lists and transaction details from a Retrofit API whose
 * base URL comes from the current network, and broadcasts raw transactions. getBitcoinBalance sums
 * the lists from getUTXOBundle. That method takes the confirmed UTXOs, sorts them largest first
 * and drops those whose txid appears in an output from getAllNftList; the sums are then saved to
 * the wallet cache. waitForTransactionDetail polls getTransactionDetail until the transaction
 * confirms or time runs out, then marks the matching action record and posts an AccountEvent. Each
 * public method catches failures and returns null or an empty result.
 */
package app.push

import app.bitcoin.BitcoinHelper
import app.database.BitcoinFee
import app.database.BitcoinNft
import app.database.BitcoinTransactionReceipt
import app.database.RpcResult
import app.database.UTXOBundle
import io.selnorio.iopay.base.BaseLaunchRepo as LaunchRepo
import app.model.AccountEvent
import app.utils.ToastUtils2
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.BitcoinApi
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.WalletCache
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.UTXO
import org.bitcoinj.params.TestNet3Params
import org.bitcoinj.script.Script
import org.bouncycastle.util.encoders.Hex
import org.greenrobot.eventbus.EventBus
import app.util.WalletHelper

class BitcoinRepo : LaunchRepo() {
    /**
     * Polling window for waitForTransactionDetail. With the 10-second delay before each lookup,
     * the loop makes at most three lookups.
     */
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(30)
    private val pollIntervalMillis = TimeUnit.SECONDS.toMillis(10)

    suspend fun getBitcoinBalance(address: String): BigInteger? {
        return try {
            val chainId = WalletHelper.currentChainId
            val utxoBundle = getUTXOBundle(address)
            // balance counts every confirmed UTXO, while availableBalance leaves out NFT-bearing
            // ones. For example, UTXOs of 5000 and 546 where the 546 one carries an NFT give
            // balance 5546 and availableBalance 5000.
            val balance = utxoBundle.confirmedUTXOs.sumOf { it.value.value }.toBigInteger()
            // available balance
            val availableBalance = utxoBundle.availableUTXOs.sumOf { it.value.value }.toBigInteger()

            // cache
            var walletCache = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
                .queryWalletCache(address, chainId)
            // A new cache row is built only when none exists for this address and chain pair.
            if (walletCache == null) {
                walletCache = WalletCache(chainId, address, balance.toString(), availableBalance.toString())
            } else {
                walletCache.balance = balance.toString()
                walletCache.availableBalance = availableBalance.toString()
            }
            // 切换链的话，丢弃当前链的运行结果
            if (chainId != WalletHelper.currentChainId) {
                return null
            }
            AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
                .insertOrUpdate(walletCache)
            balance
        } catch (e: Throwable) {
            null
        }

    }

    suspend fun getBitcoinFee(): BitcoinFee? {
        return try {
            buildBitcoinApi().getBitcoinFee()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * On success this returns the response body as text; on failure it shows a toast and returns
     * null.
     */
    suspend fun broadcastTx(txHex: String): String? {
        return try {
            val bitcoinApi = buildBitcoinApiNoCache()
            val rqBody = txHex.toRequestBody()
            val response = bitcoinApi.broadcastTx(rqBody)
            if (response.isSuccessful) {
                response.body()?.string()
            } else {
                // The error text is cut at its first "{" and the brace is put back, so a message
                // with a prefix before the JSON object can still be parsed. substringAfter returns
                // the whole text when there is no brace, and a "{" is prepended in that case as
                // well.
                val errorBodyString = response.errorBody()?.string()?.let { it.substringAfter("{") }?.let { "{$it" }
                if (errorBodyString != null) {
                    val rpcResult = Gson().fromJson<RpcResult>(errorBodyString, RpcResult::class.java)
                    // RPC code -26 shows the localized fee-too-low message. Any other code shows
                    // the raw JSON text.
                    if (rpcResult != null && rpcResult.code == -26) {
                        ToastUtils2.show(Utils.getApp().getString(R.string.gas_fee_too_low))
                    } else {
                        ToastUtils2.show(errorBodyString)
                    }
                }
                null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

    }

    private fun buildBitcoinApi(): BitcoinApi {
        val currentNetwork = WalletHelper.getCurrentNetwork()
        // Falls back to the testnet mempool.space URL when there is no current network. Retrofit
        // needs a base URL that ends in "/", hence the check below.
        var rpcUrl = currentNetwork?.rpc ?: "https://mempool.space/testnet/"
        if (!rpcUrl.endsWith("/")) {
            rpcUrl += "/"
        }
        return RetrofitCreator.createService(rpcUrl, BitcoinApi::class.java)
    }

    private fun buildBitcoinApiNoCache(): BitcoinApi {
        val currentNetwork = WalletHelper.getCurrentNetwork()
        var rpcUrl = currentNetwork?.rpc ?: "https://mempool.space/testnet/"
        if (!rpcUrl.endsWith("/")) {
            rpcUrl += "/"
        }
        // The only difference from buildBitcoinApi is the creator method; broadcastTx uses this
        // one and reads the result as a Retrofit Response.
        return RetrofitCreator.createServiceWithoutRxAdapter(rpcUrl, BitcoinApi::class.java)
    }

    suspend fun getAllNftList(address: String): List<BitcoinNft> {
        // On testnet no NFT lookup is made, so every confirmed UTXO counts as available.
        if (BitcoinHelper.getNetworkParams() == TestNet3Params.get()) {
            return emptyList()
        }
        return try {
            val nftList = mutableListOf<BitcoinNft>()
            var pageNo = 1
            while (true) {
                val response = buildBitcoinApi().getNftList(address, pageNo++)
                if (response.code == 1) {
                    nftList.addAll(response.data!!.data)
                }
                // Paging continues only while code is 1 and page*size < total. For example, page 2
                // with size 20 and total 45 gives 40 < 45, so page 3 is fetched; page 3 gives 60,
                // which is not below 45, so it stops. A thrown error discards pages already
                // collected.
                if (!(response.code == 1 && response.data!!.page * response.data.size < response.data.total)) {
                    break
                }
            }
            nftList
        } catch (e: Throwable) {
            emptyList<BitcoinNft>()
        }

    }

    suspend fun getTransactionDetail(transactionId: String): BitcoinTransactionReceipt? {
        return try {
            buildBitcoinApi().getTransactionDetail(transactionId)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
    class PrintingExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Prints the stack trace of any exception this handler is given.
            exception.printStackTrace()
        }
    }

    suspend fun waitForTransactionDetail(txHash: String): BitcoinTransactionReceipt? {
        return withContext(Dispatchers.IO + PrintingExceptionHandler(CoroutineExceptionHandler)) {
            var detail: BitcoinTransactionReceipt? = null
            val endTime = System.currentTimeMillis() + timeoutMillis
            while (System.currentTimeMillis() < endTime) {
                // The delay comes before each lookup, so the first query happens 10 seconds after
                // the call. The last fetched detail is returned even if it is unconfirmed, or null
                // if every lookup failed.
                delay(pollIntervalMillis)
                detail = getTransactionDetail(txHash)
                if (detail?.status?.confirmed == true) {
                    break
                }
            }

            val currentWallet = WalletHelper.currentWallet
            if (currentWallet?.getBitcoinWallet() != null) {
                val actionRecord = AppDatabase.getInstance(Utils.getApp()).actionRecordDao().queryByHash(WalletHelper.currentChainId, txHash)
                // The record gets status 1 only when confirmed. The chain id is read after polling
                // ends.
                if (actionRecord != null && detail?.status?.confirmed == true) {
                    actionRecord.status = 1
                    AppDatabase.getInstance(Utils.getApp()).actionRecordDao().insertOrReplace(actionRecord)
                    EventBus.getDefault().post(AccountEvent())
                }
            }
            detail
        }
    }

    suspend fun getUTXOBundle(address: String): UTXOBundle {
        return try {
            // Only confirmed entries are kept, and the block height is narrowed to Int for the
            // UTXO.
            val confirmedUTXOs = buildBitcoinApi().getUtxoList(address).filter { it.status.confirmed }.map {
                UTXO(Sha256Hash.wrap(it.txid), it.vout, Coin.valueOf(it.value), it.status.block_height.toInt(), false, Script(Hex.decode("")))
            }
            val allUtxos = confirmedUTXOs.sortedWith(UtxoValueComparator())
            val nfts = getAllNftList(address)
            // keep only UTXOs that carry no NFT
            val btcUTXO = allUtxos.filter { utxo ->
                nfts.find {
                    // Matching uses only the txid, ignoring case and vout, so every UTXO from a
                    // transaction named in any NFT output is excluded.
                    it.output.contains(utxo.hash.toString(), true)
                } == null
            }
            // The first list holds all confirmed UTXOs and the second the NFT-free ones. On
            // failure both lists are empty, so balances read zero rather than null.
            UTXOBundle(allUtxos, btcUTXO)
        } catch (e: Throwable) {
            e.printStackTrace()
            UTXOBundle(emptyList(), emptyList())
        }
    }

    class UtxoValueComparator: Comparator<UTXO> {
        override fun compare(p0: UTXO, p1: UTXO): Int {
            // Comparing p1 to p0 sorts by descending value; for example, 546 and 5000 are ordered
            // 5000 first.
            return p1.value.value.compareTo(p0.value.value)
        }

    }

}
