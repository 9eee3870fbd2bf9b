/*
 * Builds wallet token rows for each network's native currency and keeps their balances and
 * IoTeX-style stake totals in the wallet cache table. getAllNetworkToken picks the chain ids for
 * the wallet kind, builds rows from the network table and cached balances through
 * buildNativeToken, and reports them and a price-weighted total. It then refreshes balances
 * through fetchNetworkBalances and getNetworkTokenBalance, which write through cacheBalance, and
 * reruns once to report fresh numbers. getStakedNativeToken and fetchWalletStake read and rewrite
 * the stake column, and both writers take the same lock on WalletCache so the balance and stake
 * columns of one row don't overwrite each other.
 */
package app.push

import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.base.BaseLaunchRepo as LaunchRepo
import app.model.FavoriteOrDislikeErc20Event
import app.solana.dialog.SolanaWeb3
import com.blankj.utilcode.util.Utils
import app.utils.toDecimal as parseDecimal
import app.utils.strip0x as stripHexPrefix
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.data.db.WalletCache
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint32
import java.math.BigDecimal
import java.math.BigInteger
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import wallet.asset.WalletStakeBean
import wallet.web3.Web3Delegate

/**
 * Native token and network balance source.
 */
class NativeTokenRepo : LaunchRepo() {

    /**
     * Created on first use and then reused for every Bitcoin balance lookup made by this repo.
     */
    private val bitcoinSourceLazy = lazy { BitcoinRepo() }

    fun getBitcoinSource(): BitcoinRepo = bitcoinSourceLazy.value

    /**
     * Reports cached values at once and, when needUpdate is true, again after a network refresh,
     * so each callback may run twice for one call.
     */
    fun getAllNetworkToken(
        needUpdate: Boolean = true,
        selectedWallet: Wallet? = null,
        callBackToken: ((List<TokenEntry>) -> Unit)? = null,
        callBackTotal: ((BigDecimal) -> Unit)? = null
    ) {
        addLaunch {
            val wallet = selectedWallet ?: GlobalState.getCurrentWallet() ?: return@addLaunch

            val tokenList = ArrayList<TokenEntry>()
            // Chain ids whose native token is listed for this kind of wallet
            val chainIdList = mutableListOf<Int>()
            val networkList = ArrayList<RPCNetwork>()
            val amountList = ArrayList<BigDecimal>()
            // The first matching branch wins, so a wallet that is both an AA wallet and an EVM
            // wallet gets only the single chain id of the AA branch.
            when {
                wallet.isAAWallet -> {
                    chainIdList.addAll(arrayListOf(4689))
                }

                wallet.isBitcoinWatchWallet -> {
                    chainIdList.add(1999)
                }

                wallet.isSolanaPrivateWallet || wallet.isSolanaWatchWallet -> {
                    chainIdList.addAll(arrayListOf(19998))
                }

                wallet.isEvmWatchWallet -> {
                    chainIdList.addAll(
                        arrayListOf<Int>(
                            4689,
                            1,
                            137,
                            56,
                            43114,
                            250,
                            42161,
                            8453,
                            59144,
                            1625
                        )
                    )
                }

                wallet.isEvmPrivateWallet -> {
                    chainIdList.addAll(
                        arrayListOf<Int>(
                            4689,
                            1,
                            1999,
                            137,
                            56,
                            43114,
                            250,
                            42161,
                            8453,
                            59144,
                            1625
                        )
                    )
                }
                else -> {
                    chainIdList.addAll(
                        arrayListOf<Int>(
                            4689,
                            1,
                            1999,
                            19998,
                            137,
                            56,
                            43114,
                            250,
                            42161,
                            8453,
                            59144,
                            1625
                        )
                    )
                }
            }

            // chainIdList order is kept in tokenList, so the display order of the rows follows the
            // lists above.
            val db = AppDatabase.getInstance(Utils.getApp())
            val walletNetWork = db.rpcNetworkDao()

            // A chain missing from the network table is skipped, which keeps tokenList, amountList
            // and networkList the same length and in step.
            chainIdList.forEach { chainId ->
                val rpcNetworkEntry = walletNetWork.queryRPCNetworkByChainId(chainId) ?: return@forEach
                val entry = buildNativeToken(
                    wallet.getCurNetworkAddress(chainId),
                    chainId
                ) ?: return@forEach
                tokenList.add(entry)
                // Fiat value of the row: the stored price times the balance rendered with the
                // token's decimals; an empty cached balance still goes through toDisplayString and
                // parseDecimal.
                amountList.add(
                    entry.price.parseDecimal()
                        .multiply(
                            TokenBalanceUtils.toDisplayString(entry.balance, entry.decimals.toLong()).parseDecimal()
                        )
                )
                networkList.add(rpcNetworkEntry)
            }

            // The rerun passes needUpdate = false, so it only rereads the cache and can't start
            // another refresh, which ends the cycle after one round.
            if (needUpdate) {
                fetchNetworkBalances(networkList, wallet) {
                    getAllNetworkToken(
                        needUpdate = false,
                        selectedWallet = wallet,
                        callBackToken = callBackToken,
                        callBackTotal = callBackTotal
                    )
                }
            }
            // These callbacks run before the refresh launched above has finished, so the first
            // report uses balances cached by earlier runs.
            callBackToken?.invoke(tokenList)
            // Sum of the per-row values; with no rows the total reported is zero.
            var total = BigDecimal.ZERO
            amountList.forEach { total = total.add(it) }
            callBackTotal?.invoke(total)
        }
    }

