/*
 * Loads a wallet's NFTs and their logo URLs from a remote service. getNftList is a suspend call
 * that returns its list straight to the caller. The two logo methods run inside addLaunch and
 * report through LiveData: getNftTokenLogo posts the URL to tokenLogo and to an optional callback,
 * while fetchNftLogo stores the URL on the given entry, saves it, then posts that entry to
 * nftToken.
 */
package io.selnorio.iopay.viewmodel.token

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.NftApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NftTokenEntry

class NftViewModel(application: Application) : BaseLaunchVM(application) {

    private val nftApi: NftApi by lazy {
        RetrofitCreator.createService("https://nft.wallet.example/", NftApi::class.java)
    }


    // Falls back to an empty list when the request fails
    suspend fun getNftList(chainId: Int, address: String, type: String, skip: Int, size: Int): List<NftTokenEntry> =
        runCatching {
            // The address is lowercased, and paging values go out as strings, e.g. skip 20 and
            // size 10 are sent as "20" and "10".
            nftApi.getNftList(chainId, address.lowercase(), type, skip.toString(), size.toString())
        }.getOrNull() ?: emptyList()


    private val tokenLogo: MutableLiveData<String> = MutableLiveData()

    fun getTokenLogo(): MutableLiveData<String> = tokenLogo

    fun getNftTokenLogo(chainId: Int, ethAddress: String, tokenId: String, callback: ((String) -> Unit)? = null) {
        addLaunch {
            val url = nftApi.getNftTokenLogo(chainId, ethAddress, tokenId).string()
            if (callback != null)
                callback.invoke(url)
            getTokenLogo().postValue(url)
        }
    }

    
    fun fetchNftLogo(chainId: Int, nft: NftTokenEntry) {
        addLaunch {
            val url = nftApi.getNftTokenLogo(chainId, nft.contract, nft.tokenId).string()
            // The passed entry is changed in place, so the saved row and the posted object carry
            // the same URL.
            nft.tokenUrl = url
            AppDatabase.getInstance(getApplication<Application>()).nftTokenDao().update(nft)
            getNftToken().postValue(nft)
        }
    }

    private val nftToken: MutableLiveData<NftTokenEntry> = MutableLiveData()

    fun getNftToken(): MutableLiveData<NftTokenEntry> = nftToken
 
}
