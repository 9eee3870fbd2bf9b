/*
 * Builds the wallet-switching list from the local database: recovery phrases with their wallets
 * and standalone private-key or AA wallets, filtered by searchKeyword, each given a balance from
 * the wallet cache, then merged into one list sorted by order and posted to walletListLive.
 * combineAndPost posts nothing until both loadRecoveryWallets and loadPrivateKeyAndAAWallets have
 * stored a result. updateWalletBalance then fetches live balances and reloads a group when one
 * differs from its cached value. The delete methods remove records, activate another wallet if the
 * active one was removed, and post through noWalletsLive whether any wallet is left.
 */
package io.selnorio.iopay.wallet.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Mnemonic
import io.selnorio.iopay.data.db.Wallet
import java.math.BigDecimal
import app.push.NativeTokenRepo
import app.util.GlobalState
import app.util.TokenBalanceUtils
import app.util.WalletHelper

class SwitchWalletViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Both lists stay null until their first load, which is how combineAndPost knows whether both
     * groups are ready.
     */
    private var wallets: List<Wallet>? = null
    private var mnemonics: List<Mnemonic>? = null
    /**
     * When true, balances are read for chain 4689 at wallet.address instead of the current
     * network, and the private-key list drops AA, watch and Solana private wallets.
     */
    var selnorioOnly = false
    val walletListLive: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()
    val noWalletsLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val privateKeyLive: MutableLiveData<String> = MutableLiveData<String>()

    private val client: NativeTokenRepo by lazy { NativeTokenRepo() }

    /**
     * Matched case-insensitively against alias or address for phrase wallets, and handed to the
     * DAO search for private-key wallets.
     */
    var searchKeyword: String = ""

    /**
     * Each wallet gets its own coroutine that fetches the native balance on the chosen network; a
     * mismatch with curBalance reloads that wallet's group with false so the reload does not start
     * another round of fetches.
     */
    private fun updateWalletBalance(wallets: List<Wallet>) {
        wallets.map { w: Wallet ->
            val chainId = if (selnorioOnly) 4689 else WalletHelper.getCurrentChainId()
            val network = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(chainId)
            addLaunch {
                val balance = client.getNetworkTokenBalance(network, w)
                if (w.curBalance != balance.toString()) {
                    if (w.isMnemonicWallet) {
                        loadRecoveryWallets(false)
                    } else {
                        loadPrivateKeyAndAAWallets(false)
                    }
                }
            }
        }
    }

    private fun combineAndPost() {
        // Until both groups have loaded, posting would show a partial list, so nothing is posted.
        if (wallets == null || mnemonics == null) {
            return
        }
        val items: MutableList<Any> = ArrayList<Any>()
        val wallets = wallets
        if (wallets != null) {
            items.addAll(wallets)
        }
        val mnemonics = mnemonics
        if (mnemonics != null) {
            items.addAll(mnemonics)
        }
        // Ascending by sortOrder: a wallet with order 3 and a phrase whose first wallet has order
        // 1 give the phrase first.
        val sorted = items.sortedWith { a: Any, b: Any ->
            a.sortOrder() - b.sortOrder()
        }
        walletListLive.postValue(sorted)
    }

    /**
     * A phrase sorts by its first wallet's order, or 0 when it has no wallets; values of any other
     * type also give 0.
     */
    fun Any?.sortOrder(): Int {
        return when (this) {
            is Mnemonic -> this.walletList?.firstOrNull()?.order ?: 0
            is Wallet -> this.order
            else -> 0
        }
    }

    /**
     * Deletes every wallet under the phrase, then the phrase itself, and switches the active
     * wallet only if it was one of those deleted.
     */
    fun deleteMnemonic(mnemonic: Mnemonic) {
        addLaunch {
            var empty: Boolean = false
            val wallets = AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllByMnemonic(mnemonic.id)
            wallets.forEach { wallet ->
                AppDatabase.getInstance(Utils.getApp()).walletDao().deleteWallet(wallet)
            }
            AppDatabase.getInstance(Utils.getApp()).mnemonicDao().delete(mnemonic)
            // check if need to switch wallets
            if (wallets.firstOrNull { w -> w.address == GlobalState.wallet?.address } != null) {
                val allWallets = AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets()
                if (allWallets.isNotEmpty()) {
                    WalletHelper.activateWallet(allWallets[0])
                } else {
                    empty = true
                }
            }
            // Posted on every call, so false also means the active wallet did not need replacing.
            noWalletsLive.postValue(empty)
        }
    }

    fun deleteWallet(wallet: Wallet) {
        addLaunch {
            var empty = false
            // Bitcoin wallets linked to this address on the bitcoin chain are removed first.
            AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                .queryByEvmAddress(wallet.address, if (WalletHelper.isBitcoinNetwork()) WalletHelper.getCurrentChainId() else 1999).forEach {
                    AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao().deleteWallet(it)
                }
            val walletObj = AppDatabase.getInstance(Utils.getApp()).walletDao().queryWalletByAddress(wallet.address)
            if (walletObj != null) {
                AppDatabase.getInstance(Utils.getApp()).walletDao().deleteWallet(walletObj)
            }
            // Removing a phrase's last wallet also removes the phrase, so no phrase is left
            // without wallets.
            if (wallet.isMnemonicWallet) {
                val mnemonicWallets = AppDatabase.getInstance(Utils.getApp()).walletDao().queryByMnemonic(wallet.mnemonicId)
                if (mnemonicWallets.isEmpty()) {
                    val mnemonic = AppDatabase.getInstance(Utils.getApp()).mnemonicDao().queryByMnemonicId(wallet.mnemonicId)
                    if (mnemonic != null) {
                        AppDatabase.getInstance(Utils.getApp()).mnemonicDao().delete(mnemonic)
                    }
                }
            }
            // check if need to switch wallets
            if (wallet.address == GlobalState.wallet?.address) {
                val allWallets = AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets()
                if (allWallets.isNotEmpty()) {
                    // Prefers the first non-watch wallet, also skipping AA wallets when they are
                    // not supported; if only watch wallets remain, the first wallet is taken.
                    val wallet = if (WalletHelper.supportsAAWallet()) {
                        allWallets.firstOrNull { w -> !w.isWatch }
                    } else {
                        allWallets.firstOrNull { w -> !w.isWatch && !w.isAAWallet }
                    } ?: allWallets[0]
                    WalletHelper.activateWallet(wallet)
                } else {
                    empty = true
                }
            }
            noWalletsLive.postValue(empty)
        }
    }

    fun getPrivateKey(wallet: Wallet) {
        addLaunch {
            // The key is posted as returned by requestPasswordThenGetKey, after the password step.
            val key = WalletHelper.requestPasswordThenGetKey(wallet)
            privateKeyLive.postValue(key)
        }
    }

    fun loadRecoveryWallets(updateBalance: Boolean = true) {
        addLaunch {
            // Phrases found with no wallets are deleted here as a side effect of loading.
            val allRecoveryWallets = AppDatabase.getInstance(Utils.getApp()).mnemonicDao().queryAll()
            val validRecoveryWallets = mutableListOf<Mnemonic>()
            allRecoveryWallets.forEach { mnemonic ->
                val wallets = AppDatabase.getInstance(Utils.getApp()).walletDao().queryByMnemonic(mnemonic.id)
                if (wallets.isEmpty()) {
                    AppDatabase.getInstance(Utils.getApp()).mnemonicDao().delete(mnemonic)
                } else {
                    // Only wallets matching the search keep their bitcoin, Solana and cached
                    // balance data and appear under the phrase.
                    wallets.filter { s -> s.alias.contains(searchKeyword, true) || s.address.contains(searchKeyword, true) }
                        .also { local ->
                            local.forEach { wallet ->
                                if (WalletHelper.isBitcoinNetwork()) {
                                    wallet.bitcoinWallets = AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                                        .queryByEvmAddress(wallet.address, WalletHelper.getCurrentChainId())
                                } else {
                                    wallet.bitcoinWallets = AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                                        .queryByEvmAddress(wallet.address, 1999)
                                }
                                wallet.solanaWallet = AppDatabase.getInstance(Utils.getApp()).solanaWalletDao()
                                    .queryByAddressEvm(wallet.address)
                                val queryAddress = if (selnorioOnly) wallet.address else wallet.getCurNetworkAddress()
                                // The cache is keyed by address and chain; a missing entry shows
                                // as "0".
                                val chainId = if (selnorioOnly) 4689 else WalletHelper.getCurrentChainId()
                                val balance = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
                                    .queryWalletCache(queryAddress, chainId)?.balance ?: "0"
                                wallet.curBalance = balance
                            }

                            mnemonic.walletList = local
                            // A phrase with no matching wallet is left out of the list but stays
                            // in the database.
                            if (local.isNotEmpty()) {
                                validRecoveryWallets.add(mnemonic)
                            }

                            if (updateBalance) {
                                // The refresh gets the unfiltered wallets, so wallets hidden by
                                // the search are checked too.
                                updateWalletBalance(wallets)
                            }
                        }
                }
            }
            // sum each recovery phrase's wallet balances across all networks
            if (UserStore.allNetwork) {
                // Each wallet's callback adds its balance to the phrase's running total and
                // reposts the list, so totals grow as answers come in; with balances 1.5 and 2 the
                // phrase shows 1.5, then 3.5.
                validRecoveryWallets.forEach { mnemonic ->
                    var totalBalance = BigDecimal.ZERO
                    mnemonic.walletList?.forEach { wallet ->
                        client.getAllNetworkToken(selectedWallet = wallet) { balance ->
                            if (UserStore.allNetwork) {
                                totalBalance = totalBalance.add(balance)
                                wallet.totalBalance = TokenBalanceUtils.formatBalance(balance.toString())
                                mnemonic.totalBalance = TokenBalanceUtils.formatBalance(totalBalance.toString())
                                mnemonics = validRecoveryWallets
                                combineAndPost()
                            }
                        }
                    }
                }
            }
            // Posts the cached balances without waiting for the all-network callbacks.
            mnemonics = validRecoveryWallets
            combineAndPost()
        }
    }

    fun loadPrivateKeyAndAAWallets(updateBalance: Boolean = true) {
        addLaunch {
            // The search itself is done by the DAO; the filter here only applies selnorioOnly.
            val wallets = AppDatabase.getInstance(Utils.getApp()).walletDao().searchPrivateKeyAndAAWallets(searchKeyword)
                .filter { if (selnorioOnly) !it.isAAWallet && !it.isWatch && !it.isSolanaPrivateWallet else true }.also { wallets ->
                    wallets.forEach { wallet ->
                        if (WalletHelper.isBitcoinNetwork()) {
                            // Same chain choice as in deleteWallet: current chain on a bitcoin
                            // network, otherwise 1999.
                            wallet.bitcoinWallets = AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                                .queryByEvmAddress(wallet.address, WalletHelper.getCurrentChainId())
                        } else {
                            wallet.bitcoinWallets = AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                                .queryByEvmAddress(wallet.address, 1999)
                        }
                        wallet.solanaWallet = AppDatabase.getInstance(Utils.getApp()).solanaWalletDao()
                            .queryByAddressEvm(wallet.address)
                        val queryAddress = if (selnorioOnly) wallet.address else wallet.getCurNetworkAddress()
                        val chainId = if (selnorioOnly) 4689 else WalletHelper.getCurrentChainId()
                        val balance = AppDatabase.getInstance(Utils.getApp()).walletCacheDao()
                            .queryWalletCache(queryAddress, chainId)?.balance ?: "0"
                        wallet.curBalance = balance
                    }
                }
            if (UserStore.allNetwork) {
                // Each callback stores that wallet's formatted total and reposts the whole list,
                // rather than keeping a running sum as phrases do.
                wallets.forEach { wallet -> client.getAllNetworkToken(selectedWallet = wallet) { balance ->
                    if (UserStore.allNetwork) {
                        wallet.totalBalance = TokenBalanceUtils.formatBalance(balance.toString())
                        this@SwitchWalletViewModel.wallets = wallets
                        combineAndPost()
                    }
                }}
            }
            // Storing the list before posting makes the group ready for combineAndPost even when
            // no callback has run.
            this@SwitchWalletViewModel.wallets = wallets
            combineAndPost()
            // Live fetches start only after the cached list is posted, and reloads they trigger
            // pass false.
            if (updateBalance) {
                updateWalletBalance(wallets)
            }
        }
    }
}