    /**
     * Returns null only when no network row exists for chainId; otherwise the row is filled from
     * the network's currency fields.
     */
    fun buildNativeToken(address: String, chainId: Int): TokenEntry? {
        val db = AppDatabase.getInstance(Utils.getApp())
        val network = db.rpcNetworkDao().queryRPCNetworkByChainId(chainId)
        return network?.let {
            val cacheBean = db.walletCacheDao().queryWalletCache(address, chainId)
            TokenEntry(
                it.currencyId,
                chainId,
                "",
                it.currencyName,
                it.currencySymbol,
                it.currencyDecimals,
                it.logo,
                it.currencyPrice,
                it.price_change_percentage_24h,
                true,
                "",
                false,
                0,
                it.explorer,
                false,
                true,
                "",
                it.price_change_24h,
                it.sparkline_in_7d,
                "",
            ).apply {
                // An empty string stands for a balance never fetched for this address and chain.
                balance = cacheBean?.balance ?: ""
            }
        }
    }

    /**
     * Fetches the live native balance in the chain's smallest unit, caching it where the chain has
     * a single cache key, and returns null when either input is null.
     */
    suspend fun getNetworkTokenBalance(
        networkEntry: RPCNetwork?,
        selectedWallet: Wallet?
    ): BigInteger? {
        if (networkEntry == null || selectedWallet == null) return null

        // A wallet may hold several Bitcoin addresses: each is fetched and cached under its own
        // address, while the returned value is their sum, with a failed fetch counted as zero and
        // left out of the cache.
        if (WalletHelper.isBitcoinChain(networkEntry.chainId)) {
            var balance = BigInteger.ZERO
            selectedWallet.bitcoinWallets.forEach {
                val fetched = getBitcoinSource()
                    .getBitcoinBalance(it.bitcoinAddress)
                cacheBalance(it.bitcoinAddress, networkEntry.chainId, fetched)
                balance = balance.add(fetched ?: BigInteger.ZERO)
            }
            return balance
        }

        if (WalletHelper.isSolanaChain(networkEntry.chainId)) {
            // Falls back to the wallet's main address when no Solana key is attached; this branch
            // returns the balance without writing the cache.
            val solanaAddress = selectedWallet.solanaWallet?.publicKeyBase58 ?: selectedWallet.address
            return SolanaWeb3.getBalance(solanaAddress, networkEntry.chainId)
        }

        // Kept in the wallet cache, where the native token rows read it; the row is read and written under the lock
        // that the stake fetch holds for its own write, so that neither undoes the other's column.
        return Web3Delegate.fetchBalance(networkEntry.chainId, selectedWallet.address).also {
            cacheBalance(selectedWallet.address, networkEntry.chainId, it)
        }
    }

    /**
     * Fetches one network after another, suspending on each, and calls onDone once all are done,
     * or at once when the list is null.
     */
    private fun fetchNetworkBalances(
        networkEntries: List<RPCNetwork>?,
        selectedWallet: Wallet?,
        onDone: () -> Unit
    ) {
        addLaunch {
            if (networkEntries == null) {
                onDone()
                return@addLaunch
            }
            for (network in networkEntries) {
                getNetworkTokenBalance(network, selectedWallet)
            }
            onDone()
        }
    }

    /**
     * A null balance leaves the cached value untouched rather than clearing it.
     */
    private fun cacheBalance(address: String, chainId: Int, balance: BigInteger?) {
        if (balance == null) return
        val dao = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
        // Read, change and write happen as one step under the class lock shared with
        // fetchWalletStake, so a row created or updated by one writer keeps the other writer's
        // column.
        synchronized(WalletCache::class) {
            val cache = dao.queryWalletCache(address, chainId) ?: WalletCache(chainId, address)
            cache.balance = balance.toString()
            dao.insertOrUpdate(cache)
        }
    }

