/*
 * Backs a transaction-approval screen by loading token, NFT, network and certified-contract
 * details and publishing each result through its own LiveData field for the UI to observe. Each
 * public method starts its work in a coroutine through the BaseLaunchVM launch helpers and posts
 * its result from there. Data comes from the local AppDatabase token and certified-contract
 * tables, Web3Delegate chain calls, a Retrofit NFT service and an Apollo GraphQL endpoint. Both
 * network clients are built lazily, on first use. Certified contracts are stored under lowercased
 * addresses.
 */
package io.selnorio.iopay.transaction.approve.viewmodel

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import app.util.DateUtils
import app.util.WalletHelper
import io.selnorio.api.CertifiedContractQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.NftApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.CertifiedContractEntry
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.data.db.TokenEntry
import wallet.web3.Web3Delegate
import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CertifiedContractViewModel(application: Application) : BaseLaunchVM(application) {
    val nftApi: NftApi by lazy { nftApi() }
    private val apolloClient: ApolloClient by lazy { apolloClient() }

    val tokenLogo = MutableLiveData<String>()
    val nftLogo = MutableLiveData<String>()
    val tokenBalance = MutableLiveData<String>()
    val tokenName = MutableLiveData<String>()
    val tokenEntry = MutableLiveData<TokenEntry?>()
    val curNetwork = MutableLiveData<RPCNetwork?>()
    val certifiedContractEntry = MutableLiveData<CertifiedContractEntry?>()

    /**
     * Loads the entry by its lowercased address. If there is none, it builds a new entry with only
     * nikeName filled in. If one exists, it changes nikeName on the loaded entry. In both cases
     * the entry goes to insertIfNonExist and is then posted to certifiedContractEntry.
     */
    fun updateContractName(contract: String, nikeName: String) {
        addLaunch {
            var certifiedContract = AppDatabase.getInstance(getApplication())
                .certifiedContractDao().queryByContract(contract.lowercase(Locale.ROOT))
            if (certifiedContract == null) {
                certifiedContract = CertifiedContractEntry(contract.lowercase(Locale.ROOT), "", nikeName, "")
                AppDatabase.getInstance(getApplication()).certifiedContractDao().insertIfNonExist(certifiedContract)
            } else {
                certifiedContract.nikeName = nikeName
                AppDatabase.getInstance(getApplication()).certifiedContractDao().insertIfNonExist(certifiedContract)
            }
            certifiedContractEntry.postValue(certifiedContract)
        }
    }

    /**
     * Fetches at most once per formatted date: the stored time and the current time must format to
     * different dates. The timestamp is written before the asynchronous fetch starts, so a fetch
     * that fails is not retried until the date changes.
     */
    fun refreshCertifiedContractsIfDue() {
        if (DateUtils.formatDate(UserStore.certifiedContractTime) != DateUtils.formatDate(System.currentTimeMillis())) {
            UserStore.certifiedContractTime = System.currentTimeMillis()
            fetchCertifiedContracts()
        }
    }

    /**
     * Downloads the whole certified-contract list and inserts every row with a lowercased address
     * and an empty nikeName. The contract argument only picks which row, if any, reaches the
     * callback and certifiedContractEntry. It is compared as given, so a mixed-case address never
     * matches.
     */
    fun fetchCertifiedContracts(contract: String = "", callback : ((CertifiedContractEntry) -> Unit)? = null) {
        val query = CertifiedContractQuery()
        addLaunchNoCancel("getCertifiedContract") {
            val tokens = apolloClient.query(query).execute().data?.certified_contract
            tokens?.forEach {
                val insertContract = CertifiedContractEntry(it.contract.lowercase(), it.name, "", it.option ?: "")
                AppDatabase.getInstance(getApplication()).certifiedContractDao().insertIfNonExist(insertContract)

                // notify the callback on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    if (insertContract.contract == contract) {
                        callback?.invoke(insertContract)
                    }
                }
                if (insertContract.contract == contract) {
                    certifiedContractEntry.postValue(insertContract)
                }
            }
        }
    }

    fun loadCurNetwork() {
        addLaunch {
            val network = WalletHelper.getCurrentNetwork()
            // A null network posts nothing, so curNetwork keeps its previous value.
            network?.apply { curNetwork.postValue(this) }
        }
    }

    fun loadNftLogo(contract: String, tokenId: String) {
        addLaunch {
            val chainId = WalletHelper.getCurrentChainId()
            // Any failure in the request or in reading the body becomes null. That null is still
            // posted, which clears nftLogo for observers.
            val result = try {
                nftApi.getNftTokenLogo(chainId, contract, tokenId).string()
            } catch (e: Throwable) {
                null
            }
            nftLogo.postValue(result)
        }
    }

    fun loadTokenBalance(tokenAddress: String) {
        addLaunch {
            val result = Web3Delegate.getTotalSupplies(tokenAddress)
            // An empty result list posts "0"; otherwise the first value is posted as a decimal
            // string.
            val bigInteger = if (result.isEmpty()) BigInteger.ZERO else result[0]
            tokenBalance.postValue(bigInteger.toString())
        }
    }

    fun loadTokenIsNft(tokenAddress : String) {
        addLaunch(showLoading = true) {
            val chainId = WalletHelper.getCurrentChainId()
            // Looks the address up on the current chain as given first, then lowercased. The
            // result is posted even when null, so observers can tell that no token was found.
            val entry = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                .queryByAddress(chainId, tokenAddress)
                ?: AppDatabase.getInstance(Utils.getApp()).tokenDao()
                    .queryByAddress(chainId, tokenAddress.lowercase())
            tokenEntry.postValue(entry)
        }
    }

    fun loadTokenLogo(tokenAddress: String) {
        addLaunch {
            val chainId = WalletHelper.getCurrentChainId()
            val entry = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                .queryByAddress(chainId, tokenAddress)
                ?: AppDatabase.getInstance(Utils.getApp()).tokenDao()
                    .queryByAddress(chainId, tokenAddress.lowercase())
            // Nothing is posted when there is no entry or no logo, so tokenLogo keeps its last
            // value.
            entry?.logo?.let {
                tokenLogo.postValue(it)
            }
        }
    }

    fun loadTokenName(tokenAddress: String) {
        addLaunch {
            val name = Web3Delegate.getTokenName(tokenAddress)
            val symbol = Web3Delegate.getTokenSymbol(tokenAddress)
            // Both the name and the symbol are always fetched. The name wins if it is non-empty,
            // then the symbol, and otherwise an empty string is posted.
            if (!name.isNullOrEmpty()) {
                tokenName.postValue(name)
            } else if (!symbol.isNullOrEmpty()) {
                tokenName.postValue(symbol)
            } else {
                tokenName.postValue("")
            }
        }
    }

    companion object {
        private fun nftApi(): NftApi {
            return RetrofitCreator.createService("https://nft.iopay.me/", NftApi::class.java)
        }

        private fun apolloClient(): ApolloClient {
            return ApolloClient.Builder().serverUrl("https://api.iopay.me/v1/graphql")
                .okHttpClient(OkHttpProvider.client)
                .build()
        }
    }
}
