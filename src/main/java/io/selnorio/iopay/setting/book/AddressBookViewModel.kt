/*
 * Loads address book entries and wallets from the app database inside addLaunch blocks and
 * publishes the results through LiveData for a screen to observe. searchAddressBook removes
 * duplicate addresses and filters entries for the current chain. getWalletAddress keeps only
 * wallets that suit the current chain kind, attaches chain-specific sub-wallets and cached
 * balances, and may call updateWalletBalance. That method fetches live balances and calls
 * getWalletAddress again with updateBalance set to false, so a reload it triggers never starts
 * another refresh. deleteAddressBook reports completion through operationResult.
 */
package io.selnorio.iopay.setting.book

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AddressBookEntry
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Wallet
import app.push.NativeTokenRepo
import app.util.WalletHelper

class AddressBookViewModel(application: Application) : BaseLaunchVM(application) {
    val wallets = MutableLiveData<List<Wallet>>()
    val addressBookEntries = MutableLiveData<List<AddressBookEntry>>()
    /**
     * Only true is ever posted here, once the delete has run.
     */
    val operationResult = MutableLiveData<Boolean>()
    private val service: NativeTokenRepo by lazy {
        NativeTokenRepo()
    }

    fun deleteAddressBook(bookEntry: AddressBookEntry) {
        addLaunch {
            val appInstance = AppDatabase.getInstance(Utils.getApp())
            appInstance.addressBookDao().delete(bookEntry)
            operationResult.postValue(true)
        }
    }
    fun searchAddressBook(name: String) {
        addLaunch {
            val bookEntries =
                AppDatabase.getInstance(Utils.getApp()).addressBookDao().queryLikeName(name)
            // HashSet.add returns false for a key it already holds, so the filter keeps only the
            // first entry for each hex-normalized address, in the query's order.
            val bookEntriesWithoutDuplication = HashSet<String>()
            var entriesResult: List<AddressBookEntry> = bookEntries.filter {
                bookEntriesWithoutDuplication.add(
                    WalletHelper.toHexAddress(it.address)
                )
            }
            // On a Bitcoin chain, only entries whose address passes the EVM address check are
            // kept.
            if (WalletHelper.isBitcoinChain()) {
                entriesResult = entriesResult.filter {
                    WalletHelper.isValidEvmAddress(it.address)
                }
            }
            addressBookEntries.postValue(entriesResult)
        }
    }
    fun getWalletAddress(
        search: String, updateBalance: Boolean = true
    ) {
        addLaunch {
            val allWallet =
                AppDatabase.getInstance(Utils.getApp()).walletDao().queryWalletsLikeAlias(search)
            // On Bitcoin this keeps mnemonic, EVM-private and Bitcoin-watch wallets, and on Solana
            // it keeps mnemonic, Solana-private and Solana-watch wallets. On any other chain it
            // drops Solana-private, Solana-watch and Bitcoin-watch wallets, so an EVM-private
            // wallet is kept there but dropped on Solana.
            val filterWallets = allWallet.filter {
                if (WalletHelper.isBitcoinChain()) {
                    (it.isMnemonicWallet() || it.isEvmPrivateWallet() || it.isBitcoinWatchWallet())
                } else if (WalletHelper.isSolanaChain()) {
                    (it.isMnemonicWallet() || it.isSolanaPrivateWallet() || it.isSolanaWatchWallet())
                } else {
                    (!it.isSolanaPrivateWallet() && !it.isSolanaWatchWallet() && !it.isBitcoinWatchWallet())
                }
            }
            // The Wallet objects are changed in place, and this same list is posted below.
            filterWallets.forEach {
                if (WalletHelper.isBitcoinChain()) {
                    it.bitcoinWallets =
                        AppDatabase.getInstance(Utils.getApp()).bitcoinWalletDao()
                            .queryByEvmAddress(
                                address = it.address,
                                chainId = WalletHelper.getCurrentChainId()
                            )
                }
                if (WalletHelper.isSolanaChain()) {
                    it.solanaWallet = AppDatabase.getInstance(Utils.getApp())
                        .solanaWalletDao()
                        .queryByAddressEvm(it.address)
                }
                val cache =
                    AppDatabase.getInstance(Utils.getApp()).walletCacheDao().queryWalletCache(
                        it.getCurNetworkAddress(), WalletHelper.getCurrentChainId()
                    )
                // A wallet with no cache row for this address and chain shows "0".
                it.curBalance = cache?.balance ?: "0"
            }
            // The list is posted with cached balances.
            if (updateBalance) {
                updateWalletBalance(search, filterWallets)
            }
            wallets.postValue(filterWallets)
        }
    }

    // Reloads the list once more (without another balance refresh) when a fetched balance differs from the cached one.
    private fun updateWalletBalance(name: String, it: List<Wallet>) {
        it.forEach {
            // The network is read before the launch, so each fetch uses the network that was
            // current when the refresh began.
            val network = WalletHelper.getCurrentNetwork()
            addLaunch {
                val balance = service.getNetworkTokenBalance(network, it)
                // The check compares strings, so the fetched balance's toString form must match
                // the cached text exactly. Each wallet whose value differs starts its own reload,
                // so three changed wallets cause three reloads.
                if (it.curBalance != balance.toString()) {
                    getWalletAddress(name, false)
                }
            }
        }
    }
}