    /**
     * Only chain ids 4689 and 4690 have a stake row; other chains return null at once.
     */
    fun getStakedNativeToken(address: String, chainId: Int): TokenEntry? {
        if (!(chainId == 4689 || chainId == 4690)) {
            return null
        }

        val db = AppDatabase.getInstance(Utils.getApp())
        val cacheBean = db.walletCacheDao().queryWalletCache(address, chainId)

        // The fresh stake is fetched in the background while this call answers from the cache; if
        // it differs from the cached string for the current wallet and chain, an event is posted
        // so listeners can reload.
        fetchWalletStake(address, chainId) { stake ->
            if (address == UserStore.walletAddress && chainId == UserStore.chainId && stake.getStake().toString() != cacheBean?.stake) {
                EventBus.getDefault().post(FavoriteOrDislikeErc20Event())
            }
        }

        // A cached stake equal to zero means no stake row is shown.
        if (cacheBean?.stake.parseDecimal().compareTo(BigDecimal.ZERO) == 0) return null

        return buildNativeToken(address, chainId)?.apply {
            // The cache keeps the stake as a decimal amount, so it is scaled back to the smallest
            // unit with the token's decimals to match how other rows store balances.
            balance = TokenBalanceUtils.toSmallestUnit(
                cacheBean?.stake ?: "",
                decimals.toInt()
            ).toString()
            isStake = true
        }
    }

    /**
     * Calls a staking contract for the voter's buckets, from offset 0 with a limit of 1000, and
     * sums the amount field of each bucket.
     */
    fun fetchWalletStake(
        walletAddress: String,
        chainId: Int,
        callBack: ((WalletStakeBean) -> Unit)?
    ) {
        addLaunch {
            val functionCall = Function(
                "compositeBucketsByVoterV3",
                arrayListOf<Type<*>>(
                    Address(walletAddress),
                    Uint32(0L),
                    Uint32(1000L)
                ),
                emptyList()
            )
            val toAddress = "0x04C22AfaE6a03438b8FED74cb1Cf441168DF3F12"
            val hex = Web3Delegate.fetchContractString(toAddress, FunctionEncoder.encode(functionCall))
                ?: return@addLaunch
            val cleaned = hex.stripHexPrefix()
            val chunkSize = 64
            // Splits the returned hex into 64-character, 32-byte ABI words; a last short piece is
            // kept as its own word.
            val totalChunks = (cleaned.length + chunkSize - 1) / chunkSize
            val stakeElementStrings = mutableListOf<String>()
            for (i in 0 until totalChunks) {
                val startIndex = i * chunkSize
                val endIndex = (startIndex + chunkSize).coerceAtMost(cleaned.length)
                val chunk = cleaned.substring(startIndex, endIndex)
                stakeElementStrings.add(chunk)
            }
            // With more than two words, two leading words are dropped before the rest are read as
            // records.
            if (stakeElementStrings.size > 2) {
                stakeElementStrings.removeAt(0)
                stakeElementStrings.removeAt(1)
            }
            val results = mutableListOf<List<String>>()
            // Every bucket takes 15 words, so whole groups of 15 become records and any leftover
            // words are ignored; for example 32 words give 2 records.
            for (i in 0 until stakeElementStrings.size / 15) {
                results.add(
                    stakeElementStrings.subList(
                        fromIndex = i * 15,
                        toIndex = (i + 1) * 15
                    )
                )
            }
            var totalStake = 0.0
            for (result in results) {
                // The third word of each record is read as a hex integer, turned into a display
                // amount and added as a Double.
                val bigHex = result[2]
                val bigInt = BigInteger(bigHex, 16).toString()
                totalStake += TokenBalanceUtils.toDisplayString(bigInt).toDouble()
            }

            // A result for a chain that is no longer the selected one is dropped without callback
            // or cache write.
            if (chainId != WalletHelper.getCurrentChainId()) return@addLaunch

            // The third argument is true when no bucket was found.
            val stake = WalletStakeBean(walletAddress, chainId, results.isEmpty(), totalStake)
            callBack?.invoke(stake)
            val db = AppDatabase.getInstance(Utils.getApp())
            // Same lock as cacheBalance, so writing the stake column here can't undo a concurrent
            // balance write to the same row.
            synchronized(WalletCache::class) {
                var cacheBean = db.walletCacheDao().queryWalletCache(walletAddress, chainId)
                if (cacheBean == null) {
                    cacheBean = WalletCache(chainId, walletAddress, stake = totalStake.toString())
                } else {
                    cacheBean.stake = totalStake.toString()
                }
                db.walletCacheDao().insertOrUpdate(cacheBean)
            }
        }
    }
}
